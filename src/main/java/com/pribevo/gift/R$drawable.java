/*
 * Declares a table of named int identifiers, one public static final field per drawable name, and
 * contains no logic. Callers read a field by name and use the int it holds, and nothing here
 * computes, loads or checks anything. The private constructor at the end means the table is
 * reached only through its static fields. Each initializer is a constant expression, so javac
 * copies the literal into every class that reads the field, and a changed value reaches those
 * classes only when they are recompiled. Values rise as the names sort character by character,
 * with gaps where the sequence skips numbers.
 */
package com.pribevo.gift;

/**
 * The class is final, so no subclass can add or shadow entries, and the private constructor means
 * it only holds constants. Every field is public static final int with a literal initializer, so
 * any of them can serve as a case label in a switch, because Java requires case labels to be
 * constant expressions.
 */
public final class R$drawable {
    /**
     * The abc_ entries open the table with consecutive values. This one is 2131230733 and
     * abc_vector_test, the last of the group, is 2131230811, so the group fills 79 values with no
     * skip. Within the group the values rise in name order, which says nothing about how the
     * entries are used.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230733;

    public static final int abc_action_bar_item_background_material = 2131230734;

    public static final int abc_btn_borderless_material = 2131230735;

    public static final int abc_btn_check_material = 2131230736;

    /**
     * A name with an _anim suffix is a separate constant from its plain partner.
     * abc_btn_check_material_anim is 2131230737, one above abc_btn_check_material at 2131230736,
     * only because the longer name sorts directly after the shorter one.
     */
    public static final int abc_btn_check_material_anim = 2131230737;

    /**
     * The _000 and _015 suffixes are zero-padded, so string order agrees with numeric order and
     * _000 (2131230738) comes before _015 (2131230739). Several unpadded groups further down do
     * not keep this agreement.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230738;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230739;

    public static final int abc_btn_colored_material = 2131230740;

    public static final int abc_btn_default_mtrl_shape = 2131230741;

    public static final int abc_btn_radio_material = 2131230742;

    public static final int abc_btn_radio_material_anim = 2131230743;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230744;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230745;

    /**
     * abc_btn_switch_to_on_mtrl_00001 and _00012 differ by one in value (2131230746, 2131230747),
     * though their suffixes differ by eleven. A suffix is part of the name only and does not set
     * the distance between values.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230746;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230747;

    public static final int abc_cab_background_internal_bg = 2131230748;

    public static final int abc_cab_background_top_material = 2131230749;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230750;

    public static final int abc_control_background_material = 2131230751;

    public static final int abc_dialog_material_background = 2131230752;

    public static final int abc_edit_text_material = 2131230753;

    public static final int abc_ic_ab_back_material = 2131230754;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230755;

    public static final int abc_ic_clear_material = 2131230756;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230757;

    public static final int abc_ic_go_search_api_material = 2131230758;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230759;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230760;

    public static final int abc_ic_menu_overflow_material = 2131230761;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230762;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230763;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230764;

    public static final int abc_ic_search_api_material = 2131230765;

    public static final int abc_ic_voice_search_api_material = 2131230766;

    public static final int abc_item_background_holo_dark = 2131230767;

    public static final int abc_item_background_holo_light = 2131230768;

    public static final int abc_list_divider_material = 2131230769;

    public static final int abc_list_divider_mtrl_alpha = 2131230770;

    public static final int abc_list_focused_holo = 2131230771;

    public static final int abc_list_longpressed_holo = 2131230772;

    public static final int abc_list_pressed_holo_dark = 2131230773;

    public static final int abc_list_pressed_holo_light = 2131230774;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;

    public static final int abc_list_selector_background_transition_holo_light = 2131230776;

    public static final int abc_list_selector_disabled_holo_dark = 2131230777;

    public static final int abc_list_selector_disabled_holo_light = 2131230778;

    public static final int abc_list_selector_holo_dark = 2131230779;

    public static final int abc_list_selector_holo_light = 2131230780;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;

    public static final int abc_popup_background_mtrl_mult = 2131230782;

    public static final int abc_ratingbar_indicator_material = 2131230783;

    public static final int abc_ratingbar_material = 2131230784;

    public static final int abc_ratingbar_small_material = 2131230785;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;

    public static final int abc_seekbar_thumb_material = 2131230791;

    public static final int abc_seekbar_tick_mark_material = 2131230792;

    public static final int abc_seekbar_track_material = 2131230793;

    public static final int abc_spinner_mtrl_am_alpha = 2131230794;

    public static final int abc_spinner_textfield_background_material = 2131230795;

    public static final int abc_star_black_48dp = 2131230796;

    public static final int abc_star_half_black_48dp = 2131230797;

    public static final int abc_switch_thumb_material = 2131230798;

    public static final int abc_switch_track_mtrl_alpha = 2131230799;

    public static final int abc_tab_indicator_material = 2131230800;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230801;

    public static final int abc_text_cursor_material = 2131230802;

    public static final int abc_text_select_handle_left_mtrl = 2131230803;

    public static final int abc_text_select_handle_middle_mtrl = 2131230804;

    public static final int abc_text_select_handle_right_mtrl = 2131230805;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230806;

    public static final int abc_textfield_default_mtrl_alpha = 2131230807;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230808;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230809;

    public static final int abc_textfield_search_material = 2131230810;

    /**
     * abc_vector_test closes the run at 2131230811. The next field, avd_hide_password, is
     * 2131230844, so the sequence skips 32 values here and no field in this class holds any of
     * them. A value therefore has to be read from its own field rather than inferred from a
     * neighbour.
     */
    public static final int abc_vector_test = 2131230811;

    /**
     * avd_hide_password and avd_show_password are adjacent values (2131230844, 2131230845). They
     * are adjacent only because their names sort next to each other, so code that toggles between
     * them should name both fields.
     */
    public static final int avd_hide_password = 2131230844;

    public static final int avd_show_password = 2131230845;

    /**
     * bg_home at 2131230854 comes after a skip of eight values from 2131230845. The btn_ group
     * that follows starts after a further skip, at 2131230868.
     */
    public static final int bg_home = 2131230854;

    /**
     * The btn_checkbox_ and btn_radio_ fields run from 2131230868 to 2131230875, eight consecutive
     * values. Static and animated states interleave by name: btn_radio_off_mtrl (2131230872) is
     * followed by btn_radio_off_to_on_mtrl_animation (2131230873) and then btn_radio_on_mtrl
     * (2131230874).
     */
    public static final int btn_checkbox_checked_mtrl = 2131230868;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230869;

    public static final int btn_checkbox_unchecked_mtrl = 2131230870;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230871;

    public static final int btn_radio_off_mtrl = 2131230872;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230873;

    public static final int btn_radio_on_mtrl = 2131230874;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230875;

