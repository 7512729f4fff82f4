/*
 * Gives the two font entries consecutive int identifiers, starting at 2131296256.
 */
package com.pribevo.module_account;

public final class R$font {
    public static final int font_style = 2131296256;
    public static final int num_bold_font = 2131296257;

    private R$font() {
    }
}
