/*
 * Maps drawable resource names to the 32-bit integer IDs that Android resource APIs accept in
 * place of those names, with one public static final int per name. The class has no methods, no
 * mutable state and no instances, so nothing depends on call order or initialization. Each field
 * is set from an int literal, which makes it a compile-time constant. Code that reads one compiles
 * the number itself into its own class file, and the value may appear as a switch case label.
 * Changing a value here therefore leaves already-compiled callers holding the old number until
 * they are rebuilt.
 */
package com.pribevo.im;

/**
 * The class is final and its only constructor, at the end of the class, is private, so it can be
 * neither subclassed nor instantiated from outside. Callers reach members statically, for example
 * R$drawable.ic_back. Each member is a constant variable, so under the Java language rules reading
 * one does not trigger initialization of this class.
 */
public final class R$drawable {
  /**
   * IDs follow Android's 0xPPTTEEEE layout. The top byte 0x7f is the package ID used for the
   * application's own resources, the next byte 0x08 is the resource type ID, and the low 16 bits
   * are the entry index within that type. Every value in this class starts with 0x7f08, so only
   * the entry varies. Here the entry is 0x000d, decimal 13.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000d;

  /**
   * Entry indexes in this opening run climb by exactly one: 0x0d, 0x0e, 0x0f and onward. Such runs
   * break at many points further down. Before computing one ID from another by addition, check
   * that each constant in between has the expected number.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08000e;

  /**
   * The values run from 0x7f08000d up to 0x7f080590, so each is a positive int, because a top byte
   * of 0x7f leaves the sign bit clear, and none is 0. Android treats resource ID 0 as no resource;
   * View.setBackgroundResource(0), for instance, removes the background. Zero therefore never
   * collides with these constants and can mark an unset choice beside them.
   */
  public static final int abc_btn_borderless_material = 0x7f08000f;

  /**
   * Going down the class, each value is larger than the one before, in step with the alphabetical
   * order of the names. Here the _anim name directly follows its shorter base name. That pairing
   * explains the surprises further down, where numeric suffixes sort as text rather than as
   * numbers.
   */
  public static final int abc_btn_check_material = 0x7f080010;

  public static final int abc_btn_check_material_anim = 0x7f080011;

  /**
   * The suffixes _000 and _015 have the same width, so their text order matches their numeric
   * order and 0x7f080012 comes before 0x7f080013. The unpadded suffixes further down do not behave
   * this way.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080013;

  /**
   * The int type does not mark this value as a drawable ID. It compiles wherever any int resource
   * ID is accepted, so passing it to a lookup for another kind of resource is caught only at run
   * time. At that point the lookup either returns the wrong kind of resource or throws.
   */
  public static final int abc_btn_colored_material = 0x7f080014;

  /**
   * An ID works only if the resource table packaged with the app has an entry for it. Android's
   * Resources methods throw Resources.NotFoundException for an ID that has no entry. Editing a
   * number here by hand, without a matching change in that table, turns a working lookup into that
   * exception or into a different drawable.
   */
  public static final int abc_btn_default_mtrl_shape = 0x7f080015;

  public static final int abc_btn_radio_material = 0x7f080016;

  public static final int abc_btn_radio_material_anim = 0x7f080017;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080018;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080019;

  /**
   * Five-digit suffixes keep this pair in numeric order, 00001 at 0x7f08001a before 00012 at
   * 0x7f08001b. The two are adjacent even though their suffixes differ by eleven, so the suffix is
   * not an offset from anything.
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

  public static final int abc_vector_test = 0x7f08005b;

  /**
   * After abc_vector_test at entry 0x5b, the entry jumps to 0x78, a step of 0x1d or 29. The prefix
   * groups therefore do not form one unbroken sequence. A range check such as id >=
   * abc_ab_share_pack_mtrl_alpha && id <= ani_message_audio_to would also accept entry numbers
   * that no constant here names.
   */
  public static final int ani_message_audio_from = 0x7f080078;

  public static final int ani_message_audio_to = 0x7f080079;

  public static final int avd_hide_password = 0x7f08007c;

  public static final int avd_show_password = 0x7f08007d;