    /**
     * clip_online_bonus starts a run that reaches common_round_white_bottom_15dp at 2131230933.
     * comb_text_bg (2131230889) precedes combb (2131230890) because the underscore sorts before
     * the letter b. The same rule orders the gift2, gift3 and gift_ groups further down.
     */
    public static final int clip_online_bonus = 2131230887;

    public static final int clip_online_star = 2131230888;

    public static final int comb_text_bg = 2131230889;

    public static final int combb = 2131230890;

    public static final int common_arrow_down_grey = 2131230891;

    public static final int common_colorapp_corner = 2131230892;

    public static final int common_dialog_close = 2131230893;

    public static final int common_dialog_close_grey = 2131230894;

    public static final int common_dialog_close_white = 2131230895;

    public static final int common_drawable = 2131230896;

    public static final int common_full_open_on_phone = 2131230897;

    public static final int common_game_bg = 2131230898;

    /**
     * The common_google_signin_btn_ family holds eighteen constants, 2131230899 to 2131230916,
     * named for icon and text variants in dark, light and disabled forms. Each state, such as
     * focused, normal or normal_background, has its own field, and no field here is produced by
     * adding an offset to another.
     */
    public static final int common_google_signin_btn_icon_dark = 2131230899;

    public static final int common_google_signin_btn_icon_dark_focused = 2131230900;

    public static final int common_google_signin_btn_icon_dark_normal = 2131230901;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230902;

    public static final int common_google_signin_btn_icon_disabled = 2131230903;

    public static final int common_google_signin_btn_icon_light = 2131230904;

    public static final int common_google_signin_btn_icon_light_focused = 2131230905;

    public static final int common_google_signin_btn_icon_light_normal = 2131230906;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131230907;

    public static final int common_google_signin_btn_text_dark = 2131230908;

    public static final int common_google_signin_btn_text_dark_focused = 2131230909;

    public static final int common_google_signin_btn_text_dark_normal = 2131230910;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131230911;

    public static final int common_google_signin_btn_text_disabled = 2131230912;

    public static final int common_google_signin_btn_text_light = 2131230913;

    public static final int common_google_signin_btn_text_light_focused = 2131230914;

    public static final int common_google_signin_btn_text_light_normal = 2131230915;

    public static final int common_google_signin_btn_text_light_normal_background = 2131230916;

    public static final int common_ic_app_update_header = 2131230917;

    public static final int common_ic_checked = 2131230918;

    public static final int common_ic_clear = 2131230919;

    public static final int common_ic_editor = 2131230920;

    public static final int common_ic_login_agree = 2131230921;

    public static final int common_ic_login_disagree = 2131230922;

    public static final int common_ic_uncheck = 2131230923;

    public static final int common_icon_follow = 2131230924;

    public static final int common_icon_search = 2131230925;

    public static final int common_progressbar_task_bg = 2131230926;

    public static final int common_right_arrow_purple = 2131230927;

    /**
     * The common_round_ names carry a colour and a size in the name (cyan_23dp, white_4dp), but
     * the int itself is a plain counter value. Selecting one of these by colour or size therefore
     * needs an explicit mapping to the field.
     */
    public static final int common_round_cyan_23dp = 2131230928;

    public static final int common_round_pink_23dp = 2131230929;

    public static final int common_round_red_23dp = 2131230930;

    public static final int common_round_white_4dp = 2131230931;

    public static final int common_round_white_8dp = 2131230932;

    public static final int common_round_white_bottom_15dp = 2131230933;

    /**
     * default_round_bg at 2131230941 follows a skip of seven values after 2131230933. The design_
     * fields after it run on consecutively to 2131230946.
     */
    public static final int default_round_bg = 2131230941;

    public static final int design_fab_background = 2131230942;

    public static final int design_ic_visibility = 2131230943;

    public static final int design_ic_visibility_off = 2131230944;

    public static final int design_password_eye = 2131230945;

    public static final int design_snackbar_background = 2131230946;

    /**
     * first_rechar_icon stands alone at 2131230949, with skipped values on both sides, and the
     * numbered gift groups resume at 2131230953.
     */
    public static final int first_rechar_icon = 2131230949;

    /**
     * gift2_num0 through gift2_num9 take ten consecutive values, 2131230953 to 2131230962, in
     * digit order because each suffix is a single character. For this group the value for digit d
     * equals gift2_num0 + d; for example, d = 7 gives 2131230960, which matches gift2_num7.
     */
    public static final int gift2_num0 = 2131230953;

    public static final int gift2_num1 = 2131230954;

    public static final int gift2_num2 = 2131230955;

    public static final int gift2_num3 = 2131230956;

    public static final int gift2_num4 = 2131230957;

    public static final int gift2_num5 = 2131230958;

    public static final int gift2_num6 = 2131230959;

    public static final int gift2_num7 = 2131230960;

    public static final int gift2_num8 = 2131230961;

    public static final int gift2_num9 = 2131230962;

    /**
     * gift3_num0 to gift3_num9 continue directly at 2131230963 to 2131230972, also in single-digit
     * order, so gift3_num0 equals gift2_num9 + 1. Because the two sets touch, an off-by-ten index
     * silently crosses sets: gift2_num0 + 10 lands on gift3_num0.
     */
    public static final int gift3_num0 = 2131230963;

    public static final int gift3_num1 = 2131230964;

    public static final int gift3_num2 = 2131230965;

    public static final int gift3_num3 = 2131230966;

    public static final int gift3_num4 = 2131230967;

    public static final int gift3_num5 = 2131230968;

    public static final int gift3_num6 = 2131230969;

    public static final int gift3_num7 = 2131230970;

    public static final int gift3_num8 = 2131230971;

    public static final int gift3_num9 = 2131230972;

    /**
     * gift_bag_empty at 2131230973 follows gift3_num9 directly. The digits 2 and 3 sort before
     * '_', which puts both numbered gift groups ahead of every gift_ name.
     */
    public static final int gift_bag_empty = 2131230973;

    public static final int gift_barrage_icon_bg_anim = 2131230974;

    public static final int gift_barrage_item_receiver = 2131230975;

    public static final int gift_barrage_item_room = 2131230976;

    public static final int gift_barrage_item_sender = 2131230977;

    public static final int gift_barrage_ribbon_anim = 2131230978;

    public static final int gift_bg_free_bag = 2131230979;

    public static final int gift_bg_free_bag1 = 2131230980;

    public static final int gift_fullmic_off = 2131230981;

    public static final int gift_fullmic_on = 2131230982;

    /**
     * The eighteen gift_icon_bg_ fields span 2131230983 to 2131231000, but their suffixes are
     * unpadded, so string order runs 0, 1, 10 to 17, then 2 to 9. As a result, gift_icon_bg_10 is
     * 2131230985 while gift_icon_bg_2 is 2131230993, and adding n to gift_icon_bg_0 reaches the
     * right field only for n = 0 or 1. Picking a background by number needs an array or switch
     * that lists these fields in numeric order.
     */
    public static final int gift_icon_bg_0 = 2131230983;

