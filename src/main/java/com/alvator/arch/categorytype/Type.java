/*
 * Types compare by identity, since equals is not overridden here.
 */
package com.alvator.arch.categorytype;

public class Type {

    private String m_Name;

    public Type(String name) {
        m_Name = name;
    }

    public String getName() {
        return m_Name;
    }
}