  public static final int bg_ait_dialog = 0x7f08007e;

  public static final int bg_chat_pop_menu = 0x7f08007f;

  public static final int bg_corner_back = 0x7f080080;

  public static final int bg_corner_button = 0x7f080081;

  public static final int bg_corner_button_unclick = 0x7f080082;

  public static final int bg_corner_white = 0x7f080083;

  public static final int bg_emoji_ck = 0x7f080084;

  public static final int bg_file_mask = 0x7f080085;

  public static final int bg_home = 0x7f080086;

  /**
   * bg_home is entry 0x86 and this constant is 0x89. The step is greater than one even inside a
   * single prefix group, so constants that share a prefix are not reliably adjacent either.
   */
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

  public static final int btn_checkbox_checked_mtrl = 0x7f080094;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080095;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080096;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080097;

  public static final int btn_radio_off_mtrl = 0x7f080098;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080099;

  public static final int btn_radio_on_mtrl = 0x7f08009a;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08009b;

  public static final int chat_message_other_bg = 0x7f08009c;

  public static final int chat_message_self_bg = 0x7f08009d;

  public static final int chat_message_stoke_self_bg = 0x7f08009e;

  public static final int chat_message_stroke_other_bg = 0x7f08009f;

  /**
   * circle_shape jumps from 0x9f, the last chat_message constant, to 0xa6, a step of 7.
   */
  public static final int circle_shape = 0x7f0800a6;

  public static final int clip_online_bonus = 0x7f0800a7;

  public static final int clip_online_star = 0x7f0800a8;

  public static final int comb_text_bg = 0x7f0800a9;

  public static final int combb = 0x7f0800aa;

  public static final int common_arrow_down_grey = 0x7f0800ab;

  public static final int common_colorapp_corner = 0x7f0800ac;

  public static final int common_dialog_close = 0x7f0800ad;

  public static final int common_dialog_close_grey = 0x7f0800ae;

  public static final int common_dialog_close_white = 0x7f0800af;

  public static final int common_drawable = 0x7f0800b0;

  public static final int common_full_open_on_phone = 0x7f0800b1;

  public static final int common_game_bg = 0x7f0800b2;

  /**
   * The eighteen signin-button constants from 0x7f0800b3 to 0x7f0800c4 form two sets of nine, icon
   * and text, with matching suffixes in the same order. Matching members therefore sit nine
   * entries apart; the icon dark one is 0x7f0800b3 and the text dark one is 0x7f0800bc. The class
   * declares no such relation, and the spacing holds only for the values as written.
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

  public static final int common_round_cyan_23dp = 0x7f0800d0;

  public static final int common_round_pink_23dp = 0x7f0800d1;

  public static final int common_round_red_23dp = 0x7f0800d2;

  public static final int common_round_white_4dp = 0x7f0800d3;

  public static final int common_round_white_8dp = 0x7f0800d4;

  public static final int common_round_white_bottom_15dp = 0x7f0800d5;

  /**
   * Seven background constants, with suffixes 0 to 6, occupy the unbroken run 0x7f0800d6 to
   * 0x7f0800dc. So default_avatar_bg_0 + n equals default_avatar_bg_n for n from 0 to 6; for
   * example, 0x7f0800d6 + 4 = 0x7f0800da. An index of 7 lands on default_round_bg at 0x7f0800dd,
   * and a negative index lands on earlier constants.
   */
  public static final int default_avatar_bg_0 = 0x7f0800d6;

  public static final int default_avatar_bg_1 = 0x7f0800d7;

  public static final int default_avatar_bg_2 = 0x7f0800d8;

  public static final int default_avatar_bg_3 = 0x7f0800d9;

  public static final int default_avatar_bg_4 = 0x7f0800da;

  public static final int default_avatar_bg_5 = 0x7f0800db;

  public static final int default_avatar_bg_6 = 0x7f0800dc;

  public static final int default_round_bg = 0x7f0800dd;

  public static final int design_fab_background = 0x7f0800de;

  public static final int design_ic_visibility = 0x7f0800df;

  public static final int design_ic_visibility_off = 0x7f0800e0;