    public static final int gift_icon_bg_1 = 2131230984;

    public static final int gift_icon_bg_10 = 2131230985;

    public static final int gift_icon_bg_11 = 2131230986;

    public static final int gift_icon_bg_12 = 2131230987;

    public static final int gift_icon_bg_13 = 2131230988;

    public static final int gift_icon_bg_14 = 2131230989;

    public static final int gift_icon_bg_15 = 2131230990;

    public static final int gift_icon_bg_16 = 2131230991;

    public static final int gift_icon_bg_17 = 2131230992;

    public static final int gift_icon_bg_2 = 2131230993;

    public static final int gift_icon_bg_3 = 2131230994;

    public static final int gift_icon_bg_4 = 2131230995;

    public static final int gift_icon_bg_5 = 2131230996;

    public static final int gift_icon_bg_6 = 2131230997;

    public static final int gift_icon_bg_7 = 2131230998;

    public static final int gift_icon_bg_8 = 2131230999;

    public static final int gift_icon_bg_9 = 2131231000;

    /**
     * gift_lock through gift_lucky_times_go (2131231001 to 2131231005) follow the icon backgrounds
     * without a skip. gift_luck_times_dot and gift_luck_times_dot_has_box are two separate
     * adjacent values, not one value with a flag.
     */
    public static final int gift_lock = 2131231001;

    public static final int gift_luck_dot_title = 2131231002;

    public static final int gift_luck_times_dot = 2131231003;

    public static final int gift_luck_times_dot_has_box = 2131231004;

    public static final int gift_lucky_times_go = 2131231005;

    /**
     * gift_num0 to gift_num9 form a third ten-digit set, 2131231006 to 2131231015, in digit order.
     * The same digit has a different value in each set, so code holding a digit must also know
     * which set it draws from. For digit 4, gift_num4 is 2131231010, gift2_num4 is 2131230957 and
     * gift3_num4 is 2131230967.
     */
    public static final int gift_num0 = 2131231006;

    public static final int gift_num1 = 2131231007;

    public static final int gift_num2 = 2131231008;

    public static final int gift_num3 = 2131231009;

    public static final int gift_num4 = 2131231010;

    public static final int gift_num5 = 2131231011;

    public static final int gift_num6 = 2131231012;

    public static final int gift_num7 = 2131231013;

    public static final int gift_num8 = 2131231014;

    public static final int gift_num9 = 2131231015;

    public static final int gift_pink_15_13dp = 2131231016;

    public static final int gift_record_icon = 2131231017;

    /**
     * The thirteen gift_ribbon_ fields (2131231018 to 2131231030) share the unpadded ordering of
     * gift_icon_bg_: gift_ribbon_10 to _12 sit at 2131231020 to 2131231022, ahead of gift_ribbon_2
     * at 2131231023. For n from 2 to 9 the value is gift_ribbon_0 + n + 3, so n = 5 gives
     * 2131231026, matching gift_ribbon_5. That offset does not hold for 0, 1 or 10 to 12.
     */
    public static final int gift_ribbon_0 = 2131231018;

    public static final int gift_ribbon_1 = 2131231019;

    public static final int gift_ribbon_10 = 2131231020;

    public static final int gift_ribbon_11 = 2131231021;

    public static final int gift_ribbon_12 = 2131231022;

    public static final int gift_ribbon_2 = 2131231023;

    public static final int gift_ribbon_3 = 2131231024;

    public static final int gift_ribbon_4 = 2131231025;

    public static final int gift_ribbon_5 = 2131231026;

    public static final int gift_ribbon_6 = 2131231027;

    public static final int gift_ribbon_7 = 2131231028;

    public static final int gift_ribbon_8 = 2131231029;

    public static final int gift_ribbon_9 = 2131231030;

    /**
     * gift_slide_reward_bg1 to bg3 (2131231032 to 2131231034) are consecutive in suffix order,
     * because each suffix is a single digit.
     */
    public static final int gift_slide_big_bg = 2131231031;

    public static final int gift_slide_reward_bg1 = 2131231032;

    public static final int gift_slide_reward_bg2 = 2131231033;

    public static final int gift_slide_reward_bg3 = 2131231034;

    /**
     * gift_tab (2131231035) and gift_tab2 (2131231036) are distinct constants. The shorter name
     * sorts first, the same prefix rule that places gift_bg_free_bag just below gift_bg_free_bag1.
     */
    public static final int gift_tab = 2131231035;

    public static final int gift_tab2 = 2131231036;

    public static final int gift_user_host = 2131231037;

    public static final int gift_user_selected = 2131231038;

    public static final int gift_white_15_13dp = 2131231039;

    /**
     * The googleg_ pair ends this run at 2131231041. The sequence then skips twelve values before
     * huojian_animation5_0.
     */
    public static final int googleg_disabled_color_18 = 2131231040;

    public static final int googleg_standard_color_18 = 2131231041;

    /**
     * The twenty-one huojian_animation5_ frames occupy 2131231054 to 2131231074 in the string
     * order of their unpadded suffixes: 0, 1, 10 to 19, 2, 20, then 3 to 9. Frame 2 is therefore
     * 2131231066 and frame 10 is 2131231056, so stepping frames by adding to huojian_animation5_0
     * goes out of order from frame 2 on. An array that lists the fields in frame order avoids
     * this.
     */
    public static final int huojian_animation5_0 = 2131231054;

    public static final int huojian_animation5_1 = 2131231055;

    public static final int huojian_animation5_10 = 2131231056;

    public static final int huojian_animation5_11 = 2131231057;

    public static final int huojian_animation5_12 = 2131231058;

    public static final int huojian_animation5_13 = 2131231059;

    public static final int huojian_animation5_14 = 2131231060;

    public static final int huojian_animation5_15 = 2131231061;

    public static final int huojian_animation5_16 = 2131231062;

    public static final int huojian_animation5_17 = 2131231063;

    public static final int huojian_animation5_18 = 2131231064;

    public static final int huojian_animation5_19 = 2131231065;

    /**
     * huojian_animation5_2 and huojian_animation5_20 are neighbours here (2131231066, 2131231067)
     * although eighteen frames apart by index. A name that is a prefix of another sorts first, so
     * _2 comes just before _20.
     */
    public static final int huojian_animation5_2 = 2131231066;

    public static final int huojian_animation5_20 = 2131231067;

    public static final int huojian_animation5_3 = 2131231068;

    public static final int huojian_animation5_4 = 2131231069;

    public static final int huojian_animation5_5 = 2131231070;

    public static final int huojian_animation5_6 = 2131231071;

    public static final int huojian_animation5_7 = 2131231072;

    public static final int huojian_animation5_8 = 2131231073;

    public static final int huojian_animation5_9 = 2131231074;

