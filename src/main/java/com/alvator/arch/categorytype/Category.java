/*
 * A category is identified by its name alone; equals and hashCode both use it, so instances work
 * as map keys.
 */
package com.alvator.arch.categorytype;

public class Category {

    private String m_Name;

    public Category(String name) {
        m_Name = name;
    }

    public String getName() {
        return m_Name;
    }

    public boolean equals(Object o) {
        return o instanceof Category && m_Name.equals(((Category)o).m_Name);
    }

    public int hashCode() {
        return m_Name.hashCode();
    }
}