  public static final int design_password_eye = 0x7f0800e1;

  public static final int design_snackbar_background = 0x7f0800e2;

  public static final int emoji_item_selector = 0x7f0800e4;

  /**
   * The suffixes 0 to 9 are one character long, so text order equals numeric order and the ten
   * constants run from 0x7f0800e9 to 0x7f0800f2 without a gap. For example, gift2_num0 + 7 =
   * 0x7f0800f0, which is gift2_num7. A digit above 9 runs into the gift3 constants.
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
   * gift3_num0 at 0x7f0800f3 directly follows gift2_num9, ten entries after gift2_num0. A gift3
   * digit is therefore its gift2 counterpart plus ten; for example, gift2_num5 at 0xee plus 10
   * gives 0xf8, which is gift3_num5.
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
   * gift_num0 at 0x7f08011e is 0x22 (34) entries past gift3_num9 and 0x35 (53) past gift2_num0.
   * The ten-apart spacing of the gift2 and gift3 sets does not extend to this set. Within this set
   * the digits again run unbroken, up to 0x7f080127.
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

  public static final int googleg_disabled_color_18 = 0x7f080140;

  public static final int googleg_standard_color_18 = 0x7f080141;

  /**
   * The suffixes 0 to 20 are unpadded, so they sort as text: _0, _1, _10 through _19, _2, _20,
   * then _3 through _9. The values follow that order, with _0 at 0x7f08014e and _10 at 0x7f080150.
   * Adding a frame number to _0 gives the wrong frame for each number from 2 upward; for instance,
   * _0 + 2 = 0x7f080150, which is _10.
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

  /**
   * _2 is 0x7f08015a, twelve entries after _0, because _10 through _19 sit between them. A frame
   * lookup has to go through the names or through an explicit table built from them.
   */
  public static final int huojian_animation5_2 = 0x7f08015a;

  public static final int huojian_animation5_20 = 0x7f08015b;

  /**
   * After _20 takes 0x7f08015b, the frames _3 to _9 form an unbroken run from 0x7f08015c to
   * 0x7f080162.
   */
  public static final int huojian_animation5_3 = 0x7f08015c;

  public static final int huojian_animation5_4 = 0x7f08015d;

  public static final int huojian_animation5_5 = 0x7f08015e;

  public static final int huojian_animation5_6 = 0x7f08015f;

  public static final int huojian_animation5_7 = 0x7f080160;

  public static final int huojian_animation5_8 = 0x7f080161;

  public static final int huojian_animation5_9 = 0x7f080162;

  public static final int hz_chat_ic_image = 0x7f080163;

  public static final int ic_arrow = 0x7f080164;

  public static final int ic_arrow_bottom = 0x7f080165;

  public static final int ic_back = 0x7f080166;

  public static final int ic_back_white = 0x7f080167;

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

  /**
   * ic_html_file is entry 0x17d, two past ic_grey_close at 0x17b. Even alphabetical neighbours in
   * this group are not always one apart.
   */
  public static final int ic_html_file = 0x7f08017d;

  public static final int ic_image_file = 0x7f08017e;

  public static final int ic_img_failed = 0x7f08017f;

  public static final int ic_keyboard_black_24dp = 0x7f080180;

  public static final int ic_list_empty = 0x7f080182;

  public static final int ic_location = 0x7f080183;

  public static final int ic_location_in = 0x7f080184;

  public static final int ic_location_item = 0x7f080185;

  public static final int ic_location_selected = 0x7f080186;

  public static final int ic_location_to = 0x7f080187;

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
   * The unsuffixed ic_message_from_audio sorts before its _1 and _2 forms, so it takes 0x7f080193,
   * with _1 at 0x194 and _2 at 0x195. The same three-entry run repeats for ic_message_to_audio at
   * 0x19d to 0x19f. The from and to constants with the same suffix are therefore ten entries
   * apart.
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

  public static final int ic_moon_selected = 0x7f0801a2;

  public static final int ic_moon_unselected = 0x7f0801a3;

  public static final int ic_more = 0x7f0801a4;

  public static final int ic_more_black = 0x7f0801a5;