    /**
     * ic_arrow at 2131231076 and the ic_call_ fields from 2131231080 to 2131231085 form separate
     * runs. Each call icon's _low variant is its own constant named directly after its base, so
     * ic_call_answer_low is ic_call_answer + 1.
     */
    public static final int ic_arrow = 2131231076;

    public static final int ic_call_answer = 2131231080;

    public static final int ic_call_answer_low = 2131231081;

    public static final int ic_call_answer_video = 2131231082;

    public static final int ic_call_answer_video_low = 2131231083;

    public static final int ic_call_decline = 2131231084;

    public static final int ic_call_decline_low = 2131231085;

    /**
     * The single ic_ fields from ic_clock_black_24dp to ic_keyboard_black_24dp are spaced far
     * apart (2131231087, 2131231089, 2131231098, 2131231104). None of the skipped values between
     * them belongs to a field here.
     */
    public static final int ic_clock_black_24dp = 2131231087;

    public static final int ic_diamond = 2131231089;

    public static final int ic_gold = 2131231098;

    public static final int ic_keyboard_black_24dp = 2131231104;

    /**
     * The ic_mtrl_ group runs from 2131231147 to 2131231150, after a skip of forty-two values from
     * 2131231104.
     */
    public static final int ic_mtrl_checked_circle = 2131231147;

    public static final int ic_mtrl_chip_checked_black = 2131231148;

    public static final int ic_mtrl_chip_checked_circle = 2131231149;

    public static final int ic_mtrl_chip_close_circle = 2131231150;

    /**
     * material_cursor_drawable opens a run of ten consecutive values, 2131231247 to 2131231256,
     * after a skip of ninety-six values from 2131231150.
     */
    public static final int material_cursor_drawable = 2131231247;

    public static final int material_ic_calendar_black_24dp = 2131231248;

    public static final int material_ic_clear_black_24dp = 2131231249;

    public static final int material_ic_edit_black_24dp = 2131231250;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231251;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231252;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231253;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231254;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231255;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231256;

    /**
     * The ten mine_anchor_level_bg_ fields sort by character, and '1' sorts before '_', so 11_20
     * (2131231258) comes ahead of 1_10 (2131231259). From 21_30 on, value order follows range
     * order. Indexing by position from the first field therefore swaps the first two:
     * mine_anchor_level_bg_11_20 + 0 is 11_20 and + 1 is 1_10.
     */
    public static final int mine_anchor_level_bg_11_20 = 2131231258;

    public static final int mine_anchor_level_bg_1_10 = 2131231259;

    public static final int mine_anchor_level_bg_21_30 = 2131231260;

    public static final int mine_anchor_level_bg_31_40 = 2131231261;

    public static final int mine_anchor_level_bg_41_50 = 2131231262;

    public static final int mine_anchor_level_bg_51_60 = 2131231263;

    public static final int mine_anchor_level_bg_61_70 = 2131231264;

    public static final int mine_anchor_level_bg_71_80 = 2131231265;

    public static final int mine_anchor_level_bg_81_90 = 2131231266;

    public static final int mine_anchor_level_bg_91_100 = 2131231267;

    /**
     * mine_level_bg_ repeats the same ten ranges at 2131231349 to 2131231358, after a skip of
     * eighty-one values. It has the same swap of the first two: 11_20 is 2131231349 and 1_10 is
     * 2131231350.
     */
    public static final int mine_level_bg_11_20 = 2131231349;

    public static final int mine_level_bg_1_10 = 2131231350;

    public static final int mine_level_bg_21_30 = 2131231351;

    public static final int mine_level_bg_31_40 = 2131231352;

    public static final int mine_level_bg_41_50 = 2131231353;

    public static final int mine_level_bg_51_60 = 2131231354;

    public static final int mine_level_bg_61_70 = 2131231355;

    public static final int mine_level_bg_71_80 = 2131231356;

    public static final int mine_level_bg_81_90 = 2131231357;

    public static final int mine_level_bg_91_100 = 2131231358;

    /**
     * The mtrl_ fields run from 2131231379 to 2131231386, skip 2131231387, and end with
     * mtrl_tabs_default_indicator at 2131231388. navigation_empty_icon then stands alone at
     * 2131231390.
     */
    public static final int mtrl_dialog_background = 2131231379;

    public static final int mtrl_dropdown_arrow = 2131231380;

    public static final int mtrl_ic_arrow_drop_down = 2131231381;

    public static final int mtrl_ic_arrow_drop_up = 2131231382;

    public static final int mtrl_ic_cancel = 2131231383;

    public static final int mtrl_ic_error = 2131231384;

    public static final int mtrl_navigation_bar_item_background = 2131231385;

    public static final int mtrl_popupmenu_background = 2131231386;

    public static final int mtrl_tabs_default_indicator = 2131231388;

    public static final int navigation_empty_icon = 2131231390;

    /**
     * The notification_ and notify_ fields are thirteen consecutive values, 2131231399 to
     * 2131231411. States such as _low_normal and _low_pressed are separate constants that sit next
     * to each other by name.
     */
    public static final int notification_action_background = 2131231399;

    public static final int notification_bg = 2131231400;

    public static final int notification_bg_low = 2131231401;

    public static final int notification_bg_low_normal = 2131231402;

    public static final int notification_bg_low_pressed = 2131231403;

    public static final int notification_bg_normal = 2131231404;

    public static final int notification_bg_normal_pressed = 2131231405;

    public static final int notification_icon_background = 2131231406;

    public static final int notification_oversize_large_icon_bg = 2131231407;

    public static final int notification_template_icon_bg = 2131231408;

    public static final int notification_template_icon_low_bg = 2131231409;

    public static final int notification_tile_bg = 2131231410;

    public static final int notify_panel_notification_icon_bg = 2131231411;

    /**
     * The permissionx_ group is five consecutive values, 2131231431 to 2131231435.
     */
    public static final int permissionx_default_dialog_bg = 2131231431;

    public static final int permissionx_ic_alert = 2131231432;

    public static final int permissionx_ic_install = 2131231433;

    public static final int permissionx_ic_notification = 2131231434;

    public static final int permissionx_ic_setting = 2131231435;

    /**
     * The ps_ group fills sixty-five consecutive values, from ps_album_bg at 2131231455 to
     * ps_white_preview_selector at 2131231519. A selector entry such as
     * ps_btn_left_bottom_selector has its own value, separate from the _normal and _select entries
     * named after it, so code that needs the pair has to read both fields.
     */
    public static final int ps_album_bg = 2131231455;

    public static final int ps_anim_progress = 2131231456;

    public static final int ps_arrow_down = 2131231457;

    public static final int ps_audio_placeholder = 2131231458;

    public static final int ps_btn_left_bottom_selector = 2131231459;

    public static final int ps_btn_left_normal = 2131231460;

    public static final int ps_btn_left_select = 2131231461;

