/*
 * Builds a map from categories to type lists out of XML that a subclass supplies. Each category
 * element's name becomes a Category key, and the type elements inside it become Types kept in
 * document order. The constructor only stores the logger and name used in error messages and does
 * not call load, so a subclass runs it before the getters return anything.
 */
package com.alvator.arch.categorytype;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public abstract class AbstractCategoryTypeRegistry {

    /**
     * Keys compare by category name, so a new Category with the same name finds the loaded list.
     */
    protected HashMap<Category,List<Type>> m_MapCategoryType = new HashMap<Category,List<Type>>();
    private Logger m_Logger;
    private String m_Name;

    protected AbstractCategoryTypeRegistry(Logger logger, String name) {
        m_Logger = logger;
        m_Name = name;
    }

    protected abstract InputStream getConfigStream();

    protected void load() {
        try {
            NodeList categories = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(getConfigStream()).getElementsByTagName("category");
            for(int i=0;i<categories.getLength();i++){
                Element category = (Element)categories.item(i);
                NodeList types = category.getElementsByTagName("type");
                List<Type> list = new ArrayList<Type>();
                for(int j=0;j<types.getLength();j++){
                    list.add(new Type(((Element)types.item(j)).getAttribute("name")));
                }
                // A later category element with the same name replaces the earlier list instead of
                // merging with it.
                m_MapCategoryType.put(new Category(category.getAttribute("name")), list);
            }
        } catch (Exception e) {
            // Failures are logged, not thrown, and categories put before the failure stay in the
            // map.
            m_Logger.error(m_Name + " registry not loaded", e);
        }
    }

    /**
     * Returns the map's live key set, not a copy.
     */
    public Set<Category> getCategories() {
        return m_MapCategoryType.keySet();
    }

    /**
     * Returns null for a category that was never loaded.
     */
    public List<Type> getTypes(Category cate) {
        return m_MapCategoryType.get(cate);
    }
}