  public static final int ic_more_media = 0x7f0801a6;

  public static final int ic_more_point = 0x7f0801a7;

  public static final int ic_more_selected = 0x7f0801a8;

  public static final int ic_more_selector = 0x7f0801a9;

  public static final int ic_mp3_file = 0x7f0801aa;

  public static final int ic_mtrl_checked_circle = 0x7f0801ab;

  public static final int ic_mtrl_chip_checked_black = 0x7f0801ac;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0801ad;

  public static final int ic_mtrl_chip_close_circle = 0x7f0801ae;

  public static final int ic_mute = 0x7f0801af;

  public static final int ic_other_file = 0x7f0801b0;

  /**
   * ic_pdf_file at 0x1b4 comes four entries after ic_other_file at 0x1b0.
   */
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

  public static final int icon_add_friend = 0x7f0801d3;

  public static final int icon_advanced_team = 0x7f0801d4;

  public static final int icon_group_team = 0x7f0801d7;

  public static final int im_bg_receive = 0x7f0801e1;

  public static final int im_bg_send = 0x7f0801e2;

  /**
   * location_search_empty at 0x203 follows im_bg_send at 0x1e2, a step of 0x21 (33).
   */
  public static final int location_search_empty = 0x7f080203;

  public static final int m3_appbar_background = 0x7f080204;

  public static final int m3_popupmenu_background_overlay = 0x7f080205;

  public static final int m3_radiobutton_ripple = 0x7f080206;

  public static final int m3_selection_control_ripple = 0x7f080207;

  public static final int m3_tabs_background = 0x7f080208;

  public static final int m3_tabs_line_indicator = 0x7f080209;

  public static final int m3_tabs_rounded_line_indicator = 0x7f08020a;

  public static final int m3_tabs_transparent_background = 0x7f08020b;

  public static final int map_view_top = 0x7f08020e;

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
   * The range suffixes are unpadded and sort as text. Comparing 11_20 with 1_10, the second
   * characters are 1 (0x31) and _ (0x5F), and 1 sorts first. So 11_20 takes 0x7f08021a and 1_10
   * follows it at 0x7f08021b, after which 21_30 through 91_100 run from 0x21c to 0x223. Code that
   * picks one of these by level must map each range to its constant explicitly instead of counting
   * from the first.
   */
  public static final int mine_anchor_level_bg_11_20 = 0x7f08021a;

  /**
   * As a result, the 1_10 constant is 0x7f08021b, one above 11_20, and 21_30 follows at
   * 0x7f08021c.
   */
  public static final int mine_anchor_level_bg_1_10 = 0x7f08021b;

  public static final int mine_anchor_level_bg_21_30 = 0x7f08021c;

  public static final int mine_anchor_level_bg_31_40 = 0x7f08021d;

  public static final int mine_anchor_level_bg_41_50 = 0x7f08021e;

  public static final int mine_anchor_level_bg_51_60 = 0x7f08021f;

  public static final int mine_anchor_level_bg_61_70 = 0x7f080220;

  public static final int mine_anchor_level_bg_71_80 = 0x7f080221;

  public static final int mine_anchor_level_bg_81_90 = 0x7f080222;

  public static final int mine_anchor_level_bg_91_100 = 0x7f080223;

  /**
   * The same text ordering repeats in this group, with 11_20 at 0x7f080275 before 1_10 at
   * 0x7f080276. Each of these ten sits 0x5b (91) entries above the mine_anchor_level_bg constant
   * with the same suffix; for example, 0x7f08021a pairs with 0x7f080275. The class declares no
   * such relation.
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

  /**
   * mtrl_dialog_background at 0x293 comes 0x15 (21) entries after mine_level_bg_91_100 at 0x27e.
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

  public static final int navigation_empty_icon = 0x7f08029e;

  /**
   * The notification constants, together with notify_panel_notification_icon_bg, run unbroken from
   * 0x2a7 to 0x2b3. They start nine entries after navigation_empty_icon at 0x29e.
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

  public static final int permissionx_default_dialog_bg = 0x7f0802c7;

  public static final int permissionx_ic_alert = 0x7f0802c8;

  public static final int permissionx_ic_install = 0x7f0802c9;

  public static final int permissionx_ic_notification = 0x7f0802ca;

  public static final int permissionx_ic_setting = 0x7f0802cb;

  /**
   * The ps_ constants run without a gap from 0x2df to 0x31f, and public_23dp_grey_conner directly
   * follows at 0x320. The boundary between the two prefixes shows only in the names, not in the
   * numbers.
   */
  public static final int ps_album_bg = 0x7f0802df;

