/*
 * Holds one constant int identifier for the toast background drawable.
 */
package com.blankj.utilcode;

public final class R$drawable {
    public static final int utils_toast_bg = 2131232141;

    private R$drawable() {
    }
}
