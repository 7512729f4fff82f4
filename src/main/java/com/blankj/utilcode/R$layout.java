/*
 * Holds one constant int identifier for the toast view layout.
 */
package com.blankj.utilcode;

public final class R$layout {
    public static final int utils_toast_view = 2131558964;

    private R$layout() {
    }
}
