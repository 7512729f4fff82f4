package com.pribevo.media;

/** Array resource ID constants.
 */
public final class R$array {
    private R$array() { }

    /**
     * Type byte 0x03, entry index 5.
     */
    public static final int mine_user_action = 0x7f030005;
}
