/*
 * Holds the integer identifiers of the app's animation resources, one public static final constant
 * per resource, which code passes to Android resource loaders instead of a file name. The class
 * has no state and no behaviour. Because the values are compile-time constants, the Java compiler
 * copies them into every class that reads them, so any class that uses one must be rebuilt when an
 * identifier changes.
 */
package com.pribevo.mine;

/**
 * The class is final and cannot be instantiated, so it serves only as a namespace. Each value must
 * match the resource table packaged with the app, or a lookup by that identifier fails or loads a
 * different resource.
 */
public final class R$anim {
    /**
     * Values rise by one per entry in this run, e.g. abc_fade_in is 2130771968 and abc_fade_out is
     * 2130771969. Values only ever rise down the class, so no two constants here share an
     * identifier.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * The sequence steps from 2130771979 straight to 2130771983 here, so identifiers are not
     * contiguous. Code must use the named constant rather than computing an identifier as an
     * offset from a neighbouring one.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771983;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771984;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771985;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771986;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771987;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771988;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771989;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771990;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771991;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771992;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771993;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771994;
    public static final int design_bottom_sheet_slide_in = 2130771995;
    public static final int design_bottom_sheet_slide_out = 2130771996;
    public static final int design_snackbar_in = 2130771997;
    public static final int design_snackbar_out = 2130771998;
    public static final int dialog_from_bottom_anim_in = 2130771999;
    public static final int dialog_from_bottom_anim_out = 2130772000;
    public static final int dialog_from_left_anim_out = 2130772001;
    public static final int dialog_from_right_anim_in = 2130772002;
    public static final int dialog_from_top_anim_in = 2130772003;
    public static final int dialog_from_top_anim_out = 2130772004;
    public static final int dialog_scale_anim_in = 2130772005;
    public static final int dialog_scale_anim_out = 2130772006;
    public static final int fragment_fast_out_extra_slow_in = 2130772007;
    public static final int mtrl_bottom_sheet_slide_in = 2130772008;
    public static final int mtrl_bottom_sheet_slide_out = 2130772009;
    public static final int mtrl_card_lowers_interpolator = 2130772010;
    public static final int pickerview_dialog_scale_in = 2130772011;
    public static final int pickerview_dialog_scale_out = 2130772012;
    public static final int pickerview_slide_in_bottom = 2130772013;
    public static final int pickerview_slide_out_bottom = 2130772014;
    public static final int ps_anim_album_dismiss = 2130772015;
    public static final int ps_anim_album_show = 2130772016;
    public static final int ps_anim_alpha_enter = 2130772017;
    public static final int ps_anim_alpha_exit = 2130772018;
    public static final int ps_anim_anticipate_interpolator = 2130772019;
    public static final int ps_anim_down_out = 2130772020;
    public static final int ps_anim_enter = 2130772021;
    public static final int ps_anim_exit = 2130772022;
    public static final int ps_anim_fade_in = 2130772023;
    public static final int ps_anim_fade_out = 2130772024;
    public static final int ps_anim_fall_enter = 2130772025;
    public static final int ps_anim_layout_fall_enter = 2130772026;
    public static final int ps_anim_modal_in = 2130772027;
    public static final int ps_anim_modal_out = 2130772028;
    public static final int ps_anim_overshoot_interpolator = 2130772029;
    public static final int ps_anim_up_in = 2130772030;
    public static final int public_alpha_in = 2130772031;
    public static final int public_alpha_out = 2130772032;
    public static final int public_rotate_anim = 2130772033;
    /**
     * Another step, from 2130772033 to 2130772038, breaks the run before these entries; as above,
     * only the name fixes which identifier is meant.
     */
    public static final int ucrop_item_animation_fall_down = 2130772038;
    public static final int ucrop_layout_animation_fall_down = 2130772039;
    public static final int ucrop_loader_circle_path = 2130772040;
    public static final int ucrop_loader_circle_scale = 2130772041;

    /**
     * The private constructor stops instantiation; every member is static, so an instance would
     * never be needed.
     */
    private R$anim() {
    }
}