  public static final int ps_anim_progress = 0x7f0802e0;

  public static final int ps_arrow_down = 0x7f0802e1;

  public static final int ps_audio_placeholder = 0x7f0802e2;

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

  public static final int public_23dp_grey_conner = 0x7f080320;

  public static final int public_alpha_bg = 0x7f080321;

  /**
   * This group repeats the text ordering of the other level backgrounds: 11_20 at 0x7f080322 comes
   * before 1_10 at 0x7f080323.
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

  public static final int public_bg_trans_solid_top10 = 0x7f080331;

  public static final int public_bg_white_solid_top10 = 0x7f080332;

  public static final int public_blue_line_23dp_conner = 0x7f080333;

  /**
   * Five-digit zero-padded suffixes keep text order equal to numeric order. The 21 constants from
   * 00000 to 00020 therefore run unbroken from 0x7f080334 to 0x7f080348, and
   * public_blue_voice_00000 + n gives frame n for n from 0 to 20. For example, 0x7f080334 + 13 =
   * 0x7f080341, which is public_blue_voice_00013.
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

  public static final int public_ic_bean = 0x7f08035c;

  public static final int public_ic_boy = 0x7f08035d;

  public static final int public_ic_copy = 0x7f08035e;

  public static final int public_ic_d_close = 0x7f08035f;

  public static final int public_ic_edit = 0x7f080360;

  public static final int public_ic_game = 0x7f080361;

  public static final int public_ic_gift_people_card = 0x7f080362;

  public static final int public_ic_girl = 0x7f080363;

  public static final int public_ic_good_num = 0x7f080364;

  /**
   * public_ic_guan at 0x366 comes two entries after public_ic_good_num at 0x364.
   */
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
   * The text ordering appears again here: public_level_bg_11_20 is 0x7f08038c and 1_10 follows at
   * 0x7f08038d.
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
   * Unlike the backgrounds just above, these suffixes start with a padded 01_10, so the ten
   * constants keep numeric order from 0x7f080396 to 0x7f08039f. Range k, where k is 1 for 01_10
   * and 10 for 91_100, is 0x7f080396 + k - 1; for example, k = 5 (41_50) gives 0x7f08039a.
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
   * The unpadded suffixes 1 to 10 put loading10 at 0x7f0803a1, between loading1 at 0x7f0803a0 and
   * loading2 at 0x7f0803a2. Frames 2 to 9 sit at loading1 + n, and frame 10 sits at loading1 + 1.
   * A loop that steps from loading1 by one therefore reaches loading10 second.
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
   * public_lv11_lv20 is 0x7f0803ab, one below public_lv1_lv10 at 0x7f0803ac. After the shared lv1,
   * the 1 of lv11 sorts before the underscore of lv1_.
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
   * The ten digits run unbroken from 0x7f0803b8 to 0x7f0803c1, so public_num0 + 9 is public_num9.
   * The underscore (0x5F) and x (0x78) both sort after the digit characters, so num_down,
   * num_normal, num_up and numx follow at 0x3c2 to 0x3c5. A digit value of 10 would land on
   * public_num_down.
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

  public static final int public_red_packet = 0x7f0803d8;

  public static final int public_room_bottom_dialog_alpha_black_bg = 0x7f0803d9;

  public static final int public_room_bottom_dialog_black_bg = 0x7f0803da;

  public static final int public_room_bottom_dialog_white_bg = 0x7f0803db;

  public static final int public_room_default_bg = 0x7f0803dc;

