/*
 * Names boolean-valued entries by fixed int identifiers. The fields hold only those numbers, not
 * the true or false values themselves, so each identifier has to be looked up to get the flag it
 * names.
 */
package com.pribevo.module_account;

public final class R$bool {
    /**
     * The eighteen fields take consecutive values from 2131034112 through 2131034129, one per
     * field in declaration order.
     */
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int m3_sys_typescale_body_large_text_all_caps = 2131034114;
    public static final int m3_sys_typescale_body_medium_text_all_caps = 2131034115;
    public static final int m3_sys_typescale_body_small_text_all_caps = 2131034116;
    public static final int m3_sys_typescale_display_large_text_all_caps = 2131034117;
    public static final int m3_sys_typescale_display_medium_text_all_caps = 2131034118;
    public static final int m3_sys_typescale_display_small_text_all_caps = 2131034119;
    public static final int m3_sys_typescale_headline_large_text_all_caps = 2131034120;
    public static final int m3_sys_typescale_headline_medium_text_all_caps = 2131034121;
    public static final int m3_sys_typescale_headline_small_text_all_caps = 2131034122;
    public static final int m3_sys_typescale_label_large_text_all_caps = 2131034123;
    public static final int m3_sys_typescale_label_medium_text_all_caps = 2131034124;
    public static final int m3_sys_typescale_label_small_text_all_caps = 2131034125;
    public static final int m3_sys_typescale_title_large_text_all_caps = 2131034126;
    public static final int m3_sys_typescale_title_medium_text_all_caps = 2131034127;
    public static final int m3_sys_typescale_title_small_text_all_caps = 2131034128;
    public static final int mtrl_btn_textappearance_all_caps = 2131034129;

    /**
     * No instances are made; only the static fields are used, and as compile-time constants they
     * are inlined into calling code.
     */
    private R$bool() {
    }
}