    public static final int ps_btn_right_bottom_selector = 2131231462;

    public static final int ps_btn_right_normal = 2131231463;

    public static final int ps_btn_right_select = 2131231464;

    public static final int ps_btn_selector = 2131231465;

    public static final int ps_cancel_default_bg = 2131231466;

    public static final int ps_checkbox_selector = 2131231467;

    public static final int ps_default_num_oval_normal = 2131231468;

    public static final int ps_default_num_oval_selected = 2131231469;

    public static final int ps_default_num_selector = 2131231470;

    public static final int ps_dialog_loading_bg = 2131231471;

    public static final int ps_dialog_shadow = 2131231472;

    public static final int ps_gif_tag = 2131231473;

    public static final int ps_ic_audio = 2131231474;

    public static final int ps_ic_audio_placeholder = 2131231475;

    public static final int ps_ic_audio_play = 2131231476;

    public static final int ps_ic_audio_play_cover = 2131231477;

    public static final int ps_ic_audio_stop = 2131231478;

    public static final int ps_ic_back = 2131231479;

    public static final int ps_ic_black_back = 2131231480;

    public static final int ps_ic_camera = 2131231481;

    public static final int ps_ic_default_arrow = 2131231482;

    public static final int ps_ic_delete = 2131231483;

    public static final int ps_ic_editor = 2131231484;

    public static final int ps_ic_fast_play = 2131231485;

    public static final int ps_ic_grey_arrow = 2131231486;

    public static final int ps_ic_no_data = 2131231487;

    public static final int ps_ic_normal = 2131231488;

    public static final int ps_ic_normal_back = 2131231489;

    public static final int ps_ic_placeholder = 2131231490;

    public static final int ps_ic_preview_selected = 2131231491;

    public static final int ps_ic_progress = 2131231492;

    public static final int ps_ic_seek_bar_thumb = 2131231493;

    public static final int ps_ic_selected = 2131231494;

    public static final int ps_ic_shadow_bg = 2131231495;

    public static final int ps_ic_slow_audio = 2131231496;

    public static final int ps_ic_trans_1px = 2131231497;

    public static final int ps_ic_video = 2131231498;

    public static final int ps_ic_video_play = 2131231499;

    public static final int ps_image_placeholder = 2131231500;

    public static final int ps_item_select_bg = 2131231501;

    public static final int ps_layer_progress = 2131231502;

    public static final int ps_num_oval = 2131231503;

    public static final int ps_orange_oval = 2131231504;

    public static final int ps_original_checkbox = 2131231505;

    public static final int ps_original_wechat_normal = 2131231506;

    public static final int ps_original_wechat_selected = 2131231507;

    public static final int ps_preview_checkbox_selector = 2131231508;

    public static final int ps_preview_gallery_bg = 2131231509;

    public static final int ps_preview_gallery_frame = 2131231510;

    public static final int ps_preview_grey_oval_normal = 2131231511;

    public static final int ps_seek_bar_thumb_normal = 2131231512;

    public static final int ps_seek_bar_thumb_pressed = 2131231513;

    public static final int ps_select_complete_bg = 2131231514;

    public static final int ps_select_complete_normal_bg = 2131231515;

    public static final int ps_transparent_space = 2131231516;

    public static final int ps_view_normal = 2131231517;

    public static final int ps_view_press = 2131231518;

    public static final int ps_white_preview_selector = 2131231519;

    /**
     * public_23dp_grey_conner follows ps_white_preview_selector with no skip. The public_ names
     * continue without a gap to public_ic_good_num at 2131231588, then the sequence skips
     * 2131231589 before public_ic_guan at 2131231590.
     */
    public static final int public_23dp_grey_conner = 2131231520;

    public static final int public_alpha_bg = 2131231521;

    /**
     * public_anchor_level_bg_ has the same ten ranges and the same first-two swap as the mine_ and
     * room_ sets: 11_20 is 2131231522 and 1_10 is 2131231523. No fixed distance links the sets.
     * mine_anchor_level_bg_1_10 to public_anchor_level_bg_1_10 is 264 apart, and public_ to
     * room_anchor_level_bg_1_10 is 235 apart.
     */
    public static final int public_anchor_level_bg_11_20 = 2131231522;

    public static final int public_anchor_level_bg_1_10 = 2131231523;

    public static final int public_anchor_level_bg_21_30 = 2131231524;

    public static final int public_anchor_level_bg_31_40 = 2131231525;

    public static final int public_anchor_level_bg_41_50 = 2131231526;

    public static final int public_anchor_level_bg_51_60 = 2131231527;

    public static final int public_anchor_level_bg_61_70 = 2131231528;

    public static final int public_anchor_level_bg_71_80 = 2131231529;

    public static final int public_anchor_level_bg_81_90 = 2131231530;

    public static final int public_anchor_level_bg_91_100 = 2131231531;

    public static final int public_anim_blue_voice_play = 2131231532;

    public static final int public_anim_online_reward_receive = 2131231533;

    public static final int public_anim_voice_play = 2131231534;

    public static final int public_audio_room_user_seat_icon = 2131231535;

    public static final int public_bg_trans_solid_top10 = 2131231537;

    public static final int public_bg_white_solid_top10 = 2131231538;

    public static final int public_blue_line_23dp_conner = 2131231539;

    /**
     * public_blue_voice_00000 to _00020 are twenty-one frames at 2131231540 to 2131231560.
     * Five-digit zero padding makes string order match frame order, so frame n is
     * public_blue_voice_00000 + n; for example, n = 13 gives 2131231553.
     */
    public static final int public_blue_voice_00000 = 2131231540;

    public static final int public_blue_voice_00001 = 2131231541;

    public static final int public_blue_voice_00002 = 2131231542;

    public static final int public_blue_voice_00003 = 2131231543;

    public static final int public_blue_voice_00004 = 2131231544;

    public static final int public_blue_voice_00005 = 2131231545;

    public static final int public_blue_voice_00006 = 2131231546;

    public static final int public_blue_voice_00007 = 2131231547;

    public static final int public_blue_voice_00008 = 2131231548;

    public static final int public_blue_voice_00009 = 2131231549;

    public static final int public_blue_voice_00010 = 2131231550;

    public static final int public_blue_voice_00011 = 2131231551;

    public static final int public_blue_voice_00012 = 2131231552;

    public static final int public_blue_voice_00013 = 2131231553;

    public static final int public_blue_voice_00014 = 2131231554;

    public static final int public_blue_voice_00015 = 2131231555;

    public static final int public_blue_voice_00016 = 2131231556;

    public static final int public_blue_voice_00017 = 2131231557;

    public static final int public_blue_voice_00018 = 2131231558;

    public static final int public_blue_voice_00019 = 2131231559;

    public static final int public_blue_voice_00020 = 2131231560;

