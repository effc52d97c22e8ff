/*
 * Holds the string "barcode" as a shared constant.
 */
package com.alvator.barcode;

public class I18N {

    public static final String BARCODE = "barcode";
}
