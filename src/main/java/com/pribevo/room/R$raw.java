/*
 * Holds IDs for raw resources under the 0x7f11 prefix. The numbering skips from 0x0000 to 0x0003,
 * so an ID cannot be derived from its position in this list.
 */
package com.pribevo.room;

public final class R$raw {
    public static final int big_prize_multiple = 0x7f110000;
    public static final int new_msg = 0x7f110003;
    public static final int ps_click_music = 0x7f110004;
    public static final int room_pk_first_blood = 0x7f110005;
    public static final int room_pk_porp_blood = 0x7f110006;
    
    private R$raw() {}
}
