/*
 * Copies the shared barcode registry, narrows the copy by the category in the first argument and
 * the type filter in the second, and prints the remaining type names.
 */
import com.alvator.arch.categorytype.Category;
import com.alvator.arch.categorytype.Type;
import com.alvator.barcode.BarcodeRegistry;

public class Example {

    public static void main(String[] args) {
        BarcodeRegistry registry = (BarcodeRegistry)BarcodeRegistry.BARCODE_REGISTRY.clone();
        Category category = new Category(args[0]);
        registry.retainCategory(category);
        registry.retainType(category, args[1]);
        for(Type type : registry.getTypes(category)){
            System.out.println(type.getName());
        }
    }
}
