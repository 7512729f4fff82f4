/*
 * Holds int identifiers for boolean resources, each with type byte 0x05 under package 0x7f, in a
 * class that cannot be instantiated.
 */
package com.pribevo.media;

/**
 * Boolean resource ID constants.
 */
public final class R$bool {

    private R$bool() {
    }

    public static final int abc_action_bar_embed_tabs = 0x7f050000;

    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;

    public static final int mtrl_btn_textappearance_all_caps = 0x7f050011;
}