    /**
     * Sizes inside names sort by character, not by number. public_boy_10dp_conner (2131231561)
     * therefore comes before public_boy_4dp_conner (2131231562), even though 4 is the smaller
     * size.
     */
    public static final int public_boy_10dp_conner = 2131231561;

    public static final int public_boy_4dp_conner = 2131231562;

    public static final int public_cancel_23dp_conner = 2131231563;

    public static final int public_chat_room_msg_tag_city = 2131231564;

    public static final int public_chat_room_msg_tag_constellation = 2131231565;

    public static final int public_ck_selector = 2131231566;

    public static final int public_close_white = 2131231567;

    public static final int public_color_green_bg = 2131231568;

    public static final int public_default_avatar = 2131231569;

    public static final int public_default_icon = 2131231570;

    public static final int public_empty_img = 2131231571;

    public static final int public_girl_10dp_conner = 2131231572;

    public static final int public_girl_4dp_conner = 2131231573;

    public static final int public_gold_button_bg = 2131231574;

    public static final int public_grey_line_23dp_conner = 2131231575;

    public static final int public_guard_avatar_icon_month = 2131231576;

    public static final int public_guard_avatar_icon_quarter = 2131231577;

    public static final int public_guard_avatar_icon_year = 2131231578;

    public static final int public_header_loading_anim = 2131231579;

    public static final int public_ic_bean = 2131231580;

    public static final int public_ic_boy = 2131231581;

    public static final int public_ic_copy = 2131231582;

    public static final int public_ic_d_close = 2131231583;

    public static final int public_ic_edit = 2131231584;

    public static final int public_ic_game = 2131231585;

    public static final int public_ic_gift_people_card = 2131231586;

    public static final int public_ic_girl = 2131231587;

    public static final int public_ic_good_num = 2131231588;

    public static final int public_ic_guan = 2131231590;

    public static final int public_ic_gz = 2131231591;

    public static final int public_ic_hxgz = 2131231592;

    public static final int public_ic_kai = 2131231593;

    public static final int public_ic_recharge_tip = 2131231594;

    public static final int public_ic_vip = 2131231595;

    public static final int public_ic_white_back = 2131231596;

    public static final int public_ic_ygz = 2131231597;

    public static final int public_icon_anchor = 2131231598;

    public static final int public_icon_arrow_left_white = 2131231599;

    public static final int public_icon_back = 2131231600;

    public static final int public_icon_boy = 2131231601;

    public static final int public_icon_contact = 2131231602;

    public static final int public_icon_dd = 2131231603;

    public static final int public_icon_dialog_close = 2131231604;

    public static final int public_icon_girl = 2131231605;

    public static final int public_icon_has_auth = 2131231606;

    public static final int public_icon_message = 2131231607;

    public static final int public_icon_mic = 2131231608;

    public static final int public_icon_no_auth = 2131231609;

    public static final int public_icon_pk = 2131231610;

    public static final int public_icon_right_arrow_black = 2131231611;

    public static final int public_icon_right_arrow_gray = 2131231612;

    public static final int public_icon_say_hello = 2131231613;

    public static final int public_icon_search = 2131231614;

    public static final int public_icon_shtg = 2131231615;

    public static final int public_icon_sy1 = 2131231616;

    public static final int public_icon_sy2 = 2131231617;

    public static final int public_icon_sy3 = 2131231618;

    public static final int public_icon_theme_arrow_right = 2131231619;

    public static final int public_icon_token = 2131231620;

    /**
     * public_icon_top1 to top3 (2131231621 to 2131231623) and public_icon_sy1 to sy3 (2131231616
     * to 2131231618) are each consecutive in suffix order, because their suffixes are one digit.
     */
    public static final int public_icon_top1 = 2131231621;

    public static final int public_icon_top2 = 2131231622;

    public static final int public_icon_top3 = 2131231623;

    public static final int public_id_card_has_auth = 2131231624;

    public static final int public_id_card_no_auth = 2131231625;

    public static final int public_img_label_bj = 2131231626;

    public static final int public_img_label_bj_yellow = 2131231627;

    /**
     * public_level_bg_ repeats the ten-range pattern with the first two swapped: 11_20 is
     * 2131231628 and 1_10 is 2131231629.
     */
    public static final int public_level_bg_11_20 = 2131231628;

    public static final int public_level_bg_1_10 = 2131231629;

    public static final int public_level_bg_21_30 = 2131231630;

    public static final int public_level_bg_31_40 = 2131231631;

    public static final int public_level_bg_41_50 = 2131231632;

    public static final int public_level_bg_51_60 = 2131231633;

    public static final int public_level_bg_61_70 = 2131231634;

    public static final int public_level_bg_71_80 = 2131231635;

    public static final int public_level_bg_81_90 = 2131231636;

    public static final int public_level_bg_91_100 = 2131231637;

    /**
     * public_level_icon_ writes its first range as 01_10, and because '0' sorts before '1', value
     * order matches range order. The k-th range is public_level_icon_01_10 + k for k from 0 to 9;
     * for example, k = 4 gives 2131231642, which is public_level_icon_41_50.
     */
    public static final int public_level_icon_01_10 = 2131231638;

    public static final int public_level_icon_11_20 = 2131231639;

    public static final int public_level_icon_21_30 = 2131231640;

    public static final int public_level_icon_31_40 = 2131231641;

    public static final int public_level_icon_41_50 = 2131231642;

    public static final int public_level_icon_51_60 = 2131231643;

    public static final int public_level_icon_61_70 = 2131231644;

    public static final int public_level_icon_71_80 = 2131231645;

    public static final int public_level_icon_81_90 = 2131231646;

    public static final int public_level_icon_91_100 = 2131231647;

    /**
     * public_loading1 to public_loading10 are ten values, 2131231648 to 2131231657, but the
     * unpadded suffix puts public_loading10 at 2131231649, between loading1 and loading2. For n
     * from 2 to 9, frame n is public_loading1 + n, so n = 3 gives 2131231651. Only frame 10 breaks
     * the pattern, sitting at public_loading1 + 1.
     */
    public static final int public_loading1 = 2131231648;

    public static final int public_loading10 = 2131231649;

    public static final int public_loading2 = 2131231650;

    public static final int public_loading3 = 2131231651;

    public static final int public_loading4 = 2131231652;

    public static final int public_loading5 = 2131231653;

    public static final int public_loading6 = 2131231654;

    public static final int public_loading7 = 2131231655;

    public static final int public_loading8 = 2131231656;

    public static final int public_loading9 = 2131231657;

    public static final int public_lucky_packet = 2131231658;

    /**
     * public_lv1_lv10 to public_lv91_lv100 swap the first two ranges as well: public_lv11_lv20 is
     * 2131231659 and public_lv1_lv10 is 2131231660.
     */
    public static final int public_lv11_lv20 = 2131231659;

    public static final int public_lv1_lv10 = 2131231660;

    public static final int public_lv21_lv30 = 2131231661;

