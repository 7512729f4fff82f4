/*
 * Holds one plurals resource ID, whose quantity-dependent text is selected at run time.
 */
package com.pribevo.room;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 0x7f100000;
    
    private R$plurals() {}
}
