/*
 * Maps the names of animator resources to the integer identifiers the app uses to load them, as
 * static final int constants with no behaviour. Because they are compile-time constants, callers
 * hold their own copies of these values and must be rebuilt if an identifier changes.
 */
package com.pribevo.mine;

public final class R$animator {
    /**
     * These identifiers start at 2130837504, above the highest anim value of 2130772041, so an
     * animator constant and an anim constant never collide.
     */
    public static final int design_appbar_state_list_animator = 2130837504;
    public static final int design_fab_hide_motion_spec = 2130837505;
    public static final int design_fab_show_motion_spec = 2130837506;
    public static final int fragment_close_enter = 2130837507;
    public static final int fragment_close_exit = 2130837508;
    public static final int fragment_fade_enter = 2130837509;
    public static final int fragment_fade_exit = 2130837510;
    public static final int fragment_open_enter = 2130837511;
    public static final int fragment_open_exit = 2130837512;
    public static final int linear_indeterminate_line1_head_interpolator = 2130837513;
    public static final int linear_indeterminate_line1_tail_interpolator = 2130837514;
    public static final int linear_indeterminate_line2_head_interpolator = 2130837515;
    public static final int linear_indeterminate_line2_tail_interpolator = 2130837516;
    /**
     * The run jumps from 2130837516 to 2130837523 here; each identifier is fixed by its name, not
     * by its position in the list.
     */
    public static final int mtrl_btn_state_list_anim = 2130837523;
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837524;
    public static final int mtrl_card_state_list_anim = 2130837525;
    public static final int mtrl_chip_state_list_anim = 2130837526;
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837527;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837528;
    public static final int mtrl_extended_fab_hide_motion_spec = 2130837529;
    public static final int mtrl_extended_fab_show_motion_spec = 2130837530;
    public static final int mtrl_extended_fab_state_list_animator = 2130837531;
    public static final int mtrl_fab_hide_motion_spec = 2130837532;
    public static final int mtrl_fab_show_motion_spec = 2130837533;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837534;
    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837535;

    private R$animator() {
    }
}
