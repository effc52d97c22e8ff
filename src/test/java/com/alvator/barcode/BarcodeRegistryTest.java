/*
 * Checks the barcode registry against fixed expected type lists. The shared instance and a freshly
 * built one must give types in file order. A clone can be narrowed by type filters and category,
 * while the shared registry keeps both categories and all six 1D types.
 */
package com.alvator.barcode;

import static org.junit.Assert.assertEquals;

import com.alvator.arch.categorytype.Category;
import com.alvator.arch.categorytype.Type;

import org.junit.Test;

public class BarcodeRegistryTest {

    private static final Category ONE_D = new Category("1D");

    /**
     * Each name is followed by a space, so every expected string ends with one.
     */
    private static String names(BarcodeRegistry br, Category cate) {
        String names = "";
        for(Type type : br.getTypes(cate)){
            names += type.getName() + " ";
        }
        return names;
    }

    @Test
    public void loadsCategoriesAndTypesInFileOrder() {
        assertEquals("QRCode DataMatrix PDF417 ", names(BarcodeRegistry.BARCODE_REGISTRY, new Category("2D")));
        assertEquals("EAN8 EAN13 UPCA Code39 Code128 GS1-128 ", names(new BarcodeRegistry(), ONE_D));
    }

    @Test
    public void changesACloneAndLeavesTheOriginal() {
        BarcodeRegistry br = (BarcodeRegistry)BarcodeRegistry.BARCODE_REGISTRY.clone();
        // The expected result drops EAN8, UPCA, Code128 and GS1-128, leaving EAN13 and Code39.
        br.removeType(ONE_D, new String[] {"8", "A"});
        assertEquals("EAN13 Code39 ", names(br, ONE_D));
        br.retainType(ONE_D, "9");
        br.retainCategory(ONE_D);
        assertEquals("Code39 ", names(br, ONE_D));
        assertEquals(1, br.getCategories().size());
        assertEquals(2, BarcodeRegistry.BARCODE_REGISTRY.getCategories().size());
        assertEquals(6, BarcodeRegistry.BARCODE_REGISTRY.getTypes(ONE_D).size());
    }
}
