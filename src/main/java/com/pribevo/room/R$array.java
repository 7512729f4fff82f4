/*
 * Holds IDs for array resources under the 0x7f03 prefix. All but mine_user_action are blank finals
 * set in the static block, so they are not compile-time constants and are read through the field
 * at run time.
 */
package com.pribevo.room;

public final class R$array {
    public static final int fist_anim_left;
    public static final int fist_anim_right;
    public static final int fist_light_anim_left;
    public static final int fist_light_anim_right;
    public static final int mine_user_action = 0x7f030005;
    public static final int pk_lightning;

    static {
        fist_anim_left = 0x7f030001;
        fist_anim_right = 0x7f030002;
        fist_light_anim_left = 0x7f030003;
        fist_light_anim_right = 0x7f030004;
        pk_lightning = 0x7f030006;
    }
    
    private R$array() {}
}
