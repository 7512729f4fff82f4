/*
 * Maps drawable names to fixed int resource IDs, so other code can name an image or shape and hand
 * the number to the Android resource system. All 1412 constants share the high half 0x7f08. The
 * low half starts at 0x000d, rises by exactly one per constant and ends at 0x0590. Names run in
 * ASCII order, which puts digits before the underscore and the underscore before lowercase
 * letters. The class keeps no state and has no methods: callers read the static fields directly.
 * Each field is a compile-time constant, so its number is copied into any class that reads it when
 * that class is compiled.
 */
package com.pribevo.dating;

/**
 * Holds only constants, so it is final and its sole constructor is private: nothing can subclass
 * it or create an instance. The fields form one dense run. The constant at position n from the
 * top, counting from zero, equals 0x7f08000d + n. For example, n = 0 gives 0x7f08000d and n = 1411
 * gives the last value, 0x7f080590. No two fields share a value, and none is 0, so each can be
 * told apart from an unset int. A value depends only on where its name falls in this run. Code
 * should therefore refer to the field, not to a copied number.
 */
public final class R$drawable {
    /**
     * Starts the abc_ group: 79 constants from 0x7f08000d to 0x7f08005b. The Android ID layout
     * puts a package byte (0x7f) and a type byte (0x08) above a 16-bit entry index, and here only
     * the index differs between fields. 0x000d is 13 in decimal. The field is static final and set
     * from a literal, so javac inlines 0x7f08000d into every class that reads it. It can also
     * serve as a case label in a switch.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000d;
    public static final int abc_action_bar_item_background_material = 0x7f08000e;
    public static final int abc_btn_borderless_material = 0x7f08000f;
    public static final int abc_btn_check_material = 0x7f080010;
    public static final int abc_btn_check_material_anim = 0x7f080011;
    /**
     * The two check-to-on entries sit side by side, at 0x7f080012 for _000 and 0x7f080013 for
     * _015. Their three-digit suffixes are zero-padded, so character order matches number order.
     * The radio pair further down follows the same rule, at 0x7f080018 and 0x7f080019.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080013;
    public static final int abc_btn_colored_material = 0x7f080014;
    public static final int abc_btn_default_mtrl_shape = 0x7f080015;
    public static final int abc_btn_radio_material = 0x7f080016;
    public static final int abc_btn_radio_material_anim = 0x7f080017;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080018;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080019;
    /**
     * These suffixes have five digits. 00001 and 00012 first differ at the fourth character, where
     * '0' comes before '1'. That gives 0x7f08001a for 00001, then 0x7f08001b for 00012.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001a;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001b;
    public static final int abc_cab_background_internal_bg = 0x7f08001c;
    public static final int abc_cab_background_top_material = 0x7f08001d;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001e;
    public static final int abc_control_background_material = 0x7f08001f;
    public static final int abc_dialog_material_background = 0x7f080020;
    public static final int abc_edit_text_material = 0x7f080021;
    public static final int abc_ic_ab_back_material = 0x7f080022;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080023;
    public static final int abc_ic_clear_material = 0x7f080024;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_go_search_api_material = 0x7f080026;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080027;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080028;
    public static final int abc_ic_menu_overflow_material = 0x7f080029;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002a;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08002b;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002c;
    public static final int abc_ic_search_api_material = 0x7f08002d;
    public static final int abc_ic_voice_search_api_material = 0x7f08002e;
    public static final int abc_item_background_holo_dark = 0x7f08002f;
    public static final int abc_item_background_holo_light = 0x7f080030;
    public static final int abc_list_divider_material = 0x7f080031;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
    public static final int abc_list_focused_holo = 0x7f080033;
    public static final int abc_list_longpressed_holo = 0x7f080034;
    public static final int abc_list_pressed_holo_dark = 0x7f080035;
    public static final int abc_list_pressed_holo_light = 0x7f080036;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
    public static final int abc_list_selector_holo_dark = 0x7f08003b;
    public static final int abc_list_selector_holo_light = 0x7f08003c;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
    public static final int abc_ratingbar_indicator_material = 0x7f08003f;
    public static final int abc_ratingbar_material = 0x7f080040;
    public static final int abc_ratingbar_small_material = 0x7f080041;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
    /**
     * The scrubber pair _000 and _005 also uses padded suffixes, so _000 is 0x7f080043 and _005 is
     * the next value, 0x7f080044. Adding the gap between suffixes (5) to the first ID would not
     * give the second. These IDs count names, not the numbers inside them.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
    public static final int abc_seekbar_thumb_material = 0x7f080047;
    public static final int abc_seekbar_tick_mark_material = 0x7f080048;
    public static final int abc_seekbar_track_material = 0x7f080049;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
    public static final int abc_spinner_textfield_background_material = 0x7f08004b;
    public static final int abc_star_black_48dp = 0x7f08004c;
    public static final int abc_star_half_black_48dp = 0x7f08004d;
    public static final int abc_switch_thumb_material = 0x7f08004e;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004f;
    public static final int abc_tab_indicator_material = 0x7f080050;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080051;
    public static final int abc_text_cursor_material = 0x7f080052;
    public static final int abc_text_select_handle_left_mtrl = 0x7f080053;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f080054;
    public static final int abc_text_select_handle_right_mtrl = 0x7f080055;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080056;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080059;
    public static final int abc_textfield_search_material = 0x7f08005a;
    /**
     * Ends the abc_ group at 0x7f08005b. The account_ names follow because "abc" sorts before
     * "acc" at the second letter ('b' before 'c').
     */
    public static final int abc_vector_test = 0x7f08005b;
    /**
     * Starts the 23 account_ constants, from 0x7f08005c to 0x7f080072. arrow_down comes before
     * arrow_up because 'd' sorts before 'u', giving 0x7f08005c and 0x7f08005d.
     */
    public static final int account_arrow_down = 0x7f08005c;
    public static final int account_arrow_up = 0x7f08005d;
    public static final int account_auth_live = 0x7f08005e;
    public static final int account_bg_bj_zp = 0x7f08005f;
    public static final int account_bg_google_login = 0x7f080060;
    public static final int account_bg_login_phone = 0x7f080061;
    public static final int account_bg_manual_certification = 0x7f080062;
    public static final int account_ic_auth_tip = 0x7f080063;
    public static final int account_ic_back_white = 0x7f080064;
    /**
     * gender_selected (0x7f080065) sorts ahead of gender_unselect (0x7f080066) because 's' comes
     * before 'u'. The same rule puts every "selected" entry just before its
     * "unselect"/"unselected" partner in this table.
     */
    public static final int account_ic_gender_selected = 0x7f080065;
    public static final int account_ic_gender_unselect = 0x7f080066;
    public static final int account_ic_google = 0x7f080067;
    public static final int account_ic_phone = 0x7f080068;
    public static final int account_ic_set_unselect = 0x7f080069;
    public static final int account_ic_sex_selected = 0x7f08006a;
    public static final int account_ic_verified_name = 0x7f08006b;
    public static final int account_ic_verified_phone = 0x7f08006c;
    public static final int account_icon_earth = 0x7f08006d;
    public static final int account_icon_search = 0x7f08006e;
    public static final int account_icon_up_triangle = 0x7f08006f;
    public static final int account_login_bg = 0x7f080070;
    public static final int account_verify_normal_bg = 0x7f080071;
    public static final int account_verifying_normal_bg = 0x7f080072;
    /**
     * Four on/off pairs in one run: plane off 0x7f080073, plane on 0x7f080074, rocket off
     * 0x7f080075, rocket on 0x7f080076. "off" sorts before "on" at the second letter ('f' before
     * 'n'), so within each pair the on ID is the off ID plus one.
     */
    public static final int anchor_hotgift_plane_fly_off = 0x7f080073;
    public static final int anchor_hotgift_plane_fly_on = 0x7f080074;
    public static final int anchor_hotgift_rocket_fly_off = 0x7f080075;
    public static final int anchor_hotgift_rocket_fly_on = 0x7f080076;
    public static final int anchor_task_explain_picture = 0x7f080077;
    /**
     * ani_message_audio_from (0x7f080078) and _to (0x7f080079) come before the anim_ entries.
     * Comparing "ani_" with "anim", the underscore (95) sorts below 'm' (109).
     */
    public static final int ani_message_audio_from = 0x7f080078;
    public static final int ani_message_audio_to = 0x7f080079;
    /**
     * anim_progress_left is 0x7f08007a and anim_progress_right is 0x7f08007b. The avd_ pair
     * follows, with hide before show by letter order.
     */
    public static final int anim_progress_left = 0x7f08007a;
    public static final int anim_progress_right = 0x7f08007b;
    public static final int avd_hide_password = 0x7f08007c;
    public static final int avd_show_password = 0x7f08007d;
    /**
     * Starts the 22 bg_ constants, from 0x7f08007e (bg_ait_dialog) to 0x7f080093
     * (bg_year_monster_text). Within it, bg_record_button comes one before bg_record_button_wave,
     * because a name that is a prefix of another sorts first.
     */
    public static final int bg_ait_dialog = 0x7f08007e;
    public static final int bg_chat_pop_menu = 0x7f08007f;
    public static final int bg_corner_back = 0x7f080080;
    public static final int bg_corner_button = 0x7f080081;
    public static final int bg_corner_button_unclick = 0x7f080082;
    public static final int bg_corner_white = 0x7f080083;
    public static final int bg_emoji_ck = 0x7f080084;
    public static final int bg_file_mask = 0x7f080085;
    public static final int bg_home = 0x7f080086;
    public static final int bg_home_title = 0x7f080087;
    public static final int bg_main_bar = 0x7f080088;
    public static final int bg_message_search_et = 0x7f080089;
    public static final int bg_more_item = 0x7f08008a;
    public static final int bg_record_button = 0x7f08008b;
    public static final int bg_record_button_wave = 0x7f08008c;
    public static final int bg_shape_choice_dialog = 0x7f08008d;
    public static final int bg_shape_corner = 0x7f08008e;
    public static final int bg_shape_red_dot = 0x7f08008f;
    public static final int bg_sticker_button_normal_layer = 0x7f080090;
    public static final int bg_sticker_button_pressed_layer = 0x7f080091;
    public static final int bg_video_duration = 0x7f080092;
    public static final int bg_year_monster_text = 0x7f080093;
    /**
     * Steady states and transitions alternate by name. checked_mtrl 0x7f080094,
     * checked_to_unchecked 0x7f080095, unchecked_mtrl 0x7f080096 and unchecked_to_checked
     * 0x7f080097 are followed by the radio four at 0x7f080098 to 0x7f08009b. So the two static
     * checkbox IDs are two apart, not adjacent.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080094;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080095;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080096;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080097;
    public static final int btn_radio_off_mtrl = 0x7f080098;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080099;
    public static final int btn_radio_on_mtrl = 0x7f08009a;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08009b;
    /**
     * The four chat_message backgrounds run 0x7f08009c to 0x7f08009f. The names are used exactly
     * as written. "stoke_self" sorts before "stroke_other" because 'o' comes before 'r' at the
     * third letter of the last word.
     */
    public static final int chat_message_other_bg = 0x7f08009c;
    public static final int chat_message_self_bg = 0x7f08009d;
    public static final int chat_message_stoke_self_bg = 0x7f08009e;
    public static final int chat_message_stroke_other_bg = 0x7f08009f;
    /**
     * check_in_* (0x7f0800a0 to 0x7f0800a4) all come before checked_in_button_bg (0x7f0800a5).
     * After "check", the underscore sorts below 'e'. check_in_complete is one less than
     * check_in_complete1, because the shorter prefix sorts first.
     */
    public static final int check_in_bg = 0x7f0800a0;
    public static final int check_in_button_bg = 0x7f0800a1;
    public static final int check_in_complete = 0x7f0800a2;
    public static final int check_in_complete1 = 0x7f0800a3;
    public static final int check_in_title = 0x7f0800a4;
    public static final int checked_in_button_bg = 0x7f0800a5;
    public static final int circle_shape = 0x7f0800a6;
    public static final int clip_online_bonus = 0x7f0800a7;
    public static final int clip_online_star = 0x7f0800a8;
    public static final int comb_text_bg = 0x7f0800a9;
    public static final int combb = 0x7f0800aa;
    /**
     * Starts the 43 common_ constants, 0x7f0800ab to 0x7f0800d5. They are ordered by the full
     * name, so related items such as the three dialog_close variants stay adjacent: 0x7f0800ad,
     * 0x7f0800ae, 0x7f0800af.
     */
    public static final int common_arrow_down_grey = 0x7f0800ab;
    public static final int common_colorapp_corner = 0x7f0800ac;
    public static final int common_dialog_close = 0x7f0800ad;
    public static final int common_dialog_close_grey = 0x7f0800ae;
    public static final int common_dialog_close_white = 0x7f0800af;
    public static final int common_drawable = 0x7f0800b0;
    public static final int common_full_open_on_phone = 0x7f0800b1;
    public static final int common_game_bg = 0x7f0800b2;
    /**
     * The sign-in button run holds 18 entries, 0x7f0800b3 to 0x7f0800c4: nine icon_ then nine
     * text_. In each half the order is dark, dark_focused, dark_normal, dark_normal_background,
     * disabled, light, light_focused, light_normal, light_normal_background. So a text_ entry
     * equals its icon_ partner plus 9, e.g. icon_disabled 0x7f0800b7 + 9 = text_disabled
     * 0x7f0800c0.
     */
    public static final int common_google_signin_btn_icon_dark = 0x7f0800b3;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800b4;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800b5;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800b6;
    public static final int common_google_signin_btn_icon_disabled = 0x7f0800b7;
    public static final int common_google_signin_btn_icon_light = 0x7f0800b8;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f0800b9;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f0800ba;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800bb;
    public static final int common_google_signin_btn_text_dark = 0x7f0800bc;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f0800bd;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f0800be;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800bf;
    public static final int common_google_signin_btn_text_disabled = 0x7f0800c0;
    public static final int common_google_signin_btn_text_light = 0x7f0800c1;
    public static final int common_google_signin_btn_text_light_focused = 0x7f0800c2;
    public static final int common_google_signin_btn_text_light_normal = 0x7f0800c3;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800c4;
    public static final int common_ic_app_update_header = 0x7f0800c5;
    public static final int common_ic_checked = 0x7f0800c6;
    public static final int common_ic_clear = 0x7f0800c7;
    public static final int common_ic_editor = 0x7f0800c8;
    public static final int common_ic_login_agree = 0x7f0800c9;
    public static final int common_ic_login_disagree = 0x7f0800ca;
    public static final int common_ic_uncheck = 0x7f0800cb;
    public static final int common_icon_follow = 0x7f0800cc;
    public static final int common_icon_search = 0x7f0800cd;
    public static final int common_progressbar_task_bg = 0x7f0800ce;
    public static final int common_right_arrow_purple = 0x7f0800cf;
    /**
     * The common_round_* shapes (0x7f0800d0 to 0x7f0800d5) put colour names in letter order: cyan,
     * pink, red, then the three white sizes. Among the whites, "4dp" and "8dp" come before
     * "bottom_15dp" because digits sort below letters.
     */
    public static final int common_round_cyan_23dp = 0x7f0800d0;
    public static final int common_round_pink_23dp = 0x7f0800d1;
    public static final int common_round_red_23dp = 0x7f0800d2;
    public static final int common_round_white_4dp = 0x7f0800d3;
    public static final int common_round_white_8dp = 0x7f0800d4;
    public static final int common_round_white_bottom_15dp = 0x7f0800d5;
    /**
     * The seven default_avatar_bg_ entries use single digits 0 to 6, so name order equals number
     * order. ID = 0x7f0800d6 + i for i in 0..6; for example i = 6 gives 0x7f0800dc. Any i outside
     * that range lands on an unrelated constant, such as 7 giving default_round_bg (0x7f0800dd).
     */
    public static final int default_avatar_bg_0 = 0x7f0800d6;
    public static final int default_avatar_bg_1 = 0x7f0800d7;
    public static final int default_avatar_bg_2 = 0x7f0800d8;
    public static final int default_avatar_bg_3 = 0x7f0800d9;
    public static final int default_avatar_bg_4 = 0x7f0800da;
    public static final int default_avatar_bg_5 = 0x7f0800db;
    public static final int default_avatar_bg_6 = 0x7f0800dc;
    public static final int default_round_bg = 0x7f0800dd;
    /**
     * Five design_ entries, 0x7f0800de to 0x7f0800e2. design_ic_visibility is exactly one below
     * design_ic_visibility_off because it is a prefix of that name.
     */
    public static final int design_fab_background = 0x7f0800de;
    public static final int design_ic_visibility = 0x7f0800df;
    public static final int design_ic_visibility_off = 0x7f0800e0;
    public static final int design_password_eye = 0x7f0800e1;
    public static final int design_snackbar_background = 0x7f0800e2;
    public static final int egg_gift_hint_bg = 0x7f0800e3;
    public static final int emoji_item_selector = 0x7f0800e4;
    public static final int first_rechar_icon = 0x7f0800e5;
    public static final int first_recharge_title = 0x7f0800e6;
    public static final int game_loading = 0x7f0800e7;
    public static final int game_loading_bg = 0x7f0800e8;
    /**
     * gift2_num0..9 run 0x7f0800e9 to 0x7f0800f2, so digit d maps to 0x7f0800e9 + d; d = 7 gives
     * 0x7f0800f0. gift2 and gift3 sort ahead of every gift_ name because '2' and '3' come below
     * '_'.
     */
    public static final int gift2_num0 = 0x7f0800e9;
    public static final int gift2_num1 = 0x7f0800ea;
    public static final int gift2_num2 = 0x7f0800eb;
    public static final int gift2_num3 = 0x7f0800ec;
    public static final int gift2_num4 = 0x7f0800ed;
    public static final int gift2_num5 = 0x7f0800ee;
    public static final int gift2_num6 = 0x7f0800ef;
    public static final int gift2_num7 = 0x7f0800f0;
    public static final int gift2_num8 = 0x7f0800f1;
    public static final int gift2_num9 = 0x7f0800f2;
    /**
     * gift3_num0..9 run 0x7f0800f3 to 0x7f0800fc, directly after gift2_num9. So gift3_numD =
     * gift2_numD + 10; for example gift2_num4 0x7f0800ed + 10 = 0x7f0800f7.
     */
    public static final int gift3_num0 = 0x7f0800f3;
    public static final int gift3_num1 = 0x7f0800f4;
    public static final int gift3_num2 = 0x7f0800f5;
    public static final int gift3_num3 = 0x7f0800f6;
    public static final int gift3_num4 = 0x7f0800f7;
    public static final int gift3_num5 = 0x7f0800f8;
    public static final int gift3_num6 = 0x7f0800f9;
    public static final int gift3_num7 = 0x7f0800fa;
    public static final int gift3_num8 = 0x7f0800fb;
    public static final int gift3_num9 = 0x7f0800fc;
    /**
     * The gift_ names begin here at 0x7f0800fd. They reach 0x7f08013f (gift_white_15_13dp), 67
     * constants in all.
     */
    public static final int gift_bag_empty = 0x7f0800fd;
    public static final int gift_barrage_icon_bg_anim = 0x7f0800fe;
    public static final int gift_barrage_item_receiver = 0x7f0800ff;
    public static final int gift_barrage_item_room = 0x7f080100;
    public static final int gift_barrage_item_sender = 0x7f080101;
    public static final int gift_barrage_ribbon_anim = 0x7f080102;
    public static final int gift_bg_free_bag = 0x7f080103;
    public static final int gift_bg_free_bag1 = 0x7f080104;
    /**
     * fullmic off is 0x7f080105 and on is 0x7f080106, following the same off-before-on letter
     * rule.
     */
    public static final int gift_fullmic_off = 0x7f080105;
    public static final int gift_fullmic_on = 0x7f080106;
    /**
     * The 18 gift_icon_bg_ entries are in text order, not number order: _0 0x7f080107, _1
     * 0x7f080108, _10..._17 0x7f080109..0x7f080110, then _2..._9 0x7f080111..0x7f080118. Adding an
     * index to _0 gives the wrong entry: 0x7f080107 + 2 is _10, not _2. Correct mapping: 0 and 1
     * map to 0x7f080107 + i; 2..9 to 0x7f080111 + (i - 2); 10..17 to 0x7f080109 + (i - 10). Check:
     * 5 gives 0x7f080114.
     */
    public static final int gift_icon_bg_0 = 0x7f080107;
    public static final int gift_icon_bg_1 = 0x7f080108;
    public static final int gift_icon_bg_10 = 0x7f080109;
    public static final int gift_icon_bg_11 = 0x7f08010a;
    public static final int gift_icon_bg_12 = 0x7f08010b;
    public static final int gift_icon_bg_13 = 0x7f08010c;
    public static final int gift_icon_bg_14 = 0x7f08010d;
    public static final int gift_icon_bg_15 = 0x7f08010e;
    public static final int gift_icon_bg_16 = 0x7f08010f;
    public static final int gift_icon_bg_17 = 0x7f080110;
    public static final int gift_icon_bg_2 = 0x7f080111;
    public static final int gift_icon_bg_3 = 0x7f080112;
    public static final int gift_icon_bg_4 = 0x7f080113;
    public static final int gift_icon_bg_5 = 0x7f080114;
    public static final int gift_icon_bg_6 = 0x7f080115;
    public static final int gift_icon_bg_7 = 0x7f080116;
    public static final int gift_icon_bg_8 = 0x7f080117;
    public static final int gift_icon_bg_9 = 0x7f080118;
    public static final int gift_lock = 0x7f080119;
    /**
     * gift_luck_dot_title, gift_luck_times_dot and gift_luck_times_dot_has_box (0x7f08011a to
     * 0x7f08011c) all come before gift_lucky_times_go (0x7f08011d). After "gift_luck", the
     * underscore sorts below 'y'.
     */
    public static final int gift_luck_dot_title = 0x7f08011a;
    public static final int gift_luck_times_dot = 0x7f08011b;
    public static final int gift_luck_times_dot_has_box = 0x7f08011c;
    public static final int gift_lucky_times_go = 0x7f08011d;
    /**
     * gift_num0..9 hold single digits, so digit d is 0x7f08011e + d; d = 9 gives 0x7f080127. Each
     * gift_numD is 53 above gift2_numD: 0x7f08011e - 0x7f0800e9 = 0x35 = 53.
     */
    public static final int gift_num0 = 0x7f08011e;
    public static final int gift_num1 = 0x7f08011f;
    public static final int gift_num2 = 0x7f080120;
    public static final int gift_num3 = 0x7f080121;
    public static final int gift_num4 = 0x7f080122;
    public static final int gift_num5 = 0x7f080123;
    public static final int gift_num6 = 0x7f080124;
    public static final int gift_num7 = 0x7f080125;
    public static final int gift_num8 = 0x7f080126;
    public static final int gift_num9 = 0x7f080127;
    public static final int gift_pink_15_13dp = 0x7f080128;
    public static final int gift_record_icon = 0x7f080129;
    /**
     * gift_ribbon_ has 13 entries in text order: _0 0x7f08012a, _1 0x7f08012b, _10 0x7f08012c, _11
     * 0x7f08012d, _12 0x7f08012e, then _2..._9 at 0x7f08012f..0x7f080136. Stepping from _0 by an
     * index misreads the order: 0x7f08012a + 2 is _10. Index i in 2..9 maps to 0x7f08012f + (i -
     * 2); 10..12 map to 0x7f08012c + (i - 10).
     */
    public static final int gift_ribbon_0 = 0x7f08012a;
    public static final int gift_ribbon_1 = 0x7f08012b;
    public static final int gift_ribbon_10 = 0x7f08012c;
    public static final int gift_ribbon_11 = 0x7f08012d;
    public static final int gift_ribbon_12 = 0x7f08012e;
    public static final int gift_ribbon_2 = 0x7f08012f;
    public static final int gift_ribbon_3 = 0x7f080130;
    public static final int gift_ribbon_4 = 0x7f080131;
    public static final int gift_ribbon_5 = 0x7f080132;
    public static final int gift_ribbon_6 = 0x7f080133;
    public static final int gift_ribbon_7 = 0x7f080134;
    public static final int gift_ribbon_8 = 0x7f080135;
    public static final int gift_ribbon_9 = 0x7f080136;
    public static final int gift_slide_big_bg = 0x7f080137;
    /**
     * The three slide reward backgrounds use one-digit suffixes 1..3, so bgK = 0x7f080137 + K. For
     * K = 3 that gives 0x7f08013a. gift_slide_big_bg sits just before, at 0x7f080137, because
     * "big" sorts before "reward".
     */
    public static final int gift_slide_reward_bg1 = 0x7f080138;
    public static final int gift_slide_reward_bg2 = 0x7f080139;
    public static final int gift_slide_reward_bg3 = 0x7f08013a;
    /**
     * gift_tab (0x7f08013b) is a prefix of gift_tab2 (0x7f08013c), which is why it sorts first.
     */
    public static final int gift_tab = 0x7f08013b;
    public static final int gift_tab2 = 0x7f08013c;
    public static final int gift_user_host = 0x7f08013d;
    public static final int gift_user_selected = 0x7f08013e;
    public static final int gift_white_15_13dp = 0x7f08013f;
    public static final int googleg_disabled_color_18 = 0x7f080140;
    public static final int googleg_standard_color_18 = 0x7f080141;
    /**
     * Month, quarter and year happen to be in letter order (m, q, y), so the three guard headers
     * run 0x7f080142, 0x7f080143, 0x7f080144. The five guard_icon_ entries that follow are also
     * purely alphabetical: exp, gold, month, quarter, year.
     */
    public static final int guard_header_month_bg = 0x7f080142;
    public static final int guard_header_quarter_bg = 0x7f080143;
    public static final int guard_header_year_bg = 0x7f080144;
    public static final int guard_icon_exp = 0x7f080145;
    public static final int guard_icon_gold = 0x7f080146;
    public static final int guard_icon_month = 0x7f080147;
    public static final int guard_icon_quarter = 0x7f080148;
    public static final int guard_icon_year = 0x7f080149;
    public static final int guard_year_icon = 0x7f08014a;
    public static final int hb_down_time_icon = 0x7f08014b;
    public static final int hb_has_receiver = 0x7f08014c;
    public static final int hb_receive_icon = 0x7f08014d;
    /**
     * The 21 huojian_animation5_ frames are in text order: _0 0x7f08014e, _1 0x7f08014f, _10..._19
     * 0x7f080150..0x7f080159, _2 0x7f08015a, _20 0x7f08015b, then _3..._9 0x7f08015c..0x7f080162.
     * Frame 3 is therefore not _0 + 3 (that is _11). A loop over frames needs each field by name,
     * or this mapping. Indices 3..9 map to 0x7f08015c + (i - 3).
     */
    public static final int huojian_animation5_0 = 0x7f08014e;
    public static final int huojian_animation5_1 = 0x7f08014f;
    public static final int huojian_animation5_10 = 0x7f080150;
    public static final int huojian_animation5_11 = 0x7f080151;
    public static final int huojian_animation5_12 = 0x7f080152;
    public static final int huojian_animation5_13 = 0x7f080153;
    public static final int huojian_animation5_14 = 0x7f080154;
    public static final int huojian_animation5_15 = 0x7f080155;
    public static final int huojian_animation5_16 = 0x7f080156;
    public static final int huojian_animation5_17 = 0x7f080157;
    public static final int huojian_animation5_18 = 0x7f080158;
    public static final int huojian_animation5_19 = 0x7f080159;
    public static final int huojian_animation5_2 = 0x7f08015a;
    public static final int huojian_animation5_20 = 0x7f08015b;
    public static final int huojian_animation5_3 = 0x7f08015c;
    public static final int huojian_animation5_4 = 0x7f08015d;
    public static final int huojian_animation5_5 = 0x7f08015e;
    public static final int huojian_animation5_6 = 0x7f08015f;
    public static final int huojian_animation5_7 = 0x7f080160;
    public static final int huojian_animation5_8 = 0x7f080161;
    public static final int huojian_animation5_9 = 0x7f080162;
    public static final int hz_chat_ic_image = 0x7f080163;
    /**
     * Starts the 111 ic_ constants, 0x7f080164 to 0x7f0801d2. hz_chat_ic_image (0x7f080163) comes
     * just before them because 'h' sorts below 'i'.
     */
    public static final int ic_arrow = 0x7f080164;
    public static final int ic_arrow_bottom = 0x7f080165;
    public static final int ic_back = 0x7f080166;
    public static final int ic_back_white = 0x7f080167;
    /**
     * The six call icons run 0x7f080168 to 0x7f08016d: answer, answer_low, answer_video,
     * answer_video_low, decline, decline_low. Each _low variant is its base name plus one, since
     * the base is a prefix.
     */
    public static final int ic_call_answer = 0x7f080168;
    public static final int ic_call_answer_low = 0x7f080169;
    public static final int ic_call_answer_video = 0x7f08016a;
    public static final int ic_call_answer_video_low = 0x7f08016b;
    public static final int ic_call_decline = 0x7f08016c;
    public static final int ic_call_decline_low = 0x7f08016d;
    public static final int ic_clear = 0x7f08016e;
    public static final int ic_clock_black_24dp = 0x7f08016f;
    public static final int ic_close_round = 0x7f080170;
    public static final int ic_diamond = 0x7f080171;
    public static final int ic_down = 0x7f080172;
    public static final int ic_download = 0x7f080173;
    public static final int ic_emoji = 0x7f080174;
    public static final int ic_emoji_del = 0x7f080175;
    public static final int ic_emoji_inactive = 0x7f080176;
    public static final int ic_empty = 0x7f080177;
    public static final int ic_error = 0x7f080178;
    public static final int ic_excel_file = 0x7f080179;
    public static final int ic_gold = 0x7f08017a;
    public static final int ic_grey_close = 0x7f08017b;
    public static final int ic_home_live = 0x7f08017c;
    public static final int ic_html_file = 0x7f08017d;
    public static final int ic_image_file = 0x7f08017e;
    public static final int ic_img_failed = 0x7f08017f;
    public static final int ic_keyboard_black_24dp = 0x7f080180;
    public static final int ic_label_switch = 0x7f080181;
    public static final int ic_list_empty = 0x7f080182;
    public static final int ic_location = 0x7f080183;
    public static final int ic_location_in = 0x7f080184;
    public static final int ic_location_item = 0x7f080185;
    public static final int ic_location_selected = 0x7f080186;
    public static final int ic_location_to = 0x7f080187;
    /**
     * ic_m3_chip_check, checked_circle and close (0x7f080188 to 0x7f08018a) come before
     * ic_map_empty (0x7f08018b). At the fifth character, '3' sorts below 'a'.
     */
    public static final int ic_m3_chip_check = 0x7f080188;
    public static final int ic_m3_chip_checked_circle = 0x7f080189;
    public static final int ic_m3_chip_close = 0x7f08018a;
    public static final int ic_map_empty = 0x7f08018b;
    public static final int ic_map_navigation = 0x7f08018c;
    public static final int ic_member_add = 0x7f08018d;
    public static final int ic_message_call_audio = 0x7f08018e;
    public static final int ic_message_call_video = 0x7f08018f;
    public static final int ic_message_collection = 0x7f080190;
    public static final int ic_message_copy = 0x7f080191;
    public static final int ic_message_delete = 0x7f080192;
    /**
     * ic_message_from_audio (0x7f080193) is followed by _1 (0x7f080194) and _2 (0x7f080195). The
     * unsuffixed name sorts first as a prefix. The to_audio trio below repeats this at 0x7f08019d
     * to 0x7f08019f, 10 higher.
     */
    public static final int ic_message_from_audio = 0x7f080193;
    public static final int ic_message_from_audio_1 = 0x7f080194;
    public static final int ic_message_from_audio_2 = 0x7f080195;
    public static final int ic_message_multi_select = 0x7f080196;
    public static final int ic_message_read = 0x7f080197;
    public static final int ic_message_read_empty = 0x7f080198;
    public static final int ic_message_recall = 0x7f080199;
    public static final int ic_message_reply = 0x7f08019a;
    public static final int ic_message_sign = 0x7f08019b;
    public static final int ic_message_signal = 0x7f08019c;
    public static final int ic_message_to_audio = 0x7f08019d;
    public static final int ic_message_to_audio_1 = 0x7f08019e;
    public static final int ic_message_to_audio_2 = 0x7f08019f;
    public static final int ic_message_transmit = 0x7f0801a0;
    public static final int ic_message_unread = 0x7f0801a1;
    /**
     * moon_selected is 0x7f0801a2 and moon_unselected is 0x7f0801a3.
     */
    public static final int ic_moon_selected = 0x7f0801a2;
    public static final int ic_moon_unselected = 0x7f0801a3;
    public static final int ic_more = 0x7f0801a4;
    public static final int ic_more_black = 0x7f0801a5;
    public static final int ic_more_media = 0x7f0801a6;
    public static final int ic_more_point = 0x7f0801a7;
    public static final int ic_more_selected = 0x7f0801a8;
    public static final int ic_more_selector = 0x7f0801a9;
    public static final int ic_mp3_file = 0x7f0801aa;
    /**
     * The ic_mtrl_ entries follow ic_mp3_file because 'p' sorts below 't'. They occupy 0x7f0801ab
     * to 0x7f0801ae.
     */
    public static final int ic_mtrl_checked_circle = 0x7f0801ab;
    public static final int ic_mtrl_chip_checked_black = 0x7f0801ac;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0801ad;
    public static final int ic_mtrl_chip_close_circle = 0x7f0801ae;
    public static final int ic_mute = 0x7f0801af;
    public static final int ic_other_file = 0x7f0801b0;
    public static final int ic_other_sign_in = 0x7f0801b1;
    public static final int ic_passkey = 0x7f0801b2;
    public static final int ic_password = 0x7f0801b3;
    public static final int ic_pdf_file = 0x7f0801b4;
    public static final int ic_ppt_file = 0x7f0801b5;
    public static final int ic_rar_file = 0x7f0801b6;
    public static final int ic_record_button_selector = 0x7f0801b7;
    public static final int ic_record_normal = 0x7f0801b8;
    public static final int ic_record_pressed = 0x7f0801b9;
    public static final int ic_right_arrow = 0x7f0801ba;
    public static final int ic_right_arrow_blue = 0x7f0801bb;
    public static final int ic_search = 0x7f0801bc;
    public static final int ic_search_black = 0x7f0801bd;
    /**
     * ic_send_emoji, _selected and _selector are 0x7f0801be, 0x7f0801bf and 0x7f0801c0. "selected"
     * beats "selector" at the seventh letter ('e' before 'o'). The voice trio follows the same
     * pattern at 0x7f0801c3 to 0x7f0801c5.
     */
    public static final int ic_send_emoji = 0x7f0801be;
    public static final int ic_send_emoji_selected = 0x7f0801bf;
    public static final int ic_send_emoji_selector = 0x7f0801c0;
    public static final int ic_send_file = 0x7f0801c1;
    public static final int ic_send_image = 0x7f0801c2;
    public static final int ic_send_voice = 0x7f0801c3;
    public static final int ic_send_voice_selected = 0x7f0801c4;
    public static final int ic_send_voice_selector = 0x7f0801c5;
    public static final int ic_shoot = 0x7f0801c6;
    public static final int ic_team_all = 0x7f0801c7;
    public static final int ic_text_file = 0x7f0801c8;
    public static final int ic_unknown_file = 0x7f0801c9;
    public static final int ic_video_call = 0x7f0801ca;
    public static final int ic_video_file = 0x7f0801cb;
    public static final int ic_video_pause = 0x7f0801cc;
    public static final int ic_video_pause_thumb = 0x7f0801cd;
    public static final int ic_video_player = 0x7f0801ce;
    public static final int ic_video_resume = 0x7f0801cf;
    public static final int ic_voice_in = 0x7f0801d0;
    public static final int ic_word_file = 0x7f0801d1;
    public static final int ic_yunxin = 0x7f0801d2;
    /**
     * Starts the 14 icon_ constants, 0x7f0801d3 to 0x7f0801e0. They come after every ic_ name
     * because the underscore in "ic_" sorts below the 'o' in "icon".
     */
    public static final int icon_add_friend = 0x7f0801d3;
    public static final int icon_advanced_team = 0x7f0801d4;
    /**
     * The nor/selected pairs are not evenly spaced: caiyi at 0x7f0801d5/0x7f0801d6, hot at
     * 0x7f0801d8/0x7f0801d9, pk at 0x7f0801db/0x7f0801dc, xinren at 0x7f0801df/0x7f0801e0. Each
     * selected ID is its nor ID plus one, but the stride between pairs is 3, 3, then 4.
     */
    public static final int icon_caiyi_nor = 0x7f0801d5;
    public static final int icon_caiyi_selected = 0x7f0801d6;
    public static final int icon_group_team = 0x7f0801d7;
    public static final int icon_hot_nor = 0x7f0801d8;
    public static final int icon_hot_selected = 0x7f0801d9;
    public static final int icon_live_room = 0x7f0801da;
    public static final int icon_pk_nor = 0x7f0801db;
    public static final int icon_pk_selected = 0x7f0801dc;
    public static final int icon_red_packet = 0x7f0801dd;
    public static final int icon_small_hot = 0x7f0801de;
    public static final int icon_xinren_nor = 0x7f0801df;
    public static final int icon_xinren_selected = 0x7f0801e0;
    public static final int im_bg_receive = 0x7f0801e1;
    public static final int im_bg_send = 0x7f0801e2;
    /**
     * img_loading_01..03 run 0x7f0801e3 to 0x7f0801e5. Their padded suffixes keep them in number
     * order.
     */
    public static final int img_loading_01 = 0x7f0801e3;
    public static final int img_loading_02 = 0x7f0801e4;
    public static final int img_loading_03 = 0x7f0801e5;
    public static final int level_des_bg = 0x7f0801e6;
    public static final int level_exp_icon = 0x7f0801e7;
    /**
     * The not_privilege suffixes are 1, 2, 3, 4, 5, 7 and 8, at 0x7f0801e8 to 0x7f0801ee, so the
     * IDs stay consecutive across the missing 6. 0x7f0801e8 + 5 is therefore not_privilege7
     * (0x7f0801ed). A suffix-to-ID formula works only up to 5. All not_privilege names come before
     * privilege names because 'n' sorts below 'p'.
     */
    public static final int level_icon_not_privilege1 = 0x7f0801e8;
    public static final int level_icon_not_privilege2 = 0x7f0801e9;
    public static final int level_icon_not_privilege3 = 0x7f0801ea;
    public static final int level_icon_not_privilege4 = 0x7f0801eb;
    public static final int level_icon_not_privilege5 = 0x7f0801ec;
    public static final int level_icon_not_privilege7 = 0x7f0801ed;
    public static final int level_icon_not_privilege8 = 0x7f0801ee;
    /**
     * The privilege suffixes are 1..5, 7, 8 and 9, at 0x7f0801ef to 0x7f0801f6. As above,
     * privilege1 + 5 = 0x7f0801f4 is privilege7, not a 6. A shared level number picks matching
     * fields only where both lists have it; suffix 9 exists only here.
     */
    public static final int level_icon_privilege1 = 0x7f0801ef;
    public static final int level_icon_privilege2 = 0x7f0801f0;
    public static final int level_icon_privilege3 = 0x7f0801f1;
    public static final int level_icon_privilege4 = 0x7f0801f2;
    public static final int level_icon_privilege5 = 0x7f0801f3;
    public static final int level_icon_privilege7 = 0x7f0801f4;
    public static final int level_icon_privilege8 = 0x7f0801f5;
    public static final int level_icon_privilege9 = 0x7f0801f6;
    /**
     * The nine lightning_ frames use five-digit padded suffixes, so name order equals frame order.
     * Frame f is 0x7f0801f7 + f for f in 0..8; f = 8 gives 0x7f0801ff.
     */
    public static final int lightning_00000 = 0x7f0801f7;
    public static final int lightning_00001 = 0x7f0801f8;
    public static final int lightning_00002 = 0x7f0801f9;
    public static final int lightning_00003 = 0x7f0801fa;
    public static final int lightning_00004 = 0x7f0801fb;
    public static final int lightning_00005 = 0x7f0801fc;
    public static final int lightning_00006 = 0x7f0801fd;
    public static final int lightning_00007 = 0x7f0801fe;
    public static final int lightning_00008 = 0x7f0801ff;
    public static final int live_icon_hot = 0x7f080200;
    public static final int live_stream_lucky = 0x7f080201;
    public static final int loading_animation = 0x7f080202;
    public static final int location_search_empty = 0x7f080203;
    /**
     * The eight m3_ constants (0x7f080204 to 0x7f08020b) sort ahead of main_ and map_view_top
     * because '3' sorts below any letter.
     */
    public static final int m3_appbar_background = 0x7f080204;
    public static final int m3_popupmenu_background_overlay = 0x7f080205;
    public static final int m3_radiobutton_ripple = 0x7f080206;
    public static final int m3_selection_control_ripple = 0x7f080207;
    public static final int m3_tabs_background = 0x7f080208;
    public static final int m3_tabs_line_indicator = 0x7f080209;
    public static final int m3_tabs_rounded_line_indicator = 0x7f08020a;
    public static final int m3_tabs_transparent_background = 0x7f08020b;
    public static final int main_bottom_bg = 0x7f08020c;
    public static final int main_live_stream_pk = 0x7f08020d;
    public static final int map_view_top = 0x7f08020e;
    /**
     * The ten material_ constants run 0x7f08020f to 0x7f080218. They follow
     * material_cursor_drawable's letter order, not screen direction: left, next, previous, right,
     * then the menu arrows down and up.
     */
    public static final int material_cursor_drawable = 0x7f08020f;
    public static final int material_ic_calendar_black_24dp = 0x7f080210;
    public static final int material_ic_clear_black_24dp = 0x7f080211;
    public static final int material_ic_edit_black_24dp = 0x7f080212;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080213;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080214;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080215;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080216;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080217;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080218;
    /**
     * mien_bg_balance (0x7f080219) sorts just before the mine_ run because 'e' comes below 'n'.
     * Names are kept as written.
     */
    public static final int mien_bg_balance = 0x7f080219;
    /**
     * The ten mine_anchor_level_bg_ ranges put 11_20 (0x7f08021a) before 1_10 (0x7f08021b),
     * because '1' sorts below '_'. From 21_30 on, the order is numeric. For range k, where range k
     * covers levels 10k-9 to 10k: k = 1 is 0x7f08021b, k = 2 is 0x7f08021a, and k >= 3 is
     * 0x7f08021a + (k - 1). For example, k = 10 gives 0x7f080223.
     */
    public static final int mine_anchor_level_bg_11_20 = 0x7f08021a;
    public static final int mine_anchor_level_bg_1_10 = 0x7f08021b;
    public static final int mine_anchor_level_bg_21_30 = 0x7f08021c;
    public static final int mine_anchor_level_bg_31_40 = 0x7f08021d;
    public static final int mine_anchor_level_bg_41_50 = 0x7f08021e;
    public static final int mine_anchor_level_bg_51_60 = 0x7f08021f;
    public static final int mine_anchor_level_bg_61_70 = 0x7f080220;
    public static final int mine_anchor_level_bg_71_80 = 0x7f080221;
    public static final int mine_anchor_level_bg_81_90 = 0x7f080222;
    public static final int mine_anchor_level_bg_91_100 = 0x7f080223;
    public static final int mine_balance_icon = 0x7f080224;
    public static final int mine_bg_cur_outfit = 0x7f080225;
    public static final int mine_bg_edit_trait_guide_female = 0x7f080226;
    public static final int mine_bg_edit_trait_guide_male = 0x7f080227;
    public static final int mine_bg_invite = 0x7f080228;
    public static final int mine_bg_my_outfit = 0x7f080229;
    public static final int mine_bg_sy = 0x7f08022a;
    public static final int mine_bg_sy2 = 0x7f08022b;
    public static final int mine_black_50_10dp_bottom_corner = 0x7f08022c;
    public static final int mine_black_right_arrow = 0x7f08022d;
    public static final int mine_btn_bg_23dp_pink = 0x7f08022e;
    public static final int mine_check_bg = 0x7f08022f;
    public static final int mine_check_in_hint_bg = 0x7f080230;
    public static final int mine_check_in_hint_bg2 = 0x7f080231;
    public static final int mine_check_in_hint_bg3 = 0x7f080232;
    public static final int mine_choose_selected = 0x7f080233;
    public static final int mine_grey_right_arrow = 0x7f080234;
    /**
     * The 23 mine_ic_ constants run 0x7f080235 to 0x7f08024b. contribution_first, second and third
     * land in rank order (0x7f080236..0x7f080238) only because f, s and t are also in letter
     * order.
     */
    public static final int mine_ic_alipay = 0x7f080235;
    public static final int mine_ic_contribution_first = 0x7f080236;
    public static final int mine_ic_contribution_second = 0x7f080237;
    public static final int mine_ic_contribution_third = 0x7f080238;
    /**
     * decorate_close (0x7f080239) comes before decorate_open (0x7f08023a), and dress_up_off
     * (0x7f08023b) before dress_up_on (0x7f08023c). Within each pair the "open"/"on" ID is one
     * higher.
     */
    public static final int mine_ic_decorate_close = 0x7f080239;
    public static final int mine_ic_decorate_open = 0x7f08023a;
    public static final int mine_ic_dress_up_off = 0x7f08023b;
    public static final int mine_ic_dress_up_on = 0x7f08023c;
    public static final int mine_ic_empty_room_tip = 0x7f08023d;
    public static final int mine_ic_enter_special_start = 0x7f08023e;
    public static final int mine_ic_enter_special_title_line = 0x7f08023f;
    public static final int mine_ic_error = 0x7f080240;
    public static final int mine_ic_grey_close = 0x7f080241;
    public static final int mine_ic_guard = 0x7f080242;
    public static final int mine_ic_level = 0x7f080243;
    public static final int mine_ic_living_record = 0x7f080244;
    public static final int mine_ic_more = 0x7f080245;
    public static final int mine_ic_my_charm = 0x7f080246;
    public static final int mine_ic_my_lucky_rank = 0x7f080247;
    public static final int mine_ic_my_profit = 0x7f080248;
    public static final int mine_ic_opne_empty_room = 0x7f080249;
    public static final int mine_ic_start_living = 0x7f08024a;
    public static final int mine_ic_user_lucky_rank = 0x7f08024b;
    /**
     * The 27 mine_icon_ constants run 0x7f08024c to 0x7f080266. The seven sound_ items (0x7f08025a
     * to 0x7f080260) are alphabetical: cancel, hint_emoji, hint_refresh, pause, play, record,
     * submit.
     */
    public static final int mine_icon_add_bq = 0x7f08024c;
    public static final int mine_icon_authentication = 0x7f08024d;
    public static final int mine_icon_back = 0x7f08024e;
    public static final int mine_icon_charm = 0x7f08024f;
    public static final int mine_icon_create_video_room = 0x7f080250;
    public static final int mine_icon_create_voice_room = 0x7f080251;
    public static final int mine_icon_editor = 0x7f080252;
    public static final int mine_icon_fx = 0x7f080253;
    public static final int mine_icon_greet = 0x7f080254;
    public static final int mine_icon_guard = 0x7f080255;
    public static final int mine_icon_help = 0x7f080256;
    public static final int mine_icon_play = 0x7f080257;
    public static final int mine_icon_share_bj = 0x7f080258;
    public static final int mine_icon_smrz = 0x7f080259;
    public static final int mine_icon_sound_cancel = 0x7f08025a;
    public static final int mine_icon_sound_hint_emoji = 0x7f08025b;
    public static final int mine_icon_sound_hint_refresh = 0x7f08025c;
    public static final int mine_icon_sound_pause = 0x7f08025d;
    public static final int mine_icon_sound_play = 0x7f08025e;
    public static final int mine_icon_sound_record = 0x7f08025f;
    public static final int mine_icon_sound_submit = 0x7f080260;
    public static final int mine_icon_stop = 0x7f080261;
    public static final int mine_icon_sz = 0x7f080262;
    public static final int mine_icon_yb = 0x7f080263;
    public static final int mine_icon_yy_play = 0x7f080264;
    public static final int mine_icon_yy_stop = 0x7f080265;
    public static final int mine_icon_zhsz = 0x7f080266;
    public static final int mine_img_contribution_guard = 0x7f080267;
    public static final int mine_img_record_msg_bg = 0x7f080268;
    public static final int mine_img_ye_bj = 0x7f080269;
    /**
     * The 11 mine_level_ ranges are irregular. Both 1_5 and 6_10 exist, and text order scatters
     * them: 11_20 0x7f08026a, 1_5 0x7f08026b, 21_30..61_70 0x7f08026c..0x7f080270, 6_10
     * 0x7f080271, 71_80..91_100 0x7f080272..0x7f080274. "6_10" lands after "61_70" because '1'
     * sorts below '_'. Choosing a badge by level needs an explicit table, not arithmetic on
     * 0x7f08026a.
     */
    public static final int mine_level_11_20 = 0x7f08026a;
    public static final int mine_level_1_5 = 0x7f08026b;
    public static final int mine_level_21_30 = 0x7f08026c;
    public static final int mine_level_31_40 = 0x7f08026d;
    public static final int mine_level_41_50 = 0x7f08026e;
    public static final int mine_level_51_60 = 0x7f08026f;
    public static final int mine_level_61_70 = 0x7f080270;
    public static final int mine_level_6_10 = 0x7f080271;
    public static final int mine_level_71_80 = 0x7f080272;
    public static final int mine_level_81_90 = 0x7f080273;
    public static final int mine_level_91_100 = 0x7f080274;
    /**
     * mine_level_bg_ uses ten-level ranges, with the same swap seen in the anchor set: 11_20
     * 0x7f080275, 1_10 0x7f080276, then 21_30..91_100 at 0x7f080277..0x7f08027e. For range k >= 3
     * the ID is 0x7f080275 + (k - 1). Each entry is 0x5b (91) above the matching
     * mine_anchor_level_bg_ entry.
     */
    public static final int mine_level_bg_11_20 = 0x7f080275;
    public static final int mine_level_bg_1_10 = 0x7f080276;
    public static final int mine_level_bg_21_30 = 0x7f080277;
    public static final int mine_level_bg_31_40 = 0x7f080278;
    public static final int mine_level_bg_41_50 = 0x7f080279;
    public static final int mine_level_bg_51_60 = 0x7f08027a;
    public static final int mine_level_bg_61_70 = 0x7f08027b;
    public static final int mine_level_bg_71_80 = 0x7f08027c;
    public static final int mine_level_bg_81_90 = 0x7f08027d;
    public static final int mine_level_bg_91_100 = 0x7f08027e;
    public static final int mine_message_icon = 0x7f08027f;
    public static final int mine_nobility_icon = 0x7f080280;
    public static final int mine_not_use_guard = 0x7f080281;
    /**
     * mine_progress_bar_ct (0x7f080282) comes before the two mine_progressbar_ entries
     * (0x7f080283, 0x7f080284). After "progress", the underscore sorts below 'b'.
     */
    public static final int mine_progress_bar_ct = 0x7f080282;
    public static final int mine_progressbar_my_level_bg = 0x7f080283;
    public static final int mine_progressbar_my_nobility_bg = 0x7f080284;
    public static final int mine_record_success_arrow = 0x7f080285;
    public static final int mine_record_success_img = 0x7f080286;
    public static final int mine_red_packet = 0x7f080287;
    public static final int mine_regression_bg = 0x7f080288;
    public static final int mine_regression_btn = 0x7f080289;
    public static final int mine_regression_item_bg = 0x7f08028a;
    public static final int mine_right_arrow = 0x7f08028b;
    public static final int mine_round_level_reward = 0x7f08028c;
    public static final int mine_sign_icon = 0x7f08028d;
    public static final int mine_sound_top_hint_bg = 0x7f08028e;
    public static final int mine_task_icon = 0x7f08028f;
    public static final int mine_task_top_bg = 0x7f080290;
    public static final int mine_use_guard = 0x7f080291;
    public static final int mine_user_title_bg = 0x7f080292;
    /**
     * The ten mtrl_ constants run 0x7f080293 to 0x7f08029c. my_check_in_header_bg (0x7f08029d)
     * follows because 't' sorts below 'y'.
     */
    public static final int mtrl_dialog_background = 0x7f080293;
    public static final int mtrl_dropdown_arrow = 0x7f080294;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080295;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080296;
    public static final int mtrl_ic_cancel = 0x7f080297;
    public static final int mtrl_ic_error = 0x7f080298;
    public static final int mtrl_navigation_bar_item_background = 0x7f080299;
    public static final int mtrl_popupmenu_background = 0x7f08029a;
    public static final int mtrl_popupmenu_background_overlay = 0x7f08029b;
    public static final int mtrl_tabs_default_indicator = 0x7f08029c;
    public static final int my_check_in_header_bg = 0x7f08029d;
    public static final int navigation_empty_icon = 0x7f08029e;
    public static final int nobility_bg = 0x7f08029f;
    public static final int nobility_hint_icon = 0x7f0802a0;
    /**
     * nobility_privilege1 and 2 are adjacent (0x7f0802a1, 0x7f0802a2).
     */
    public static final int nobility_privilege1 = 0x7f0802a1;
    public static final int nobility_privilege2 = 0x7f0802a2;
    public static final int nobility_task_finish = 0x7f0802a3;
    /**
     * Only suffixes 2 and 4 exist for nobility_wealth_bg, so their IDs are still adjacent: bg2 is
     * 0x7f0802a4 and bg4 is 0x7f0802a5. The suffix gap of 2 does not carry over to the IDs.
     */
    public static final int nobility_wealth_bg2 = 0x7f0802a4;
    public static final int nobility_wealth_bg4 = 0x7f0802a5;
    public static final int nobility_wealth_icon = 0x7f0802a6;
    /**
     * The 12 notification_ constants run 0x7f0802a7 to 0x7f0802b2. Each name that extends another
     * follows it directly, e.g. bg_low 0x7f0802a9, bg_low_normal 0x7f0802aa, bg_low_pressed
     * 0x7f0802ab.
     */
    public static final int notification_action_background = 0x7f0802a7;
    public static final int notification_bg = 0x7f0802a8;
    public static final int notification_bg_low = 0x7f0802a9;
    public static final int notification_bg_low_normal = 0x7f0802aa;
    public static final int notification_bg_low_pressed = 0x7f0802ab;
    public static final int notification_bg_normal = 0x7f0802ac;
    public static final int notification_bg_normal_pressed = 0x7f0802ad;
    public static final int notification_icon_background = 0x7f0802ae;
    public static final int notification_oversize_large_icon_bg = 0x7f0802af;
    public static final int notification_template_icon_bg = 0x7f0802b0;
    public static final int notification_template_icon_low_bg = 0x7f0802b1;
    public static final int notification_tile_bg = 0x7f0802b2;
    public static final int notify_panel_notification_icon_bg = 0x7f0802b3;
    /**
     * Starts the 19 pay_ constants, 0x7f0802b4 to 0x7f0802c6. The pay_dialog_fast_pay base name
     * comes before its _scene_1 and _scene_2 variants (0x7f0802b6 to 0x7f0802b8).
     */
    public static final int pay_btn_wx = 0x7f0802b4;
    public static final int pay_btn_zfb = 0x7f0802b5;
    public static final int pay_dialog_fast_pay = 0x7f0802b6;
    public static final int pay_dialog_fast_pay_scene_1 = 0x7f0802b7;
    public static final int pay_dialog_fast_pay_scene_2 = 0x7f0802b8;
    public static final int pay_fast_recharge_icon = 0x7f0802b9;
    /**
     * In the _n/_s pairs, _n sorts first: pay_first_button_n is 0x7f0802ba and _s is 0x7f0802bb.
     * The icon set below is not a clean pairing: add_s 0x7f0802c0, gold 0x7f0802c1, min_n
     * 0x7f0802c2, min_s 0x7f0802c3.
     */
    public static final int pay_first_button_n = 0x7f0802ba;
    public static final int pay_first_button_s = 0x7f0802bb;
    public static final int pay_first_recharge_bg = 0x7f0802bc;
    public static final int pay_first_recharge_content_bg = 0x7f0802bd;
    public static final int pay_first_recharge_selector = 0x7f0802be;
    public static final int pay_ic_method_selected = 0x7f0802bf;
    public static final int pay_icon_add_s = 0x7f0802c0;
    public static final int pay_icon_gold = 0x7f0802c1;
    public static final int pay_icon_min_n = 0x7f0802c2;
    public static final int pay_icon_min_s = 0x7f0802c3;
    public static final int pay_img_yebz = 0x7f0802c4;
    public static final int pay_recharge_more = 0x7f0802c5;
    public static final int pay_tab_selector = 0x7f0802c6;
    /**
     * The five permissionx_ constants (0x7f0802c7 to 0x7f0802cb) follow pay_ because "pa" sorts
     * below "pe".
     */
    public static final int permissionx_default_dialog_bg = 0x7f0802c7;
    public static final int permissionx_ic_alert = 0x7f0802c8;
    public static final int permissionx_ic_install = 0x7f0802c9;
    public static final int permissionx_ic_notification = 0x7f0802ca;
    public static final int permissionx_ic_setting = 0x7f0802cb;
    public static final int pk_random_icon = 0x7f0802cc;
    /**
     * The nine left-star frames use padded suffixes, so frame f is 0x7f0802cd + f for f in 0..8.
     * The right-star set starts right after the last left frame (0x7f0802d5), so each right frame
     * is its left partner plus 9.
     */
    public static final int process_left_star_bg_00000 = 0x7f0802cd;
    public static final int process_left_star_bg_00001 = 0x7f0802ce;
    public static final int process_left_star_bg_00002 = 0x7f0802cf;
    public static final int process_left_star_bg_00003 = 0x7f0802d0;
    public static final int process_left_star_bg_00004 = 0x7f0802d1;
    public static final int process_left_star_bg_00005 = 0x7f0802d2;
    public static final int process_left_star_bg_00006 = 0x7f0802d3;
    public static final int process_left_star_bg_00007 = 0x7f0802d4;
    public static final int process_left_star_bg_00008 = 0x7f0802d5;
    /**
     * Right-star frame f is 0x7f0802d6 + f for f in 0..8; f = 8 gives 0x7f0802de.
     */
    public static final int process_right_star_bg_00000 = 0x7f0802d6;
    public static final int process_right_star_bg_00001 = 0x7f0802d7;
    public static final int process_right_star_bg_00002 = 0x7f0802d8;
    public static final int process_right_star_bg_00003 = 0x7f0802d9;
    public static final int process_right_star_bg_00004 = 0x7f0802da;
    public static final int process_right_star_bg_00005 = 0x7f0802db;
    public static final int process_right_star_bg_00006 = 0x7f0802dc;
    public static final int process_right_star_bg_00007 = 0x7f0802dd;
    public static final int process_right_star_bg_00008 = 0x7f0802de;
    /**
     * Starts the 65 ps_ constants, 0x7f0802df to 0x7f08031f.
     */
    public static final int ps_album_bg = 0x7f0802df;
    public static final int ps_anim_progress = 0x7f0802e0;
    public static final int ps_arrow_down = 0x7f0802e1;
    public static final int ps_audio_placeholder = 0x7f0802e2;
    /**
     * Within the left button group, bottom_selector (0x7f0802e3) comes before normal (0x7f0802e4)
     * and select (0x7f0802e5), by letter order b, n, s. The right group repeats this at 0x7f0802e6
     * to 0x7f0802e8, so each right entry is its left partner plus 3.
     */
    public static final int ps_btn_left_bottom_selector = 0x7f0802e3;
    public static final int ps_btn_left_normal = 0x7f0802e4;
    public static final int ps_btn_left_select = 0x7f0802e5;
    public static final int ps_btn_right_bottom_selector = 0x7f0802e6;
    public static final int ps_btn_right_normal = 0x7f0802e7;
    public static final int ps_btn_right_select = 0x7f0802e8;
    public static final int ps_btn_selector = 0x7f0802e9;
    public static final int ps_cancel_default_bg = 0x7f0802ea;
    public static final int ps_checkbox_selector = 0x7f0802eb;
    public static final int ps_default_num_oval_normal = 0x7f0802ec;
    public static final int ps_default_num_oval_selected = 0x7f0802ed;
    public static final int ps_default_num_selector = 0x7f0802ee;
    public static final int ps_dialog_loading_bg = 0x7f0802ef;
    public static final int ps_dialog_shadow = 0x7f0802f0;
    public static final int ps_gif_tag = 0x7f0802f1;
    public static final int ps_ic_audio = 0x7f0802f2;
    public static final int ps_ic_audio_placeholder = 0x7f0802f3;
    public static final int ps_ic_audio_play = 0x7f0802f4;
    public static final int ps_ic_audio_play_cover = 0x7f0802f5;
    public static final int ps_ic_audio_stop = 0x7f0802f6;
    public static final int ps_ic_back = 0x7f0802f7;
    public static final int ps_ic_black_back = 0x7f0802f8;
    public static final int ps_ic_camera = 0x7f0802f9;
    public static final int ps_ic_default_arrow = 0x7f0802fa;
    public static final int ps_ic_delete = 0x7f0802fb;
    public static final int ps_ic_editor = 0x7f0802fc;
    public static final int ps_ic_fast_play = 0x7f0802fd;
    public static final int ps_ic_grey_arrow = 0x7f0802fe;
    public static final int ps_ic_no_data = 0x7f0802ff;
    public static final int ps_ic_normal = 0x7f080300;
    public static final int ps_ic_normal_back = 0x7f080301;
    public static final int ps_ic_placeholder = 0x7f080302;
    public static final int ps_ic_preview_selected = 0x7f080303;
    public static final int ps_ic_progress = 0x7f080304;
    public static final int ps_ic_seek_bar_thumb = 0x7f080305;
    public static final int ps_ic_selected = 0x7f080306;
    public static final int ps_ic_shadow_bg = 0x7f080307;
    public static final int ps_ic_slow_audio = 0x7f080308;
    public static final int ps_ic_trans_1px = 0x7f080309;
    public static final int ps_ic_video = 0x7f08030a;
    public static final int ps_ic_video_play = 0x7f08030b;
    public static final int ps_image_placeholder = 0x7f08030c;
    public static final int ps_item_select_bg = 0x7f08030d;
    public static final int ps_layer_progress = 0x7f08030e;
    public static final int ps_num_oval = 0x7f08030f;
    public static final int ps_orange_oval = 0x7f080310;
    public static final int ps_original_checkbox = 0x7f080311;
    public static final int ps_original_wechat_normal = 0x7f080312;
    public static final int ps_original_wechat_selected = 0x7f080313;
    public static final int ps_preview_checkbox_selector = 0x7f080314;
    public static final int ps_preview_gallery_bg = 0x7f080315;
    public static final int ps_preview_gallery_frame = 0x7f080316;
    public static final int ps_preview_grey_oval_normal = 0x7f080317;
    public static final int ps_seek_bar_thumb_normal = 0x7f080318;
    public static final int ps_seek_bar_thumb_pressed = 0x7f080319;
    public static final int ps_select_complete_bg = 0x7f08031a;
    public static final int ps_select_complete_normal_bg = 0x7f08031b;
    public static final int ps_transparent_space = 0x7f08031c;
    public static final int ps_view_normal = 0x7f08031d;
    public static final int ps_view_press = 0x7f08031e;
    public static final int ps_white_preview_selector = 0x7f08031f;
    /**
     * Starts the 226 public_ constants, 0x7f080320 to 0x7f080401. public_23dp_grey_conner comes
     * first because a digit sorts below every letter.
     */
    public static final int public_23dp_grey_conner = 0x7f080320;
    public static final int public_alpha_bg = 0x7f080321;
    /**
     * The public_anchor_level_bg_ ranges have the same swap as the mine_ sets: 11_20 0x7f080322,
     * 1_10 0x7f080323, then 21_30..91_100 at 0x7f080324..0x7f08032b. So range k >= 3 is 0x7f080322
     * + (k - 1), while k = 1 and k = 2 trade places.
     */
    public static final int public_anchor_level_bg_11_20 = 0x7f080322;
    public static final int public_anchor_level_bg_1_10 = 0x7f080323;
    public static final int public_anchor_level_bg_21_30 = 0x7f080324;
    public static final int public_anchor_level_bg_31_40 = 0x7f080325;
    public static final int public_anchor_level_bg_41_50 = 0x7f080326;
    public static final int public_anchor_level_bg_51_60 = 0x7f080327;
    public static final int public_anchor_level_bg_61_70 = 0x7f080328;
    public static final int public_anchor_level_bg_71_80 = 0x7f080329;
    public static final int public_anchor_level_bg_81_90 = 0x7f08032a;
    public static final int public_anchor_level_bg_91_100 = 0x7f08032b;
    public static final int public_anim_blue_voice_play = 0x7f08032c;
    public static final int public_anim_online_reward_receive = 0x7f08032d;
    public static final int public_anim_voice_play = 0x7f08032e;
    public static final int public_audio_room_user_seat_icon = 0x7f08032f;
    public static final int public_bg_beautiful_account = 0x7f080330;
    public static final int public_bg_trans_solid_top10 = 0x7f080331;
    public static final int public_bg_white_solid_top10 = 0x7f080332;
    public static final int public_blue_line_23dp_conner = 0x7f080333;
    /**
     * The 21 public_blue_voice_ frames are zero-padded to five digits, so frame f is 0x7f080334 +
     * f for f in 0..20. f = 20 gives 0x7f080348, which is 0x14 (20) above the first.
     */
    public static final int public_blue_voice_00000 = 0x7f080334;
    public static final int public_blue_voice_00001 = 0x7f080335;
    public static final int public_blue_voice_00002 = 0x7f080336;
    public static final int public_blue_voice_00003 = 0x7f080337;
    public static final int public_blue_voice_00004 = 0x7f080338;
    public static final int public_blue_voice_00005 = 0x7f080339;
    public static final int public_blue_voice_00006 = 0x7f08033a;
    public static final int public_blue_voice_00007 = 0x7f08033b;
    public static final int public_blue_voice_00008 = 0x7f08033c;
    public static final int public_blue_voice_00009 = 0x7f08033d;
    public static final int public_blue_voice_00010 = 0x7f08033e;
    public static final int public_blue_voice_00011 = 0x7f08033f;
    public static final int public_blue_voice_00012 = 0x7f080340;
    public static final int public_blue_voice_00013 = 0x7f080341;
    public static final int public_blue_voice_00014 = 0x7f080342;
    public static final int public_blue_voice_00015 = 0x7f080343;
    public static final int public_blue_voice_00016 = 0x7f080344;
    public static final int public_blue_voice_00017 = 0x7f080345;
    public static final int public_blue_voice_00018 = 0x7f080346;
    public static final int public_blue_voice_00019 = 0x7f080347;
    public static final int public_blue_voice_00020 = 0x7f080348;
    /**
     * The boy and girl shape pairs are not adjacent: boy_10dp 0x7f080349 and boy_4dp 0x7f08034a,
     * girl_10dp 0x7f080354 and girl_4dp 0x7f080355. "10dp" sorts before "4dp" because '1' comes
     * below '4', which inverts the size order.
     */
    public static final int public_boy_10dp_conner = 0x7f080349;
    public static final int public_boy_4dp_conner = 0x7f08034a;
    public static final int public_cancel_23dp_conner = 0x7f08034b;
    public static final int public_chat_room_msg_tag_city = 0x7f08034c;
    public static final int public_chat_room_msg_tag_constellation = 0x7f08034d;
    public static final int public_ck_selector = 0x7f08034e;
    public static final int public_close_white = 0x7f08034f;
    public static final int public_color_green_bg = 0x7f080350;
    public static final int public_default_avatar = 0x7f080351;
    public static final int public_default_icon = 0x7f080352;
    public static final int public_empty_img = 0x7f080353;
    public static final int public_girl_10dp_conner = 0x7f080354;
    public static final int public_girl_4dp_conner = 0x7f080355;
    public static final int public_gold_button_bg = 0x7f080356;
    public static final int public_grey_line_23dp_conner = 0x7f080357;
    public static final int public_guard_avatar_icon_month = 0x7f080358;
    public static final int public_guard_avatar_icon_quarter = 0x7f080359;
    public static final int public_guard_avatar_icon_year = 0x7f08035a;
    public static final int public_header_loading_anim = 0x7f08035b;
    /**
     * The 18 public_ic_ constants run 0x7f08035c to 0x7f08036d. The public_icon_ run that follows
     * holds 26 more, 0x7f08036e to 0x7f080387. The same "ic_" before "icon" rule as the top-level
     * ic_ group applies here.
     */
    public static final int public_ic_bean = 0x7f08035c;
    public static final int public_ic_boy = 0x7f08035d;
    public static final int public_ic_copy = 0x7f08035e;
    public static final int public_ic_d_close = 0x7f08035f;
    public static final int public_ic_edit = 0x7f080360;
    public static final int public_ic_game = 0x7f080361;
    public static final int public_ic_gift_people_card = 0x7f080362;
    public static final int public_ic_girl = 0x7f080363;
    public static final int public_ic_good_num = 0x7f080364;
    public static final int public_ic_good_num_big = 0x7f080365;
    public static final int public_ic_guan = 0x7f080366;
    public static final int public_ic_gz = 0x7f080367;
    public static final int public_ic_hxgz = 0x7f080368;
    public static final int public_ic_kai = 0x7f080369;
    public static final int public_ic_recharge_tip = 0x7f08036a;
    public static final int public_ic_vip = 0x7f08036b;
    public static final int public_ic_white_back = 0x7f08036c;
    public static final int public_ic_ygz = 0x7f08036d;
    public static final int public_icon_anchor = 0x7f08036e;
    public static final int public_icon_arrow_left_white = 0x7f08036f;
    public static final int public_icon_back = 0x7f080370;
    public static final int public_icon_boy = 0x7f080371;
    public static final int public_icon_contact = 0x7f080372;
    public static final int public_icon_dd = 0x7f080373;
    public static final int public_icon_dialog_close = 0x7f080374;
    public static final int public_icon_girl = 0x7f080375;
    public static final int public_icon_has_auth = 0x7f080376;
    public static final int public_icon_message = 0x7f080377;
    public static final int public_icon_mic = 0x7f080378;
    public static final int public_icon_no_auth = 0x7f080379;
    public static final int public_icon_pk = 0x7f08037a;
    public static final int public_icon_right_arrow_black = 0x7f08037b;
    public static final int public_icon_right_arrow_gray = 0x7f08037c;
    public static final int public_icon_say_hello = 0x7f08037d;
    public static final int public_icon_search = 0x7f08037e;
    public static final int public_icon_shtg = 0x7f08037f;
    /**
     * public_icon_sy1..3 (0x7f080380 to 0x7f080382) and public_icon_top1..3 (0x7f080385 to
     * 0x7f080387) use one-digit suffixes. In each trio the ID for rank r is the first ID plus (r -
     * 1).
     */
    public static final int public_icon_sy1 = 0x7f080380;
    public static final int public_icon_sy2 = 0x7f080381;
    public static final int public_icon_sy3 = 0x7f080382;
    public static final int public_icon_theme_arrow_right = 0x7f080383;
    public static final int public_icon_token = 0x7f080384;
    public static final int public_icon_top1 = 0x7f080385;
    public static final int public_icon_top2 = 0x7f080386;
    public static final int public_icon_top3 = 0x7f080387;
    public static final int public_id_card_has_auth = 0x7f080388;
    public static final int public_id_card_no_auth = 0x7f080389;
    public static final int public_img_label_bj = 0x7f08038a;
    public static final int public_img_label_bj_yellow = 0x7f08038b;
    /**
     * The public_level_bg_ ranges swap 11_20 (0x7f08038c) and 1_10 (0x7f08038d). From 21_30 on
     * they run in numeric order to 91_100 at 0x7f080395.
     */
    public static final int public_level_bg_11_20 = 0x7f08038c;
    public static final int public_level_bg_1_10 = 0x7f08038d;
    public static final int public_level_bg_21_30 = 0x7f08038e;
    public static final int public_level_bg_31_40 = 0x7f08038f;
    public static final int public_level_bg_41_50 = 0x7f080390;
    public static final int public_level_bg_51_60 = 0x7f080391;
    public static final int public_level_bg_61_70 = 0x7f080392;
    public static final int public_level_bg_71_80 = 0x7f080393;
    public static final int public_level_bg_81_90 = 0x7f080394;
    public static final int public_level_bg_91_100 = 0x7f080395;
    /**
     * public_level_icon_ pads the first range as 01_10, so all ten ranges stay in numeric order.
     * Range k is 0x7f080396 + (k - 1); k = 10 gives 0x7f08039f. This set can be indexed by
     * arithmetic; the level_bg sets beside it cannot.
     */
    public static final int public_level_icon_01_10 = 0x7f080396;
    public static final int public_level_icon_11_20 = 0x7f080397;
    public static final int public_level_icon_21_30 = 0x7f080398;
    public static final int public_level_icon_31_40 = 0x7f080399;
    public static final int public_level_icon_41_50 = 0x7f08039a;
    public static final int public_level_icon_51_60 = 0x7f08039b;
    public static final int public_level_icon_61_70 = 0x7f08039c;
    public static final int public_level_icon_71_80 = 0x7f08039d;
    public static final int public_level_icon_81_90 = 0x7f08039e;
    public static final int public_level_icon_91_100 = 0x7f08039f;
    /**
     * The ten public_loading frames sort as 1, 10, 2, 3, ... 9. loading1 is 0x7f0803a0, loading10
     * is 0x7f0803a1, and loading2..9 are 0x7f0803a2..0x7f0803a9. Frame n for n in 2..9 is
     * 0x7f0803a0 + n, frame 1 is 0x7f0803a0 and frame 10 is 0x7f0803a1.
     */
    public static final int public_loading1 = 0x7f0803a0;
    public static final int public_loading10 = 0x7f0803a1;
    public static final int public_loading2 = 0x7f0803a2;
    public static final int public_loading3 = 0x7f0803a3;
    public static final int public_loading4 = 0x7f0803a4;
    public static final int public_loading5 = 0x7f0803a5;
    public static final int public_loading6 = 0x7f0803a6;
    public static final int public_loading7 = 0x7f0803a7;
    public static final int public_loading8 = 0x7f0803a8;
    public static final int public_loading9 = 0x7f0803a9;
    public static final int public_lucky_packet = 0x7f0803aa;
    /**
     * public_lv11_lv20 (0x7f0803ab) sorts before public_lv1_lv10 (0x7f0803ac), again because '1'
     * comes below '_'. The later ranges run 0x7f0803ad..0x7f0803b4, so range k >= 3 is 0x7f0803ab
     * + (k - 1).
     */
    public static final int public_lv11_lv20 = 0x7f0803ab;
    public static final int public_lv1_lv10 = 0x7f0803ac;
    public static final int public_lv21_lv30 = 0x7f0803ad;
    public static final int public_lv31_lv40 = 0x7f0803ae;
    public static final int public_lv41_lv50 = 0x7f0803af;
    public static final int public_lv51_lv60 = 0x7f0803b0;
    public static final int public_lv61_lv70 = 0x7f0803b1;
    public static final int public_lv71_lv80 = 0x7f0803b2;
    public static final int public_lv81_lv90 = 0x7f0803b3;
    public static final int public_lv91_lv100 = 0x7f0803b4;
    public static final int public_msg_notify_icon = 0x7f0803b5;
    public static final int public_msg_service_icon = 0x7f0803b6;
    public static final int public_nothing = 0x7f0803b7;
    /**
     * public_num0..9 map digit d to 0x7f0803b8 + d, ending at 0x7f0803c1. After the digits come
     * public_num_down, _normal and _up (0x7f0803c2 to 0x7f0803c4), then public_numx (0x7f0803c5).
     * The underscore sorts below 'x'.
     */
    public static final int public_num0 = 0x7f0803b8;
    public static final int public_num1 = 0x7f0803b9;
    public static final int public_num2 = 0x7f0803ba;
    public static final int public_num3 = 0x7f0803bb;
    public static final int public_num4 = 0x7f0803bc;
    public static final int public_num5 = 0x7f0803bd;
    public static final int public_num6 = 0x7f0803be;
    public static final int public_num7 = 0x7f0803bf;
    public static final int public_num8 = 0x7f0803c0;
    public static final int public_num9 = 0x7f0803c1;
    public static final int public_num_down = 0x7f0803c2;
    public static final int public_num_normal = 0x7f0803c3;
    public static final int public_num_up = 0x7f0803c4;
    public static final int public_numx = 0x7f0803c5;
    public static final int public_pink_circle = 0x7f0803c6;
    /**
     * First, second and third are split apart by other names: first_bg 0x7f0803c7,
     * header_first/second/third 0x7f0803c8..0x7f0803ca, seat_receiver 0x7f0803cb, seat_send
     * 0x7f0803cc, second_bg 0x7f0803cd, third_bg 0x7f0803ce. Only the three header entries form a
     * run that rank arithmetic can use.
     */
    public static final int public_pk_first_bg = 0x7f0803c7;
    public static final int public_pk_header_first_bg = 0x7f0803c8;
    public static final int public_pk_header_second_bg = 0x7f0803c9;
    public static final int public_pk_header_third_bg = 0x7f0803ca;
    public static final int public_pk_seat_receiver = 0x7f0803cb;
    public static final int public_pk_seat_send = 0x7f0803cc;
    public static final int public_pk_second_bg = 0x7f0803cd;
    public static final int public_pk_third_bg = 0x7f0803ce;
    public static final int public_play_item_select_bg = 0x7f0803cf;
    public static final int public_play_item_uncheck_bg = 0x7f0803d0;
    public static final int public_popup_icon_close = 0x7f0803d1;
    public static final int public_primary_10dp_conner = 0x7f0803d2;
    public static final int public_purple_banner_5dp_conner = 0x7f0803d3;
    public static final int public_question_white = 0x7f0803d4;
    /**
     * public_rank1..3_circle run 0x7f0803d5 to 0x7f0803d7, so rank r is 0x7f0803d5 + (r - 1).
     */
    public static final int public_rank1_circle = 0x7f0803d5;
    public static final int public_rank2_circle = 0x7f0803d6;
    public static final int public_rank3_circle = 0x7f0803d7;
    public static final int public_red_packet = 0x7f0803d8;
    public static final int public_room_bottom_dialog_alpha_black_bg = 0x7f0803d9;
    public static final int public_room_bottom_dialog_black_bg = 0x7f0803da;
    public static final int public_room_bottom_dialog_white_bg = 0x7f0803db;
    public static final int public_room_default_bg = 0x7f0803dc;
    /**
     * The day tags (0x7f0803dd to 0x7f0803df) come before the total tags (0x7f0803e0 to
     * 0x7f0803e2), because 'd' sorts below 't'. So total rank r is day rank r plus 3.
     */
    public static final int public_room_tag_rank_day1 = 0x7f0803dd;
    public static final int public_room_tag_rank_day2 = 0x7f0803de;
    public static final int public_room_tag_rank_day3 = 0x7f0803df;
    public static final int public_room_tag_rank_total1 = 0x7f0803e0;
    public static final int public_room_tag_rank_total2 = 0x7f0803e1;
    public static final int public_room_tag_rank_total3 = 0x7f0803e2;
    public static final int public_select_banner_6dp_conner = 0x7f0803e3;
    public static final int public_select_ios_0dp_conner = 0x7f0803e4;
    public static final int public_select_ios_10dp_bottom_conner = 0x7f0803e5;
    public static final int public_select_ios_10dp_conner = 0x7f0803e6;
    public static final int public_select_ios_10dp_top_conner = 0x7f0803e7;
    public static final int public_selected_23dp_conner = 0x7f0803e8;
    public static final int public_selected_23dp_conner_not_solid = 0x7f0803e9;
    public static final int public_selected_gray_23dp_conner = 0x7f0803ea;
    public static final int public_selected_purple_23dp = 0x7f0803eb;
    public static final int public_shadow_black_start20dpy = 0x7f0803ec;
    public static final int public_star = 0x7f0803ed;
    public static final int public_star1 = 0x7f0803ee;
    public static final int public_star_small = 0x7f0803ef;
    public static final int public_unenable_23dp_conner = 0x7f0803f0;
    public static final int public_unenable_23dp_conner2 = 0x7f0803f1;
    public static final int public_unselect_23dp_conner = 0x7f0803f2;
    public static final int public_user_level = 0x7f0803f3;
    public static final int public_video_pause = 0x7f0803f4;
    public static final int public_video_play = 0x7f0803f5;
    public static final int public_video_seek_progress = 0x7f0803f6;
    public static final int public_vip_month = 0x7f0803f7;
    public static final int public_vip_year = 0x7f0803f8;
    /**
     * public_week_star1..3 run 0x7f0803f9 to 0x7f0803fb.
     */
    public static final int public_week_star1 = 0x7f0803f9;
    public static final int public_week_star2 = 0x7f0803fa;
    public static final int public_week_star3 = 0x7f0803fb;
    public static final int public_white_10dp_conner = 0x7f0803fc;
    public static final int public_white_25dp_conner = 0x7f0803fd;
    public static final int public_white_30_banner_6dp_conner_dot = 0x7f0803fe;
    public static final int public_white_banner_5dp_conner_dot = 0x7f0803ff;
    public static final int public_white_banner_5dp_conner_rect = 0x7f080400;
    public static final int public_white_circle = 0x7f080401;
    /**
     * publlic_ic_chat is kept as written. It sorts after every public_ name because 'l' comes
     * above 'i' at the fifth letter, so it sits at 0x7f080402, not beside the other public_ic_
     * entries.
     */
    public static final int publlic_ic_chat = 0x7f080402;
    /**
     * The three radio_button_ entries (0x7f080403 to 0x7f080405) follow letter order:
     * not_selected, selected, selector.
     */
    public static final int radio_button_not_selected = 0x7f080403;
    public static final int radio_button_selected = 0x7f080404;
    public static final int radio_button_selector = 0x7f080405;
    public static final int rechar_new_usser_bg = 0x7f080406;
    public static final int rectangle_white_reduce_bg = 0x7f080407;
    public static final int red_dot = 0x7f080408;
    public static final int right_arrow_pink = 0x7f080409;
    /**
     * Starts the 331 room_ constants, 0x7f08040a to 0x7f080554.
     */
    public static final int room_alchemy = 0x7f08040a;
    /**
     * In the position pair, off is 0x7f08040b and on is 0x7f08040c.
     */
    public static final int room_anchor_hotgift_position_off = 0x7f08040b;
    public static final int room_anchor_hotgift_position_on = 0x7f08040c;
    /**
     * room_anchor_level_bg_ puts 11_20 (0x7f08040d) before 1_10 (0x7f08040e). The remaining ranges
     * run 0x7f08040f..0x7f080416, so range k >= 3 is 0x7f08040d + (k - 1).
     */
    public static final int room_anchor_level_bg_11_20 = 0x7f08040d;
    public static final int room_anchor_level_bg_1_10 = 0x7f08040e;
    public static final int room_anchor_level_bg_21_30 = 0x7f08040f;
    public static final int room_anchor_level_bg_31_40 = 0x7f080410;
    public static final int room_anchor_level_bg_41_50 = 0x7f080411;
    public static final int room_anchor_level_bg_51_60 = 0x7f080412;
    public static final int room_anchor_level_bg_61_70 = 0x7f080413;
    public static final int room_anchor_level_bg_71_80 = 0x7f080414;
    public static final int room_anchor_level_bg_81_90 = 0x7f080415;
    public static final int room_anchor_level_bg_91_100 = 0x7f080416;
    public static final int room_anchor_live_end = 0x7f080417;
    public static final int room_anim_blood = 0x7f080418;
    public static final int room_arrow_right_white = 0x7f080419;
    public static final int room_audio_room_input_emoticons_icon = 0x7f08041a;
    public static final int room_audio_room_input_fast_icon = 0x7f08041b;
    public static final int room_audio_room_music_anim = 0x7f08041c;
    public static final int room_audio_room_music_pause = 0x7f08041d;
    public static final int room_audio_room_music_start = 0x7f08041e;
    public static final int room_audio_room_notice = 0x7f08041f;
    /**
     * The three lucky gift badges run 0x7f080420 to 0x7f080422, in rank order by their one-digit
     * suffix.
     */
    public static final int room_badge_lucky_gift_rank_top1 = 0x7f080420;
    public static final int room_badge_lucky_gift_rank_top2 = 0x7f080421;
    public static final int room_badge_lucky_gift_rank_top3 = 0x7f080422;
    public static final int room_bag_gift_tip = 0x7f080423;
    public static final int room_bg_charm_rank1 = 0x7f080424;
    public static final int room_bg_charm_rank2 = 0x7f080425;
    public static final int room_bg_fight_list = 0x7f080426;
    public static final int room_bg_item_chat_blue = 0x7f080427;
    public static final int room_bg_item_chat_purple = 0x7f080428;
    public static final int room_bg_live_end_title = 0x7f080429;
    public static final int room_bg_live_pre_tip = 0x7f08042a;
    public static final int room_bg_lucky_gift_marquee = 0x7f08042b;
    public static final int room_bg_lucky_gift_rank = 0x7f08042c;
    public static final int room_bg_online_reward = 0x7f08042d;
    public static final int room_bg_pk = 0x7f08042e;
    public static final int room_bg_pk_guest_ace = 0x7f08042f;
    public static final int room_bg_pk_guest_local = 0x7f080430;
    public static final int room_bg_pk_guest_other = 0x7f080431;
    public static final int room_bg_pk_time = 0x7f080432;
    /**
     * room_bg_rank_top1..3 run 0x7f080433 to 0x7f080435. The matching room_ic_rank_top1..3 sit
     * 0x80 higher, at 0x7f0804b3 to 0x7f0804b5.
     */
    public static final int room_bg_rank_top1 = 0x7f080433;
    public static final int room_bg_rank_top2 = 0x7f080434;
    public static final int room_bg_rank_top3 = 0x7f080435;
    public static final int room_bg_selected = 0x7f080436;
    public static final int room_bg_setting_progress_bg = 0x7f080437;
    public static final int room_bg_setting_progress_cursor = 0x7f080438;
    public static final int room_bg_setting_progress_fg = 0x7f080439;
    /**
     * volume_close is 0x7f08043a and volume_open is 0x7f08043b.
     */
    public static final int room_bg_setting_volume_close = 0x7f08043a;
    public static final int room_bg_setting_volume_open = 0x7f08043b;
    public static final int room_bg_title_pk_end = 0x7f08043c;
    public static final int room_bg_top_marquee = 0x7f08043d;
    public static final int room_big_star = 0x7f08043e;
    public static final int room_black_conner_18 = 0x7f08043f;
    public static final int room_black_left_conner = 0x7f080440;
    public static final int room_black_right_conner = 0x7f080441;
    public static final int room_blue_10dp_conner = 0x7f080442;
    public static final int room_btn_pk_def = 0x7f080443;
    public static final int room_btn_pk_end = 0x7f080444;
    public static final int room_btn_pk_matching = 0x7f080445;
    public static final int room_btn_send_bg = 0x7f080446;
    public static final int room_cut_off_tip = 0x7f080447;
    public static final int room_dialog_question = 0x7f080448;
    public static final int room_drawer_pull = 0x7f080449;
    public static final int room_end_earning = 0x7f08044a;
    public static final int room_end_new_fans = 0x7f08044b;
    public static final int room_end_total_time = 0x7f08044c;
    public static final int room_end_watch_num = 0x7f08044d;
    public static final int room_film_tag = 0x7f08044e;
    public static final int room_free_gift_tip = 0x7f08044f;
    public static final int room_free_star_tip = 0x7f080450;
    public static final int room_game_help = 0x7f080451;
    public static final int room_game_help_limit = 0x7f080452;
    public static final int room_game_help_no_limit = 0x7f080453;
    public static final int room_game_help_rule_title = 0x7f080454;
    public static final int room_game_selected_bg = 0x7f080455;
    public static final int room_game_tip_arrow = 0x7f080456;
    public static final int room_gift_level_top_bg = 0x7f080457;
    public static final int room_grey_10dp_conner = 0x7f080458;
    /**
     * The room_guard_ trio keeps its names as written. quatrer still lands between month and year,
     * because 'q' sorts between 'm' and 'y'. The IDs are 0x7f080459, 0x7f08045a and 0x7f08045b.
     */
    public static final int room_guard_month = 0x7f080459;
    public static final int room_guard_quatrer = 0x7f08045a;
    public static final int room_guard_year = 0x7f08045b;
    public static final int room_guest_welcome_bg_6dp_corner = 0x7f08045c;
    public static final int room_has_free_gift_tip = 0x7f08045d;
    public static final int room_hb_close = 0x7f08045e;
    public static final int room_hb_count_bg = 0x7f08045f;
    public static final int room_hb_dialog_bg = 0x7f080460;
    public static final int room_hb_dialog_btn_bg = 0x7f080461;
    public static final int room_hb_dialog_open_btn = 0x7f080462;
    public static final int room_hb_star = 0x7f080463;
    public static final int room_hb_user_avatar_bg = 0x7f080464;
    /**
     * Starts the 88 room_ic_ constants, 0x7f080465 to 0x7f0804bc.
     */
    public static final int room_ic_bimai = 0x7f080465;
    public static final int room_ic_black_watch_list = 0x7f080466;
    public static final int room_ic_charm = 0x7f080467;
    public static final int room_ic_create_close = 0x7f080468;
    public static final int room_ic_haoqi = 0x7f080469;
    public static final int room_ic_has_bg_right_arrow = 0x7f08046a;
    public static final int room_ic_hot_top1 = 0x7f08046b;
    public static final int room_ic_kaimai = 0x7f08046c;
    public static final int room_ic_lucky_gift_rank_top1 = 0x7f08046d;
    public static final int room_ic_more_room = 0x7f08046e;
    public static final int room_ic_msg_unread = 0x7f08046f;
    public static final int room_ic_music_order = 0x7f080470;
    public static final int room_ic_music_random = 0x7f080471;
    public static final int room_ic_pk_blood = 0x7f080472;
    /**
     * The eight room_ic_pk_blood_anim frames use odd suffixes 1..15, sorted as text: 1 0x7f080473,
     * 11 0x7f080474, 13 0x7f080475, 15 0x7f080476, 3 0x7f080477, 5 0x7f080478, 7 0x7f080479, 9
     * 0x7f08047a. Stepping up from anim1 visits 1, 11, 13, 15, 3, 5, 7, 9, not the numeric
     * sequence. room_ic_pk_blood (0x7f080472) comes just before as their shared prefix.
     */
    public static final int room_ic_pk_blood_anim1 = 0x7f080473;
    public static final int room_ic_pk_blood_anim11 = 0x7f080474;
    public static final int room_ic_pk_blood_anim13 = 0x7f080475;
    public static final int room_ic_pk_blood_anim15 = 0x7f080476;
    public static final int room_ic_pk_blood_anim3 = 0x7f080477;
    public static final int room_ic_pk_blood_anim5 = 0x7f080478;
    public static final int room_ic_pk_blood_anim7 = 0x7f080479;
    public static final int room_ic_pk_blood_anim9 = 0x7f08047a;
    /**
     * blue_fist1..6 run 0x7f08047b to 0x7f080480, so fist n is 0x7f08047b + (n - 1). The red fists
     * match this at 0x7f08049d, 0x22 (34) higher for each n.
     */
    public static final int room_ic_pk_blue_fist1 = 0x7f08047b;
    public static final int room_ic_pk_blue_fist2 = 0x7f08047c;
    public static final int room_ic_pk_blue_fist3 = 0x7f08047d;
    public static final int room_ic_pk_blue_fist4 = 0x7f08047e;
    public static final int room_ic_pk_blue_fist5 = 0x7f08047f;
    public static final int room_ic_pk_blue_fist6 = 0x7f080480;
    public static final int room_ic_pk_blue_seat = 0x7f080481;
    public static final int room_ic_pk_bottle = 0x7f080482;
    public static final int room_ic_pk_empty_blood_bottle = 0x7f080483;
    public static final int room_ic_pk_fight_mvp = 0x7f080484;
    public static final int room_ic_pk_fight_mvp_ace = 0x7f080485;
    public static final int room_ic_pk_first_blood = 0x7f080486;
    /**
     * gift_status1..5 run 0x7f080487 to 0x7f08048b, so status s is 0x7f080487 + (s - 1).
     */
    public static final int room_ic_pk_gift_status1 = 0x7f080487;
    public static final int room_ic_pk_gift_status2 = 0x7f080488;
    public static final int room_ic_pk_gift_status3 = 0x7f080489;
    public static final int room_ic_pk_gift_status4 = 0x7f08048a;
    public static final int room_ic_pk_gift_status5 = 0x7f08048b;
    public static final int room_ic_pk_guest_mvp = 0x7f08048c;
    /**
     * guest_right_top1..3 (0x7f08048d to 0x7f08048f) come before guest_top1..3 (0x7f080490 to
     * 0x7f080492) because 'r' sorts below 't'. So guest_topN is guest_right_topN plus 3.
     */
    public static final int room_ic_pk_guest_right_top1 = 0x7f08048d;
    public static final int room_ic_pk_guest_right_top2 = 0x7f08048e;
    public static final int room_ic_pk_guest_right_top3 = 0x7f08048f;
    public static final int room_ic_pk_guest_top1 = 0x7f080490;
    public static final int room_ic_pk_guest_top2 = 0x7f080491;
    public static final int room_ic_pk_guest_top3 = 0x7f080492;
    /**
     * The nine left red light frames run 0x7f080493 to 0x7f08049b, and frame n is 0x7f080493 + (n
     * - 1). The right blue frames use the same scheme from 0x7f0804a8, 0x15 (21) higher.
     */
    public static final int room_ic_pk_left_red_light1 = 0x7f080493;
    public static final int room_ic_pk_left_red_light2 = 0x7f080494;
    public static final int room_ic_pk_left_red_light3 = 0x7f080495;
    public static final int room_ic_pk_left_red_light4 = 0x7f080496;
    public static final int room_ic_pk_left_red_light5 = 0x7f080497;
    public static final int room_ic_pk_left_red_light6 = 0x7f080498;
    public static final int room_ic_pk_left_red_light7 = 0x7f080499;
    public static final int room_ic_pk_left_red_light8 = 0x7f08049a;
    public static final int room_ic_pk_left_red_light9 = 0x7f08049b;
    public static final int room_ic_pk_other_fllow = 0x7f08049c;
    public static final int room_ic_pk_red_fist1 = 0x7f08049d;
    public static final int room_ic_pk_red_fist2 = 0x7f08049e;
    public static final int room_ic_pk_red_fist3 = 0x7f08049f;
    public static final int room_ic_pk_red_fist4 = 0x7f0804a0;
    public static final int room_ic_pk_red_fist5 = 0x7f0804a1;
    public static final int room_ic_pk_red_fist6 = 0x7f0804a2;
    public static final int room_ic_pk_red_seat = 0x7f0804a3;
    /**
     * The four result icons are in letter order, ace, draw, fail, win, at 0x7f0804a4 to
     * 0x7f0804a7. Their position carries no ranking.
     */
    public static final int room_ic_pk_result_ace = 0x7f0804a4;
    public static final int room_ic_pk_result_draw = 0x7f0804a5;
    public static final int room_ic_pk_result_fail = 0x7f0804a6;
    public static final int room_ic_pk_result_win = 0x7f0804a7;
    public static final int room_ic_pk_right_blue_light1 = 0x7f0804a8;
    public static final int room_ic_pk_right_blue_light2 = 0x7f0804a9;
    public static final int room_ic_pk_right_blue_light3 = 0x7f0804aa;
    public static final int room_ic_pk_right_blue_light4 = 0x7f0804ab;
    public static final int room_ic_pk_right_blue_light5 = 0x7f0804ac;
    public static final int room_ic_pk_right_blue_light6 = 0x7f0804ad;
    public static final int room_ic_pk_right_blue_light7 = 0x7f0804ae;
    public static final int room_ic_pk_right_blue_light8 = 0x7f0804af;
    public static final int room_ic_pk_right_blue_light9 = 0x7f0804b0;
    public static final int room_ic_pk_stage_time = 0x7f0804b1;
    public static final int room_ic_rank_title = 0x7f0804b2;
    public static final int room_ic_rank_top1 = 0x7f0804b3;
    public static final int room_ic_rank_top2 = 0x7f0804b4;
    public static final int room_ic_rank_top3 = 0x7f0804b5;
    public static final int room_ic_seat_locked = 0x7f0804b6;
    public static final int room_ic_seat_with_nobody = 0x7f0804b7;
    public static final int room_ic_sound_day_rank_top = 0x7f0804b8;
    public static final int room_ic_title_random = 0x7f0804b9;
    public static final int room_ic_truncate = 0x7f0804ba;
    public static final int room_ic_voice_mic_close = 0x7f0804bb;
    public static final int room_ic_watch_history = 0x7f0804bc;
    /**
     * Starts the 25 room_icon_ constants, 0x7f0804bd to 0x7f0804d5. room_icon_bottom_game, _gif
     * and _rank are adjacent (0x7f0804be..0x7f0804c0), with the unsuffixed name first.
     */
    public static final int room_icon_beauty = 0x7f0804bd;
    public static final int room_icon_bottom_game = 0x7f0804be;
    public static final int room_icon_bottom_game_gif = 0x7f0804bf;
    public static final int room_icon_bottom_game_rank = 0x7f0804c0;
    public static final int room_icon_bottom_gift = 0x7f0804c1;
    public static final int room_icon_bottom_golden_egg = 0x7f0804c2;
    /**
     * mic_close is 0x7f0804c3 and mic_open is 0x7f0804c4.
     */
    public static final int room_icon_bottom_mic_close = 0x7f0804c3;
    public static final int room_icon_bottom_mic_open = 0x7f0804c4;
    public static final int room_icon_bottom_more = 0x7f0804c5;
    public static final int room_icon_camera_turn = 0x7f0804c6;
    public static final int room_icon_choose_bg = 0x7f0804c7;
    public static final int room_icon_close = 0x7f0804c8;
    public static final int room_icon_help = 0x7f0804c9;
    public static final int room_icon_local = 0x7f0804ca;
    public static final int room_icon_location = 0x7f0804cb;
    public static final int room_icon_lucky_bag = 0x7f0804cc;
    public static final int room_icon_pause_2 = 0x7f0804cd;
    public static final int room_icon_pk_friend = 0x7f0804ce;
    public static final int room_icon_pk_match = 0x7f0804cf;
    public static final int room_icon_plane = 0x7f0804d0;
    public static final int room_icon_play_2 = 0x7f0804d1;
    public static final int room_icon_right_arrow = 0x7f0804d2;
    public static final int room_icon_rocket = 0x7f0804d3;
    public static final int room_icon_shine = 0x7f0804d4;
    public static final int room_icon_turn = 0x7f0804d5;
    public static final int room_input_barrage_icon_close = 0x7f0804d6;
    public static final int room_input_barrage_icon_open = 0x7f0804d7;
    public static final int room_input_bg = 0x7f0804d8;
    public static final int room_input_close = 0x7f0804d9;
    public static final int room_iv_more_anchors = 0x7f0804da;
    public static final int room_iv_qq_share = 0x7f0804db;
    public static final int room_iv_wx_circle_share = 0x7f0804dc;
    public static final int room_iv_wx_share = 0x7f0804dd;
    /**
     * room_level_bg_ swaps 11_20 (0x7f0804de) and 1_10 (0x7f0804df), then runs
     * 0x7f0804e0..0x7f0804e7 for 21_30 to 91_100. Range k >= 3 is 0x7f0804de + (k - 1). This is
     * the sixth ten-range background set with the same swap of its first two entries.
     */
    public static final int room_level_bg_11_20 = 0x7f0804de;
    public static final int room_level_bg_1_10 = 0x7f0804df;
    public static final int room_level_bg_21_30 = 0x7f0804e0;
    public static final int room_level_bg_31_40 = 0x7f0804e1;
    public static final int room_level_bg_41_50 = 0x7f0804e2;
    public static final int room_level_bg_51_60 = 0x7f0804e3;
    public static final int room_level_bg_61_70 = 0x7f0804e4;
    public static final int room_level_bg_71_80 = 0x7f0804e5;
    public static final int room_level_bg_81_90 = 0x7f0804e6;
    public static final int room_level_bg_91_100 = 0x7f0804e7;
    public static final int room_level_up_bg = 0x7f0804e8;
    public static final int room_like_selected = 0x7f0804e9;
    public static final int room_like_unselected = 0x7f0804ea;
    public static final int room_line = 0x7f0804eb;
    public static final int room_live_stream_pull_guide = 0x7f0804ec;
    public static final int room_lucky_bg_detail = 0x7f0804ed;
    /**
     * room_lucky_box is 0x7f0804ee, then _down 0x7f0804ef and _top 0x7f0804f0. The base name sorts
     * before its extensions.
     */
    public static final int room_lucky_box = 0x7f0804ee;
    public static final int room_lucky_box_down = 0x7f0804ef;
    public static final int room_lucky_box_top = 0x7f0804f0;
    public static final int room_lucky_receive_bg = 0x7f0804f1;
    /**
     * lv1..3_year_beast run 0x7f0804f2 to 0x7f0804f4, so level v is 0x7f0804f2 + (v - 1).
     */
    public static final int room_lv1_year_beast = 0x7f0804f2;
    public static final int room_lv2_year_beast = 0x7f0804f3;
    public static final int room_lv3_year_beast = 0x7f0804f4;
    /**
     * Starts the 22 room_menu_ constants, 0x7f0804f5 to 0x7f08050a. special_close comes before
     * special_open (0x7f080503, 0x7f080504), and text_size_big before text_size_normal
     * (0x7f080508, 0x7f080509).
     */
    public static final int room_menu_beauty = 0x7f0804f5;
    public static final int room_menu_bigtext = 0x7f0804f6;
    public static final int room_menu_golden_egg_record = 0x7f0804f7;
    public static final int room_menu_hot_gift = 0x7f0804f8;
    public static final int room_menu_invite = 0x7f0804f9;
    public static final int room_menu_message = 0x7f0804fa;
    public static final int room_menu_mirror = 0x7f0804fb;
    public static final int room_menu_music = 0x7f0804fc;
    public static final int room_menu_my_manager = 0x7f0804fd;
    public static final int room_menu_picture = 0x7f0804fe;
    public static final int room_menu_quality = 0x7f0804ff;
    public static final int room_menu_rank = 0x7f080500;
    public static final int room_menu_setting = 0x7f080501;
    public static final int room_menu_share = 0x7f080502;
    public static final int room_menu_special_close = 0x7f080503;
    public static final int room_menu_special_open = 0x7f080504;
    public static final int room_menu_sticker = 0x7f080505;
    public static final int room_menu_switch_special = 0x7f080506;
    public static final int room_menu_task = 0x7f080507;
    public static final int room_menu_text_size_big = 0x7f080508;
    public static final int room_menu_text_size_normal = 0x7f080509;
    public static final int room_menu_turn = 0x7f08050a;
    public static final int room_msg_barrage_bg = 0x7f08050b;
    public static final int room_msg_barrage_vip_bg = 0x7f08050c;
    public static final int room_msg_guide_follow = 0x7f08050d;
    public static final int room_msg_guide_gift = 0x7f08050e;
    public static final int room_msg_guide_golden_egg = 0x7f08050f;
    public static final int room_msg_tag_good_num = 0x7f080510;
    public static final int room_msg_tag_manager = 0x7f080511;
    public static final int room_msg_tag_official = 0x7f080512;
    public static final int room_msg_tag_sound_owner = 0x7f080513;
    public static final int room_music_next = 0x7f080514;
    public static final int room_music_play = 0x7f080515;
    public static final int room_music_stop = 0x7f080516;
    public static final int room_music_white_close = 0x7f080517;
    public static final int room_no_vip_bg = 0x7f080518;
    public static final int room_open_guard_icon = 0x7f080519;
    public static final int room_pk_bg_prop_tip = 0x7f08051a;
    public static final int room_pk_blood_clip = 0x7f08051b;
    public static final int room_pk_firstblood_tag = 0x7f08051c;
    public static final int room_pk_ic_prop_use = 0x7f08051d;
    public static final int room_popu_gift_num_bg = 0x7f08051e;
    public static final int room_popularity_bg = 0x7f08051f;
    public static final int room_progress_charm_bar = 0x7f080520;
    public static final int room_progress_fans_bar = 0x7f080521;
    public static final int room_progress_four_level_bar = 0x7f080522;
    public static final int room_progress_gift_bar = 0x7f080523;
    public static final int room_public_message_bg = 0x7f080524;
    public static final int room_receive_hb_no = 0x7f080525;
    public static final int room_receive_hb_user_list_bg = 0x7f080526;
    public static final int room_round_close = 0x7f080527;
    public static final int room_seat_info = 0x7f080528;
    /**
     * The six seven_day_reward_ items run 0x7f080529 to 0x7f08052e in letter order: bg, get,
     * has_get, icon, not_get, title. The three claim states get, has_get and not_get are therefore
     * not adjacent.
     */
    public static final int room_seven_day_reward_bg = 0x7f080529;
    public static final int room_seven_day_reward_get = 0x7f08052a;
    public static final int room_seven_day_reward_has_get = 0x7f08052b;
    public static final int room_seven_day_reward_icon = 0x7f08052c;
    public static final int room_seven_day_reward_not_get = 0x7f08052d;
    public static final int room_seven_day_reward_title = 0x7f08052e;
    /**
     * The 15 room_star_receiver_ frames are zero-padded to two digits, so frame n is 0x7f08052f +
     * (n - 1). n = 15 gives 0x7f08053d.
     */
    public static final int room_star_receiver_01 = 0x7f08052f;
    public static final int room_star_receiver_02 = 0x7f080530;
    public static final int room_star_receiver_03 = 0x7f080531;
    public static final int room_star_receiver_04 = 0x7f080532;
    public static final int room_star_receiver_05 = 0x7f080533;
    public static final int room_star_receiver_06 = 0x7f080534;
    public static final int room_star_receiver_07 = 0x7f080535;
    public static final int room_star_receiver_08 = 0x7f080536;
    public static final int room_star_receiver_09 = 0x7f080537;
    public static final int room_star_receiver_10 = 0x7f080538;
    public static final int room_star_receiver_11 = 0x7f080539;
    public static final int room_star_receiver_12 = 0x7f08053a;
    public static final int room_star_receiver_13 = 0x7f08053b;
    public static final int room_star_receiver_14 = 0x7f08053c;
    public static final int room_star_receiver_15 = 0x7f08053d;
    public static final int room_stickers_edit_del = 0x7f08053e;
    public static final int room_stickers_edit_ok = 0x7f08053f;
    /**
     * room_tag1..3 each come as an _n/_s pair, with _n first. tagK_n is 0x7f080540 + 2(K - 1) and
     * tagK_s is that plus one; K = 3 gives 0x7f080544 and 0x7f080545.
     */
    public static final int room_tag1_n = 0x7f080540;
    public static final int room_tag1_s = 0x7f080541;
    public static final int room_tag2_n = 0x7f080542;
    public static final int room_tag2_s = 0x7f080543;
    public static final int room_tag3_n = 0x7f080544;
    public static final int room_tag3_s = 0x7f080545;
    public static final int room_task_header_bg = 0x7f080546;
    /**
     * room_top_rocket1..3 (0x7f080547 to 0x7f080549) sort before the word suffixes _all, _day,
     * _mon and _watch (0x7f08054a to 0x7f08054d), because digits come below the underscore.
     */
    public static final int room_top_rocket1 = 0x7f080547;
    public static final int room_top_rocket2 = 0x7f080548;
    public static final int room_top_rocket3 = 0x7f080549;
    public static final int room_top_rocket_all = 0x7f08054a;
    public static final int room_top_rocket_day = 0x7f08054b;
    public static final int room_top_rocket_mon = 0x7f08054c;
    public static final int room_top_rocket_watch = 0x7f08054d;
    public static final int room_vip_enter_bg = 0x7f08054e;
    public static final int room_vip_enter_icon = 0x7f08054f;
    public static final int room_vip_gift_danmu = 0x7f080550;
    public static final int room_vip_pop_danmu = 0x7f080551;
    public static final int room_white_conner_10 = 0x7f080552;
    public static final int room_year_beast_reward_bg = 0x7f080553;
    public static final int room_year_monster_progress = 0x7f080554;
    public static final int selector_pickerview_btn = 0x7f080555;
    public static final int send_hb_content_bg = 0x7f080556;
    public static final int send_hb_hint_bg = 0x7f080557;
    public static final int send_hb_selected_no = 0x7f080558;
    public static final int send_hb_selected_yes = 0x7f080559;
    public static final int seven_day_reward_know = 0x7f08055a;
    public static final int shadow_fortune = 0x7f08055b;
    public static final int shape_000_8 = 0x7f08055c;
    public static final int shape_color_4c4c4c_radius_8 = 0x7f08055d;
    public static final int shape_point_normal = 0x7f08055e;
    public static final int shape_point_select = 0x7f08055f;
    public static final int share_icon_close = 0x7f080560;
    public static final int share_icon_qq = 0x7f080561;
    public static final int share_icon_wx_friend = 0x7f080562;
    public static final int share_icon_wx_timeline = 0x7f080563;
    public static final int splash_bg = 0x7f080564;
    /**
     * switch_thumb_off, _on and _selector run 0x7f080565 to 0x7f080567. The track trio repeats the
     * pattern from 0x7f080568, so each track entry is its thumb partner plus 3.
     */
    public static final int switch_thumb_off = 0x7f080565;
    public static final int switch_thumb_on = 0x7f080566;
    public static final int switch_thumb_selector = 0x7f080567;
    public static final int switch_track_off = 0x7f080568;
    public static final int switch_track_on = 0x7f080569;
    public static final int switch_track_selector = 0x7f08056a;
    /**
     * The two tab pairs run home_select 0x7f08056b, home_unchecked 0x7f08056c, mine_select
     * 0x7f08056d, mine_unchecked 0x7f08056e.
     */
    public static final int tab_home_select = 0x7f08056b;
    public static final int tab_home_unchecked = 0x7f08056c;
    public static final int tab_mine_select = 0x7f08056d;
    public static final int tab_mine_unchecked = 0x7f08056e;
    public static final int task_progress_finish = 0x7f08056f;
    public static final int task_receive_bg = 0x7f080570;
    public static final int task_reward_list = 0x7f080571;
    public static final int teenager_cipher_top = 0x7f080572;
    public static final int test_custom_background = 0x7f080573;
    public static final int test_level_drawable = 0x7f080574;
    /**
     * tooltip_frame_dark is 0x7f080575 and tooltip_frame_light is 0x7f080576.
     */
    public static final int tooltip_frame_dark = 0x7f080575;
    public static final int tooltip_frame_light = 0x7f080576;
    public static final int trans_corner_bottom_dialog_bg = 0x7f080577;
    /**
     * Starts the 21 ucrop_ constants, 0x7f080578 to 0x7f08058c. Each ic_ name that has an
     * _unselected variant is directly followed by it, e.g. ucrop_ic_crop 0x7f08057c and
     * ucrop_ic_crop_unselected 0x7f08057d.
     */
    public static final int ucrop_crop = 0x7f080578;
    public static final int ucrop_gallery_bg = 0x7f080579;
    public static final int ucrop_gallery_current = 0x7f08057a;
    public static final int ucrop_ic_angle = 0x7f08057b;
    public static final int ucrop_ic_crop = 0x7f08057c;
    public static final int ucrop_ic_crop_unselected = 0x7f08057d;
    public static final int ucrop_ic_cross = 0x7f08057e;
    public static final int ucrop_ic_done = 0x7f08057f;
    public static final int ucrop_ic_next = 0x7f080580;
    public static final int ucrop_ic_reset = 0x7f080581;
    public static final int ucrop_ic_rotate = 0x7f080582;
    public static final int ucrop_ic_rotate_unselected = 0x7f080583;
    public static final int ucrop_ic_scale = 0x7f080584;
    public static final int ucrop_ic_scale_unselected = 0x7f080585;
    public static final int ucrop_rotate = 0x7f080586;
    public static final int ucrop_scale = 0x7f080587;
    public static final int ucrop_shadow_upside = 0x7f080588;
    public static final int ucrop_vector_ic_crop = 0x7f080589;
    public static final int ucrop_vector_loader = 0x7f08058a;
    public static final int ucrop_vector_loader_animated = 0x7f08058b;
    public static final int ucrop_wrapper_controls_shape = 0x7f08058c;
    public static final int utils_toast_bg = 0x7f08058d;
    /**
     * The three view_ selectors run 0x7f08058e to 0x7f080590 and close the table.
     */
    public static final int view_normal_selector = 0x7f08058e;
    public static final int view_pager_indicator_selector = 0x7f08058f;
    /**
     * Last constant: 0x7f080590 = 0x7f08000d + 1411, confirming 1412 fields with no gaps. Its low
     * 16 bits, 0x0590, are 1424 in decimal.
     */
    public static final int view_select_selector = 0x7f080590;

    /**
     * The only constructor is private and empty, so the class cannot be created from outside.
     * Every member is static, so no instance would be needed to use it.
     */
    private R$drawable() {
    }
}