  /**
   * The day1 to day3 tags run from 0x3dd to 0x3df and the total1 to total3 tags from 0x3e0 to
   * 0x3e2. So total_n equals day_n + 3; for example, 0x3de + 3 = 0x3e1.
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
   * The three weekly star constants run unbroken from 0x7f0803f9 to 0x7f0803fb, in suffix order.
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

  public static final int publlic_ic_chat = 0x7f080402;

  public static final int radio_button_not_selected = 0x7f080403;

  public static final int radio_button_selected = 0x7f080404;

  public static final int radio_button_selector = 0x7f080405;

  public static final int rectangle_white_reduce_bg = 0x7f080407;

  public static final int right_arrow_pink = 0x7f080409;

  /**
   * This group follows the same text ordering: 11_20 at 0x7f08040d comes before 1_10 at
   * 0x7f08040e.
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

  /**
   * room_dialog_question at 0x448 comes 0x32 (50) entries after room_anchor_level_bg_91_100 at
   * 0x416.
   */
  public static final int room_dialog_question = 0x7f080448;

  public static final int room_guard_month = 0x7f080459;

  public static final int room_guard_quatrer = 0x7f08045a;

  public static final int room_guard_year = 0x7f08045b;

  /**
   * The blue and red seat constants are 0x22 (34) entries apart, at 0x481 and 0x4a3, so one cannot
   * be derived from the other by a small offset.
   */
  public static final int room_ic_pk_blue_seat = 0x7f080481;

  public static final int room_ic_pk_red_seat = 0x7f0804a3;

  public static final int room_ic_seat_locked = 0x7f0804b6;

  public static final int room_ic_seat_with_nobody = 0x7f0804b7;

  /**
   * The room level backgrounds repeat the text ordering: 11_20 at 0x7f0804de comes before 1_10 at
   * 0x7f0804df.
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

  public static final int room_public_message_bg = 0x7f080524;

  /**
   * Two-digit padded suffixes keep _01 to _15 in numeric order, unbroken from 0x7f08052f to
   * 0x7f08053d. So _01 + n - 1 gives _n; for example, _09 is 0x52f + 8 = 0x537.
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

  public static final int selector_pickerview_btn = 0x7f080555;

  public static final int send_hb_selected_yes = 0x7f080559;

  public static final int shape_000_8 = 0x7f08055c;

  public static final int shape_color_4c4c4c_radius_8 = 0x7f08055d;

  public static final int shape_point_normal = 0x7f08055e;

  public static final int shape_point_select = 0x7f08055f;

  /**
   * Within each switch set, off sorts before on and on before selector. The thumb set sits at
   * 0x565 to 0x567 and the track set at 0x568 to 0x56a, so each track constant is the thumb
   * constant with the same suffix plus 3.
   */
  public static final int switch_thumb_off = 0x7f080565;

  public static final int switch_thumb_on = 0x7f080566;

  public static final int switch_thumb_selector = 0x7f080567;

  public static final int switch_track_off = 0x7f080568;

  public static final int switch_track_on = 0x7f080569;

  public static final int switch_track_selector = 0x7f08056a;

  public static final int task_progress_finish = 0x7f08056f;

  public static final int task_reward_list = 0x7f080571;

  public static final int test_custom_background = 0x7f080573;

  public static final int test_level_drawable = 0x7f080574;

  public static final int tooltip_frame_dark = 0x7f080575;

  public static final int tooltip_frame_light = 0x7f080576;

  public static final int trans_corner_bottom_dialog_bg = 0x7f080577;

  /**
   * The 21 ucrop_ constants run unbroken from 0x7f080578 to 0x7f08058c, and utils_toast_bg
   * directly follows at 0x58d.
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

  public static final int view_normal_selector = 0x7f08058e;

  public static final int view_pager_indicator_selector = 0x7f08058f;

  /**
   * At 0x7f080590, view_select_selector has the highest value in the class. It sits two entries
   * above view_normal_selector at 0x58e, with view_pager_indicator_selector between them.
   */
  public static final int view_select_selector = 0x7f080590;

  /**
   * The constructor is empty and private. With no other constructor declared, no code outside the
   * class can create an instance, so the class serves only as a holder for the static constants
   * above.
   */
  private R$drawable() {}
}