    public static final int public_lv31_lv40 = 2131231662;

    public static final int public_lv41_lv50 = 2131231663;

    public static final int public_lv51_lv60 = 2131231664;

    public static final int public_lv61_lv70 = 2131231665;

    public static final int public_lv71_lv80 = 2131231666;

    public static final int public_lv81_lv90 = 2131231667;

    public static final int public_lv91_lv100 = 2131231668;

    public static final int public_msg_notify_icon = 2131231669;

    public static final int public_msg_service_icon = 2131231670;

    public static final int public_nothing = 2131231671;

    /**
     * public_num0 to public_num9 are consecutive in digit order at 2131231672 to 2131231681.
     * public_num_down, _normal and _up follow because '_' sorts after digits, and public_numx
     * (2131231685) comes last because 'x' sorts after '_'.
     */
    public static final int public_num0 = 2131231672;

    public static final int public_num1 = 2131231673;

    public static final int public_num2 = 2131231674;

    public static final int public_num3 = 2131231675;

    public static final int public_num4 = 2131231676;

    public static final int public_num5 = 2131231677;

    public static final int public_num6 = 2131231678;

    public static final int public_num7 = 2131231679;

    public static final int public_num8 = 2131231680;

    public static final int public_num9 = 2131231681;

    public static final int public_num_down = 2131231682;

    public static final int public_num_normal = 2131231683;

    public static final int public_num_up = 2131231684;

    public static final int public_numx = 2131231685;

    public static final int public_pink_circle = 2131231686;

    /**
     * The public_pk_ names interleave by spelling rather than by rank. public_pk_first_bg
     * (2131231687) is followed by the three header_ entries (2131231688 to 2131231690) and the two
     * seat entries, and only then by public_pk_second_bg at 2131231693.
     */
    public static final int public_pk_first_bg = 2131231687;

    public static final int public_pk_header_first_bg = 2131231688;

    public static final int public_pk_header_second_bg = 2131231689;

    public static final int public_pk_header_third_bg = 2131231690;

    public static final int public_pk_seat_receiver = 2131231691;

    public static final int public_pk_seat_send = 2131231692;

    public static final int public_pk_second_bg = 2131231693;

    public static final int public_pk_third_bg = 2131231694;

    public static final int public_play_item_select_bg = 2131231695;

    public static final int public_play_item_uncheck_bg = 2131231696;

    public static final int public_popup_icon_close = 2131231697;

    public static final int public_primary_10dp_conner = 2131231698;

    public static final int public_purple_banner_5dp_conner = 2131231699;

    public static final int public_question_white = 2131231700;

    /**
     * public_red_packet at 2131231704 follows a skip of three values after public_question_white
     * at 2131231700.
     */
    public static final int public_red_packet = 2131231704;

    public static final int public_room_bottom_dialog_alpha_black_bg = 2131231705;

    public static final int public_room_bottom_dialog_black_bg = 2131231706;

    public static final int public_room_bottom_dialog_white_bg = 2131231707;

    public static final int public_room_default_bg = 2131231708;

    /**
     * public_room_tag_rank_day1 to day3 and total1 to total3 are six consecutive values,
     * 2131231709 to 2131231714. The day set comes first because 'd' sorts before 't', so total1
     * equals day1 + 3.
     */
    public static final int public_room_tag_rank_day1 = 2131231709;

    public static final int public_room_tag_rank_day2 = 2131231710;

    public static final int public_room_tag_rank_day3 = 2131231711;

    public static final int public_room_tag_rank_total1 = 2131231712;

    public static final int public_room_tag_rank_total2 = 2131231713;

    public static final int public_room_tag_rank_total3 = 2131231714;

    /**
     * The public_select_ios_ names with sizes and sides are separate constants. _0dp_conner sorts
     * first at 2131231716, and the three _10dp variants follow in the order bottom, plain, top,
     * because 'b' < 'c' < 't' after the shared "10dp_".
     */
    public static final int public_select_banner_6dp_conner = 2131231715;

    public static final int public_select_ios_0dp_conner = 2131231716;

    public static final int public_select_ios_10dp_bottom_conner = 2131231717;

    public static final int public_select_ios_10dp_conner = 2131231718;

    public static final int public_select_ios_10dp_top_conner = 2131231719;

    public static final int public_selected_23dp_conner = 2131231720;

    public static final int public_selected_23dp_conner_not_solid = 2131231721;

    public static final int public_selected_gray_23dp_conner = 2131231722;

    public static final int public_selected_purple_23dp = 2131231723;

    public static final int public_shadow_black_start20dpy = 2131231724;

    public static final int public_star = 2131231725;

    public static final int public_star1 = 2131231726;

    public static final int public_star_small = 2131231727;

    public static final int public_unenable_23dp_conner = 2131231728;

    public static final int public_unenable_23dp_conner2 = 2131231729;

    public static final int public_unselect_23dp_conner = 2131231730;

    public static final int public_user_level = 2131231731;

    public static final int public_video_pause = 2131231732;

    public static final int public_video_play = 2131231733;

    public static final int public_video_seek_progress = 2131231734;

    public static final int public_vip_month = 2131231735;

    public static final int public_vip_year = 2131231736;

    /**
     * public_week_star1 to star3 are consecutive at 2131231737 to 2131231739. They are separate
     * from public_star, public_star1 and public_star_small above, where public_star1 (2131231726)
     * sorts before public_star_small (2131231727) because digits sort before '_'.
     */
    public static final int public_week_star1 = 2131231737;

    public static final int public_week_star2 = 2131231738;

    public static final int public_week_star3 = 2131231739;

    public static final int public_white_10dp_conner = 2131231740;

    public static final int public_white_25dp_conner = 2131231741;

    public static final int public_white_30_banner_6dp_conner_dot = 2131231742;

    public static final int public_white_banner_5dp_conner_dot = 2131231743;

    public static final int public_white_banner_5dp_conner_rect = 2131231744;

    public static final int public_white_circle = 2131231745;

    /**
     * publlic_ic_chat sorts after every public_ name because its fifth character, 'l', follows
     * 'i'. That places it at 2131231746, after public_white_circle.
     */
    public static final int publlic_ic_chat = 2131231746;

    public static final int right_arrow_pink = 2131231753;

    public static final int room_alchemy = 2131231754;

    /**
     * room_anchor_level_bg_ is another ten-range set with the first two swapped: 11_20 is
     * 2131231757 and 1_10 is 2131231758, then 21_30 to 91_100 run in order up to 2131231766.
     */
    public static final int room_anchor_level_bg_11_20 = 2131231757;

    public static final int room_anchor_level_bg_1_10 = 2131231758;

    public static final int room_anchor_level_bg_21_30 = 2131231759;

    public static final int room_anchor_level_bg_31_40 = 2131231760;

    public static final int room_anchor_level_bg_41_50 = 2131231761;

