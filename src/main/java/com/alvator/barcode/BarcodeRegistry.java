/*
 * Holds barcode categories mapped to lists of types; the constructor calls the inherited load(),
 * and getConfigStream points at the bundled barcode.xml resource. clone gives a copy whose type
 * lists can be narrowed by retainType, removeType and retainCategory without changing the
 * original.
 */
package com.alvator.barcode;

import com.alvator.arch.categorytype.AbstractCategoryTypeRegistry;
import com.alvator.arch.categorytype.Category;
import com.alvator.arch.categorytype.Type;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class BarcodeRegistry extends AbstractCategoryTypeRegistry implements Cloneable{

    public static BarcodeRegistry BARCODE_REGISTRY = new BarcodeRegistry();

    public BarcodeRegistry() {
        super(Logger.getLogger(BarcodeRegistry.class), I18N.BARCODE);
        load();
    }

    protected InputStream getConfigStream() {
        return getClass().getClassLoader().getResourceAsStream("com/alvator/barcode/resources/barcode.xml");
    }

    public Object clone(){
        // Constructing runs load() again, then the clone's map is replaced by a copy of this
        // one's.
        BarcodeRegistry br = new BarcodeRegistry();
        br.m_MapCategoryType = (HashMap<Category,List<Type>>)m_MapCategoryType.clone();
        // copy each type list so changes to the clone leave this registry untouched
        Set<Category> keys = br.m_MapCategoryType.keySet();
        for(Category category : keys){
            List<Type> list = br.m_MapCategoryType.get(category);
            br.m_MapCategoryType.put(category,new ArrayList<Type>(list));
        }
        return br;
    }

    public void retainType(Category cate, String type) {
        List<Type> list = m_MapCategoryType.get(cate);
        List<Type> listToRemove = new ArrayList<Type>();
        // Matches are collected first and removed afterwards, since removing inside the for-each
        // would throw ConcurrentModificationException; cate must already be a key.
        for(Type candidate :list){
            if(!candidate.getName().endsWith(type)){
                listToRemove.add(candidate);
            }
        }
        list.removeAll(listToRemove);
    }

    public void removeType(Category cate, String [] type) {
        List<Type> list = m_MapCategoryType.get(cate);
        List<Type> listToRemove = new ArrayList<Type>();
        for(Type candidate :list){
            for(int i=0;i<type.length;i++){
                // The break keeps a name that ends with several suffixes, such as EAN13 with 13
                // and N13, from being added twice.
                if(candidate.getName().endsWith(type[i])){
                    listToRemove.add(candidate);
                    break;
                }
            }
        }
        list.removeAll(listToRemove);
    }

    public void retainCategory(Category cate) {
        // The list is taken out before clear so this category alone survives.
        List<Type> list = m_MapCategoryType.remove(cate);
        m_MapCategoryType.clear();
        m_MapCategoryType.put(cate, list);
    }

}
