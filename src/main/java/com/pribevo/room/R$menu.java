/*
 * Holds the single menu resource ID, a compile-time constant under the 0x7f0e prefix.
 */
package com.pribevo.room;

public final class R$menu {
    public static final int ucrop_menu_activity = 0x7f0e0000;
    
    private R$menu() {}
}
