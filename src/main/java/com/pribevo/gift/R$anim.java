/*
 * Holds integer identifiers for animation resources, one public static final int per resource
 * name, so code can pass a name such as abc_fade_in to resource-loading calls instead of a raw
 * number. Nothing is computed at run time: the class only carries constants and cannot be
 * instantiated.
 */
package com.pribevo.gift;

/**
 * Each value follows the Android resource ID layout: the high byte 0x7f is the app's own package,
 * the next byte is the resource type (0x01 for every entry in this class), and the low 16 bits are
 * the entry index. For example, 0x7f01000a splits into package 0x7f, type 0x01 and entry 0x000a.
 */
public final class R$anim {
   /**
    * Under Java rules these are constant variables, so other classes compile the literal value
    * into their own bytecode. Changing a number here has no effect on them until they are
    * recompiled too.
    */
   public static final int abc_fade_in = 0x7f010000;
   public static final int abc_fade_out = 0x7f010001;
   public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
   public static final int abc_popup_enter = 0x7f010003;
   public static final int abc_popup_exit = 0x7f010004;
   public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
   public static final int abc_slide_in_bottom = 0x7f010006;
   public static final int abc_slide_in_top = 0x7f010007;
   public static final int abc_slide_out_bottom = 0x7f010008;
   public static final int abc_slide_out_top = 0x7f010009;
   public static final int abc_tooltip_enter = 0x7f01000a;
   public static final int abc_tooltip_exit = 0x7f01000b;
   /**
    * Entry indices jump from 0x000b to 0x000f here, and again before 0x0046 further down, so an ID
    * cannot be derived from its neighbour by adding one; refer to the named field instead.
    */
   public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000f;
   public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010010;
   public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010011;
   public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010012;
   public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010013;
   public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010014;
   public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010015;
   public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010016;
   public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010017;
   public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010018;
   public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010019;
   public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001a;
   public static final int design_bottom_sheet_slide_in = 0x7f01001b;
   public static final int design_bottom_sheet_slide_out = 0x7f01001c;
   public static final int design_snackbar_in = 0x7f01001d;
   public static final int design_snackbar_out = 0x7f01001e;
   public static final int dialog_from_bottom_anim_in = 0x7f01001f;
   public static final int dialog_from_bottom_anim_out = 0x7f010020;
   public static final int dialog_from_left_anim_out = 0x7f010021;
   public static final int dialog_from_right_anim_in = 0x7f010022;
   public static final int dialog_from_top_anim_in = 0x7f010023;
   public static final int dialog_from_top_anim_out = 0x7f010024;
   public static final int dialog_scale_anim_in = 0x7f010025;
   public static final int dialog_scale_anim_out = 0x7f010026;
   public static final int fragment_fast_out_extra_slow_in = 0x7f010027;
   public static final int mtrl_bottom_sheet_slide_in = 0x7f010028;
   public static final int mtrl_bottom_sheet_slide_out = 0x7f010029;
   public static final int mtrl_card_lowers_interpolator = 0x7f01002a;
   /**
    * In this class the values rise in step with the names in alphabetical order, which is why
    * entries sharing a prefix sit in unbroken runs.
    */
   public static final int pickerview_dialog_scale_in = 0x7f01002b;
   public static final int pickerview_dialog_scale_out = 0x7f01002c;
   public static final int pickerview_slide_in_bottom = 0x7f01002d;
   public static final int pickerview_slide_out_bottom = 0x7f01002e;
   public static final int ps_anim_album_dismiss = 0x7f01002f;
   public static final int ps_anim_album_show = 0x7f010030;
   public static final int ps_anim_alpha_enter = 0x7f010031;
   public static final int ps_anim_alpha_exit = 0x7f010032;
   public static final int ps_anim_anticipate_interpolator = 0x7f010033;
   public static final int ps_anim_down_out = 0x7f010034;
   public static final int ps_anim_enter = 0x7f010035;
   public static final int ps_anim_exit = 0x7f010036;
   public static final int ps_anim_fade_in = 0x7f010037;
   public static final int ps_anim_fade_out = 0x7f010038;
   public static final int ps_anim_fall_enter = 0x7f010039;
   public static final int ps_anim_layout_fall_enter = 0x7f01003a;
   public static final int ps_anim_modal_in = 0x7f01003b;
   public static final int ps_anim_modal_out = 0x7f01003c;
   public static final int ps_anim_overshoot_interpolator = 0x7f01003d;
   public static final int ps_anim_up_in = 0x7f01003e;
   public static final int public_alpha_in = 0x7f01003f;
   public static final int public_alpha_out = 0x7f010040;
   public static final int public_rotate_anim = 0x7f010041;
   public static final int ucrop_item_animation_fall_down = 0x7f010046;
   public static final int ucrop_layout_animation_fall_down = 0x7f010047;
   public static final int ucrop_loader_circle_path = 0x7f010048;
   public static final int ucrop_loader_circle_scale = 0x7f010049;

   /**
    * The private constructor means the class is used only through its static fields, and no
    * instance can be created from outside.
    */
   private R$anim() {}
}