    public static final int room_anchor_level_bg_51_60 = 2131231762;

    public static final int room_anchor_level_bg_61_70 = 2131231763;

    public static final int room_anchor_level_bg_71_80 = 2131231764;

    public static final int room_anchor_level_bg_81_90 = 2131231765;

    public static final int room_anchor_level_bg_91_100 = 2131231766;

    /**
     * The single room_ fields from room_bag_gift_tip to room_ic_truncate are widely spaced, for
     * example 2131231779, 2131231816 and 2131231824. Their gaps come from skipped values in the
     * sequence, not from fields listed between them.
     */
    public static final int room_bag_gift_tip = 2131231779;

    public static final int room_dialog_question = 2131231816;

    public static final int room_free_star_tip = 2131231824;

    /**
     * room_guard_month, room_guard_quatrer and room_guard_year are three consecutive values,
     * 2131231833 to 2131231835, in name order.
     */
    public static final int room_guard_month = 2131231833;

    public static final int room_guard_quatrer = 2131231834;

    public static final int room_guard_year = 2131231835;

    /**
     * room_ic_pk_blue_seat (2131231873) and room_ic_pk_red_seat (2131231907) are 34 apart, so code
     * must choose between the pair by field, not by an offset.
     */
    public static final int room_ic_pk_blue_seat = 2131231873;

    public static final int room_ic_pk_red_seat = 2131231907;

    public static final int room_ic_seat_locked = 2131231926;

    public static final int room_ic_seat_with_nobody = 2131231927;

    public static final int room_ic_truncate = 2131231930;

    /**
     * room_level_bg_ keeps the same first-two swap as the other _level_bg_ sets: 11_20 is
     * 2131231966 and 1_10 is 2131231967.
     */
    public static final int room_level_bg_11_20 = 2131231966;

    public static final int room_level_bg_1_10 = 2131231967;

    public static final int room_level_bg_21_30 = 2131231968;

    public static final int room_level_bg_31_40 = 2131231969;

    public static final int room_level_bg_41_50 = 2131231970;

    public static final int room_level_bg_51_60 = 2131231971;

    public static final int room_level_bg_61_70 = 2131231972;

    public static final int room_level_bg_71_80 = 2131231973;

    public static final int room_level_bg_81_90 = 2131231974;

    public static final int room_level_bg_91_100 = 2131231975;

    /**
     * room_lucky_box_down (2131231983) precedes room_lucky_box_top (2131231984) because 'd' sorts
     * before 't'.
     */
    public static final int room_lucky_box_down = 2131231983;

    public static final int room_lucky_box_top = 2131231984;

    public static final int room_public_message_bg = 2131232036;

    /**
     * room_star_receiver_01 to _15 are fifteen consecutive values, 2131232047 to 2131232061.
     * Two-digit padding keeps them in number order, so receiver n is room_star_receiver_01 + n -
     * 1; for example, n = 12 gives 2131232058.
     */
    public static final int room_star_receiver_01 = 2131232047;

    public static final int room_star_receiver_02 = 2131232048;

    public static final int room_star_receiver_03 = 2131232049;

    public static final int room_star_receiver_04 = 2131232050;

    public static final int room_star_receiver_05 = 2131232051;

    public static final int room_star_receiver_06 = 2131232052;

    public static final int room_star_receiver_07 = 2131232053;

    public static final int room_star_receiver_08 = 2131232054;

    public static final int room_star_receiver_09 = 2131232055;

    public static final int room_star_receiver_10 = 2131232056;

    public static final int room_star_receiver_11 = 2131232057;

    public static final int room_star_receiver_12 = 2131232058;

    public static final int room_star_receiver_13 = 2131232059;

    public static final int room_star_receiver_14 = 2131232060;

    public static final int room_star_receiver_15 = 2131232061;

    /**
     * selector_pickerview_btn at 2131232085 follows a skip of twenty-three values after
     * room_star_receiver_15.
     */
    public static final int selector_pickerview_btn = 2131232085;

    public static final int send_hb_selected_yes = 2131232089;

    /**
     * The shape_ fields are four consecutive values, 2131232092 to 2131232095. shape_point_normal
     * and shape_point_select are adjacent only because their names sort together.
     */
    public static final int shape_000_8 = 2131232092;

    public static final int shape_color_4c4c4c_radius_8 = 2131232093;

    public static final int shape_point_normal = 2131232094;

    public static final int shape_point_select = 2131232095;

    public static final int task_progress_finish = 2131232111;

    public static final int task_reward_list = 2131232113;

    /**
     * test_custom_background and test_level_drawable are ordinary constants like the rest
     * (2131232115, 2131232116). The tooltip_frame_ pair continues straight after them at
     * 2131232117 and 2131232118.
     */
    public static final int test_custom_background = 2131232115;

    public static final int test_level_drawable = 2131232116;

    public static final int tooltip_frame_dark = 2131232117;

    public static final int tooltip_frame_light = 2131232118;

    /**
     * The ucrop_ group is twenty-one consecutive values, 2131232120 to 2131232140. Each icon and
     * its _unselected variant are adjacent, so ucrop_ic_crop (2131232124) and
     * ucrop_ic_crop_unselected (2131232125) differ by one. One more step gives ucrop_ic_cross, not
     * another crop state.
     */
    public static final int ucrop_crop = 2131232120;

    public static final int ucrop_gallery_bg = 2131232121;

    public static final int ucrop_gallery_current = 2131232122;

    public static final int ucrop_ic_angle = 2131232123;

    public static final int ucrop_ic_crop = 2131232124;

    public static final int ucrop_ic_crop_unselected = 2131232125;

    public static final int ucrop_ic_cross = 2131232126;

    public static final int ucrop_ic_done = 2131232127;

    public static final int ucrop_ic_next = 2131232128;

    public static final int ucrop_ic_reset = 2131232129;

    public static final int ucrop_ic_rotate = 2131232130;

    public static final int ucrop_ic_rotate_unselected = 2131232131;

    public static final int ucrop_ic_scale = 2131232132;

    public static final int ucrop_ic_scale_unselected = 2131232133;

    public static final int ucrop_rotate = 2131232134;

    public static final int ucrop_scale = 2131232135;

    public static final int ucrop_shadow_upside = 2131232136;

    public static final int ucrop_vector_ic_crop = 2131232137;

    public static final int ucrop_vector_loader = 2131232138;

    public static final int ucrop_vector_loader_animated = 2131232139;

    public static final int ucrop_wrapper_controls_shape = 2131232140;

    /**
     * utils_toast_bg holds the largest value in the class, 2131232141. That is still below
     * Integer.MAX_VALUE (2147483647), so every constant here is a positive int.
     */
    public static final int utils_toast_bg = 2131232141;

    /**
     * The constructor is private and empty, so no instance can be created from outside. Every use
     * goes through the static fields, which need no object.
     */
    private R$drawable() {}
}
