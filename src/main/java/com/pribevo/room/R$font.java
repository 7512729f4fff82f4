/*
 * Holds the two font resource IDs, 0x7f090000 and 0x7f090001, as compile-time constants.
 */
package com.pribevo.room;

public final class R$font {
    public static final int font_style = 0x7f090000;
    public static final int num_bold_font = 0x7f090001;
    
    private R$font() {}
}
