/*
 * Maps names to int identifiers for string resources, so calling code can pick a piece of text by
 * a compile-time constant rather than by its wording. The class holds only static final int fields
 * and a private constructor: there are no methods, no mutable state and no call order to respect.
 * Each initializer is a constant expression, so javac copies the number into every class that
 * reads the field, and such a read does not even need this class to be loaded. Editing a value
 * here therefore reaches a caller only after that caller is recompiled. The values rise down the
 * listing from 2131886080 to 2131887475 with gaps between some neighbours, so no two names share a
 * number.
 */
package com.pribevo.share;

/** String fields for project resources. */
public final class R$string {
  /** Class is not meant to be instantiated. */
  private R$string() {}

  /**
   * The only name here that starts with an uppercase letter; it sits first and holds the lowest
   * value, 2131886080. That placement fits a byte-wise ordering in which 'P' (0x50) sorts before
   * every lowercase letter ('a' is 0x61), and the same ordering explains several later placements
   * where an uppercase letter or a digit meets an underscore.
   */
  public static final int PKing = 2131886080;

  /**
   * The abc_ names run one apart, from 2131886081 here to 2131886107 at
   * abc_toolbar_collapse_description. Inside this run the next name is the previous value plus
   * one, but that does not hold across the whole class, so no code should compute an identifier
   * from a neighbour.
   */
  public static final int abc_action_bar_home_description = 2131886081;

  public static final int abc_action_bar_up_description = 2131886082;

  public static final int abc_action_menu_overflow_description = 2131886083;

  /**
   * abc_action_mode_done (2131886084) and abc_activity_chooser_view_see_all (2131886085) differ
   * only from the fourth character on, 'i' against 'c', which is why the chooser names follow.
   */
  public static final int abc_action_mode_done = 2131886084;

  public static final int abc_activity_chooser_view_see_all = 2131886085;

  /**
   * abc_activitychooserview_choose_application comes after abc_activity_chooser_view_see_all
   * because '_' (0x5F) sorts before 'c' (0x63) at the point where the two names first differ.
   */
  public static final int abc_activitychooserview_choose_application = 2131886086;

  public static final int abc_capital_off = 2131886087;

  public static final int abc_capital_on = 2131886088;

  /**
   * The abc_menu_*_shortcut_label names run 2131886089 to 2131886097, ordered by the word in the
   * middle (alt, ctrl, delete, enter, function, meta, shift, space, sym), not by any key order.
   */
  public static final int abc_menu_alt_shortcut_label = 2131886089;

  public static final int abc_menu_ctrl_shortcut_label = 2131886090;

  public static final int abc_menu_delete_shortcut_label = 2131886091;

  public static final int abc_menu_enter_shortcut_label = 2131886092;

  public static final int abc_menu_function_shortcut_label = 2131886093;

  public static final int abc_menu_meta_shortcut_label = 2131886094;

  public static final int abc_menu_shift_shortcut_label = 2131886095;

  public static final int abc_menu_space_shortcut_label = 2131886096;

  public static final int abc_menu_sym_shortcut_label = 2131886097;

  /**
   * abc_prepend_shortcut_label, 2131886098, follows the abc_menu_ run because 'p' sorts after 'm';
   * it is a separate entry from the menu labels above.
   */
  public static final int abc_prepend_shortcut_label = 2131886098;

  public static final int abc_search_hint = 2131886099;

  /**
   * The four abc_searchview_description_* names hold consecutive values 2131886100 to 2131886104
   * in the order clear, query, search, submit, voice.
   */
  public static final int abc_searchview_description_clear = 2131886100;

  public static final int abc_searchview_description_query = 2131886101;

  public static final int abc_searchview_description_search = 2131886102;

  public static final int abc_searchview_description_submit = 2131886103;

  public static final int abc_searchview_description_voice = 2131886104;

  public static final int abc_shareactionprovider_share_with = 2131886105;

  public static final int abc_shareactionprovider_share_with_application = 2131886106;

  public static final int abc_toolbar_collapse_description = 2131886107;

  /**
   * The account_ names start here at 2131886108 and run without gaps to 2131886182 at
   * account_welcome_mm. account_agree_userRegistrationAgreement sorts ahead of account_album
   * because 'g' comes before 'l' in the third letter after the prefix.
   */
  public static final int account_agree_userRegistrationAgreement = 2131886108;

  public static final int account_album = 2131886109;

  /**
   * account_and (2131886110) sorts before account_auth_checking (2131886111) because 'n' precedes
   * 'u'.
   */
  public static final int account_and = 2131886110;

  public static final int account_auth_checking = 2131886111;

  /**
   * The account_auth_ names run 2131886111 to 2131886114. account_auth_ok and account_auth_ok2
   * hold different numbers, 2131886113 and 2131886114, so replacing one with the other in a caller
   * selects a different entry.
   */
  public static final int account_auth_now = 2131886112;

  public static final int account_auth_ok = 2131886113;

  /**
   * account_auth_ok2 sits directly after account_auth_ok because the shorter name is a prefix of
   * the longer one and sorts first.
   */
  public static final int account_auth_ok2 = 2131886114;

  public static final int account_back_to_login = 2131886115;

  /**
   * account_bind and account_bind_phone are distinct entries, 2131886116 and 2131886117. Further
   * on, account_unbind is 2131886177 and mine_has_bind is 2131886680.
   */
  public static final int account_bind = 2131886116;

  public static final int account_bind_phone = 2131886117;

  /**
   * account_cancel_hint (2131886118) comes before account_cancel_hint_title (2131886119), and both
   * come before account_cancellation (2131886120), because '_' (0x5F) sorts before 'l' (0x6C).
   */
  public static final int account_cancel_hint = 2131886118;

  public static final int account_cancel_hint_title = 2131886119;

  public static final int account_cancellation = 2131886120;

  public static final int account_complete_profile_title1 = 2131886121;

  public static final int account_del_user_success = 2131886122;

  /**
   * The account_edit_*_not_* names run 2131886123 to 2131886127. account_edit_nickname_not_empty
   * (2131886125) is a different value from mine_edit_nickname_not_empty (2131886656), so the two
   * cannot be swapped without changing which entry a caller reads.
   */
  public static final int account_edit_birthday_not_empty = 2131886123;

  public static final int account_edit_code_not_empty = 2131886124;

  public static final int account_edit_nickname_not_empty = 2131886125;

  /**
   * account_edit_nickname_not_special is 2131886126; mine_edit_nickname_not_special is 2131886657,
   * a separate entry.
   */
  public static final int account_edit_nickname_not_special = 2131886126;

  public static final int account_edit_sex_not_empty = 2131886127;

  public static final int account_every_items = 2131886128;

  /**
   * account_gender_cannot_change and account_gender_cannot_change2 are consecutive values,
   * 2131886129 and 2131886130, and stay separate entries.
   */
  public static final int account_gender_cannot_change = 2131886129;

  public static final int account_gender_cannot_change2 = 2131886130;

  public static final int account_go_authenticate = 2131886131;

  public static final int account_google_login = 2131886132;

  /**
   * account_i_am_boy (2131886133) and account_i_am_girl (2131886134) follow account_google_login
   * because 'i' comes after 'g'.
   */
  public static final int account_i_am_boy = 2131886133;

  public static final int account_i_am_girl = 2131886134;

  public static final int account_introduce_birthday = 2131886135;

  public static final int account_introduce_invite_code = 2131886136;

  /**
   * account_item1 is 2131886137, but account_item2 is 2131886140, not 2131886138, because item10
   * and item11 sort between them; the numeric suffix is compared character by character. A loop
   * that adds n - 1 to account_item1 would therefore reach account_item10 when asked for item2.
   */
  public static final int account_item1 = 2131886137;

  /**
   * account_item10 holds 2131886138 and account_item11 holds 2131886139, both lower than
   * account_item2.
   */
  public static final int account_item10 = 2131886138;

  public static final int account_item11 = 2131886139;

  /**
   * account_item2 through account_item9 then run 2131886140 to 2131886147, one apart.
   */
  public static final int account_item2 = 2131886140;

  public static final int account_item3 = 2131886141;

  public static final int account_item4 = 2131886142;

  public static final int account_item5 = 2131886143;

  public static final int account_item6 = 2131886144;

  public static final int account_item7 = 2131886145;

  public static final int account_item8 = 2131886146;

  /**
   * account_item9 is the highest of the eleven account_item names at 2131886147, even though
   * item11 carries the larger suffix.
   */
  public static final int account_item9 = 2131886147;

  /**
   * account_loggingIn (2131886148) sorts before account_login (2131886149): the names first differ
   * at the fourth letter after account_, 'g' against 'i'.
   */
  public static final int account_loggingIn = 2131886148;

  public static final int account_login = 2131886149;

  /**
   * account_login_tip (2131886150) follows account_login because the shorter name is a prefix and
   * sorts first.
   */
  public static final int account_login_tip = 2131886150;

  public static final int account_network_error = 2131886151;

  public static final int account_one_pass_login = 2131886152;

  public static final int account_open_gps = 2131886153;

  /**
   * account_phoneVerify is 2131886154 and comes before account_phone_empty at 2131886155, because
   * 'V' (0x56) sorts below '_' (0x5F). Names that differ only in case or by an underscore can
   * therefore land apart from what a reader expects.
   */
  public static final int account_phoneVerify = 2131886154;

  /**
   * The account_phone_* names follow in underscore order, from account_phone_empty (2131886155) to
   * account_phone_tips (2131886160).
   */
  public static final int account_phone_empty = 2131886155;

  public static final int account_phone_enter_hint = 2131886156;

  public static final int account_phone_get_sms = 2131886157;

  public static final int account_phone_login_title = 2131886158;

  public static final int account_phone_sms_hint = 2131886159;

  public static final int account_phone_tips = 2131886160;

  /**
   * account_please_enter_invite_code (2131886161) and account_please_enter_nickname (2131886162)
   * are separate entries from account_introduce_invite_code (2131886136).
   */
  public static final int account_please_enter_invite_code = 2131886161;

  public static final int account_please_enter_nickname = 2131886162;

  public static final int account_privacy_protocol = 2131886163;

  public static final int account_regist = 2131886164;

  /**
   * The three account_replace_phone_now_phone_* names hold 2131886165 to 2131886167, ordered hint,
   * replace, title.
   */
  public static final int account_replace_phone_now_phone_hint = 2131886165;

  public static final int account_replace_phone_now_phone_replace = 2131886166;

  public static final int account_replace_phone_now_phone_title = 2131886167;

  public static final int account_select_birthday = 2131886168;

  /**
   * account_select_country (2131886169) and account_select_country_code (2131886170) are distinct
   * entries; country elsewhere holds 2131886417.
   */
  public static final int account_select_country = 2131886169;

  public static final int account_select_country_code = 2131886170;

  public static final int account_sms_code = 2131886171;

  public static final int account_sms_empty = 2131886172;

  public static final int account_sms_sent = 2131886173;

  /**
   * account_start_del_user (2131886174) and account_start_del_user_time (2131886175) are separate
   * entries from account_del_user_success (2131886122).
   */
  public static final int account_start_del_user = 2131886174;

  public static final int account_start_del_user_time = 2131886175;

  public static final int account_start_pribevo = 2131886176;

  public static final int account_unbind = 2131886177;

  /**
   * account_userRegistrationAgreement2 (2131886178) and account_userRegistrationAgreement4
   * (2131886179) come before account_user_agreement1 (2131886180), because 'R' (0x52) sorts below
   * '_' (0x5F).
   */
  public static final int account_userRegistrationAgreement2 = 2131886178;

  public static final int account_userRegistrationAgreement4 = 2131886179;

  /**
   * account_user_agreement1 and account_user_privacy_protocol (2131886181) differ from
   * account_privacy_protocol (2131886163) and from public_privacy_policy (2131887091).
   */
  public static final int account_user_agreement1 = 2131886180;

  public static final int account_user_privacy_protocol = 2131886181;

  public static final int account_welcome_mm = 2131886182;

  /**
   * activation is 2131886183 and the next field, already_qualified, is 2131886185, so 2131886184
   * does not appear in this class. Gaps like this are one more reason never to derive a value from
   * a neighbour.
   */
  public static final int activation = 2131886183;

  public static final int already_qualified = 2131886185;

  /**
   * anchortask_explain (2131886186) and anchortask_explain2 (2131886187) are consecutive entries.
   */
  public static final int anchortask_explain = 2131886186;

  public static final int anchortask_explain2 = 2131886187;

  /**
   * androidx_startup is 2131886190, three above anchortask_explain2 at 2131886187, so two values
   * are skipped here.
   */
  public static final int androidx_startup = 2131886190;

  /**
   * app_name (2131886191) and public_app_name (2131887016) are separate entries; code that reads
   * one does not get the other.
   */
  public static final int app_name = 2131886191;

  public static final int appbar_scrolling_view_behavior = 2131886192;

  public static final int avatar = 2131886193;

  public static final int banner_adapter_null_error = 2131886194;

  /**
   * base_empty_data (2131886195) and base_is_loading (2131886196) are distinct from the loading
   * and brvah_loading entries further down.
   */
  public static final int base_empty_data = 2131886195;

  public static final int base_is_loading = 2131886196;

  public static final int bottom_sheet_behavior = 2131886197;

  public static final int bottomsheet_action_expand_halfway = 2131886198;

  /**
   * The brvah_ names are consecutive, 2131886199 to 2131886202, ordered load_complete, load_end,
   * load_failed, loading. load_ sorts before loading because '_' sorts below 'i'.
   */
  public static final int brvah_load_complete = 2131886199;

  public static final int brvah_load_end = 2131886200;

  public static final int brvah_load_failed = 2131886201;

  public static final int brvah_loading = 2131886202;

  /**
   * The call_notification_* names run without gaps from 2131886203 to 2131886209.
   */
  public static final int call_notification_answer_action = 2131886203;

  public static final int call_notification_answer_video_action = 2131886204;

  public static final int call_notification_decline_action = 2131886205;

  public static final int call_notification_hang_up_action = 2131886206;

  public static final int call_notification_incoming_text = 2131886207;

  public static final int call_notification_ongoing_text = 2131886208;

  public static final int call_notification_screening_text = 2131886209;

  /**
   * cancel is 2131886210 and the next field, cash_exchange, is 2131886213, so 2131886211 and
   * 2131886212 are absent. The other cancel-like names are separate entries: mine_cancel
   * 2131886624, mtrl_picker_cancel 2131886823, pickerview_cancel 2131886900, ps_cancel 2131886937,
   * public_cancel 2131887025 and share_cancel 2131887353.
   */
  public static final int cancel = 2131886210;

  public static final int cash_exchange = 2131886213;

  public static final int change_mic = 2131886214;

  /**
   * The three character_counter_ names run 2131886215 to 2131886217;
   * character_counter_content_description sorts before
   * character_counter_overflowed_content_description because 'c' comes before 'o'.
   */
  public static final int character_counter_content_description = 2131886215;

  public static final int character_counter_overflowed_content_description = 2131886216;

  public static final int character_counter_pattern = 2131886217;

  /**
   * chat is 2131886218 and the next field, checkin_text1, is 2131886367, so the 148 values from
   * 2131886219 to 2131886366 do not appear in this class.
   */
  public static final int chat = 2131886218;

  /**
   * checkin_text1 to checkin_text4 hold 2131886367 to 2131886370. With single-digit suffixes the
   * value order matches the suffix here, unlike account_item.
   */
  public static final int checkin_text1 = 2131886367;

  public static final int checkin_text2 = 2131886368;

  public static final int checkin_text3 = 2131886369;

  public static final int checkin_text4 = 2131886370;

  public static final int chip_text = 2131886371;

  public static final int clear_text_end_icon_content_description = 2131886372;

  public static final int close_drawer = 2131886373;

  public static final int close_sheet = 2131886374;

  /**
   * common_chinese_tw (2131886375) sorts before common_chinese_zh (2131886376) because 't'
   * precedes 'z'; the next field, common_customer_service, is 2131886378, so 2131886377 is
   * skipped.
   */
  public static final int common_chinese_tw = 2131886375;

  public static final int common_chinese_zh = 2131886376;

  public static final int common_customer_service = 2131886378;

  /**
   * common_follow and common_follow2 are 2131886379 and 2131886380, and the next field jumps to
   * 2131886382. common_has_follow, common_mutual_follow, mine_add_follow, public_add_follow and
   * public_has_follow are all distinct entries.
   */
  public static final int common_follow = 2131886379;

  public static final int common_follow2 = 2131886380;

  /**
   * The common_google_play_services_* names run without gaps from 2131886382 here to 2131886396 at
   * common_google_play_services_wear_update_text.
   */
  public static final int common_google_play_services_enable_button = 2131886382;

  public static final int common_google_play_services_enable_text = 2131886383;

  public static final int common_google_play_services_enable_title = 2131886384;

  public static final int common_google_play_services_install_button = 2131886385;

  public static final int common_google_play_services_install_text = 2131886386;

  public static final int common_google_play_services_install_title = 2131886387;

  public static final int common_google_play_services_notification_channel_name = 2131886388;

  public static final int common_google_play_services_notification_ticker = 2131886389;

  public static final int common_google_play_services_unknown_issue = 2131886390;

  public static final int common_google_play_services_unsupported_text = 2131886391;

  public static final int common_google_play_services_update_button = 2131886392;

  public static final int common_google_play_services_update_text = 2131886393;

  public static final int common_google_play_services_update_title = 2131886394;

  public static final int common_google_play_services_updating_text = 2131886395;

  public static final int common_google_play_services_wear_update_text = 2131886396;

  /**
   * common_guess_you_like (2131886397) follows the google_play_services run because 'u' comes
   * after 'o' in the second letter after common_g.
   */
  public static final int common_guess_you_like = 2131886397;

  public static final int common_has_follow = 2131886398;

  public static final int common_incoming_format = 2131886399;

  public static final int common_mutual_follow = 2131886400;

  /**
   * common_net_error is 2131886401 and common_not_obtained is 2131886403; net_error_tips
   * (2131886854) and page_net_error (2131886864) are other entries.
   */
  public static final int common_net_error = 2131886401;

  public static final int common_not_obtained = 2131886403;

  /**
   * common_open_on_phone is 2131886404 and common_search_empty_error is 2131886406, so 2131886405
   * is skipped.
   */
  public static final int common_open_on_phone = 2131886404;

  public static final int common_search_empty_error = 2131886406;

  public static final int common_search_hint = 2131886407;

  public static final int common_search_keyword_empty_error = 2131886408;

  /**
   * common_signin_button_text (2131886409) and common_signin_button_text_long (2131886410) are
   * separate entries, then common_update_now jumps to 2131886412.
   */
  public static final int common_signin_button_text = 2131886409;

  public static final int common_signin_button_text_long = 2131886410;

  public static final int common_update_now = 2131886412;

  /**
   * confirm is 2131886413 and country is 2131886417, so three values are skipped. confirm,
   * mtrl_picker_confirm (2131886824), ps_confirm (2131886942) and public_confirm (2131887032) are
   * different numbers, which also means all of them can sit as case labels in one switch without a
   * duplicate-label error.
   */
  public static final int confirm = 2131886413;

  public static final int country = 2131886417;

  /**
   * default_error_message is 2131886422, five above country at 2131886417.
   */
  public static final int default_error_message = 2131886422;

  public static final int default_popup_window_title = 2131886423;

  /**
   * dropdown_menu is 2131886429, six above default_popup_window_title at 2131886423.
   */
  public static final int dropdown_menu = 2131886429;

  public static final int effect = 2131886430;

  public static final int empty_room_tip = 2131886431;

  public static final int end = 2131886432;

  /**
   * error_icon_content_description is 2131886434, two above end at 2131886432, and
   * exposed_dropdown_menu_content_description is 2131886437, three further on.
   */
  public static final int error_icon_content_description = 2131886434;

  public static final int exposed_dropdown_menu_content_description = 2131886437;

  public static final int fab_transformation_scrim_behavior = 2131886438;

  public static final int fab_transformation_sheet_behavior = 2131886439;

  /**
   * first_kill (2131886440) and free (2131886441) follow the fab_transformation_ pair with no gap.
   */
  public static final int first_kill = 2131886440;

  public static final int free = 2131886441;

  /**
   * gift_bag (2131886442) sorts before gift_bag_empty_tip (2131886443), which sorts before
   * gift_bg_expend (2131886444), because 'a' precedes 'g' in the fifth letter.
   */
  public static final int gift_bag = 2131886442;

  public static final int gift_bag_empty_tip = 2131886443;

  public static final int gift_bg_expend = 2131886444;

  public static final int gift_bg_obtain = 2131886445;

  public static final int gift_bg_send = 2131886446;

  public static final int gift_choose_send_target = 2131886447;

  public static final int gift_gain_popularity = 2131886448;

  /**
   * gift_he_give_me, gift_i_give_her, gift_i_give_him and gift_she_give_me are separate entries,
   * 2131886449, 2131886450, 2131886451 and 2131886460.
   */
  public static final int gift_he_give_me = 2131886449;

  public static final int gift_i_give_her = 2131886450;

  public static final int gift_i_give_him = 2131886451;

  public static final int gift_lucky_gift = 2131886452;

  public static final int gift_lucky_num = 2131886453;

  public static final int gift_select_tip = 2131886454;

  public static final int gift_send_title = 2131886455;

  /**
   * gift_send_to_anchor, gift_send_to_full_mic and gift_send_to_multi_mic run 2131886456 to
   * 2131886458; gift_send_title (2131886455) sorts first because 't' + 'i' precedes 't' + 'o'.
   */
  public static final int gift_send_to_anchor = 2131886456;

  public static final int gift_send_to_full_mic = 2131886457;

  public static final int gift_send_to_multi_mic = 2131886458;

  public static final int gift_sent_red_bag = 2131886459;

  public static final int gift_she_give_me = 2131886460;

  /**
   * gift_tip_text (2131886461) and room_gift_tip_text (2131887205) are distinct entries.
   */
  public static final int gift_tip_text = 2131886461;

  public static final int hide_bottom_view_on_scroll_behavior = 2131886462;

  public static final int home = 2131886463;

  public static final int hotgift_explain = 2131886464;

  /**
   * icon_content_description is 2131886467, three above hotgift_explain at 2131886464.
   */
  public static final int icon_content_description = 2131886467;

  /**
   * The im_ names run 2131886468 to 2131886477. im_i_know (2131886471) differs from public_i_know
   * (2131887056) and public_i_know3 (2131887057).
   */
  public static final int im_ban_words = 2131886468;

  public static final int im_error = 2131886469;

  public static final int im_feedBack_success = 2131886470;

  public static final int im_i_know = 2131886471;

  public static final int im_offline_notification = 2131886472;

  public static final int im_offline_tips = 2131886473;

  public static final int im_release_manager = 2131886474;

  public static final int im_report = 2131886475;

  public static final int im_send = 2131886476;

  public static final int im_set_manager = 2131886477;

  /**
   * in_progress (2131886478) follows im_set_manager because 'n' sorts after 'm'.
   */
  public static final int in_progress = 2131886478;

  public static final int indeterminate = 2131886479;

  /**
   * input_name_hint, input_phone_hint and input_pwd_hint run 2131886480 to 2131886482; phone_num,
   * phone_pwd and phone_req_pwd are separate entries further on.
   */
  public static final int input_name_hint = 2131886480;

  public static final int input_phone_hint = 2131886481;

  public static final int input_pwd_hint = 2131886482;

  public static final int invalidation = 2131886483;

  public static final int invite = 2131886484;

  public static final int item_view_role_description = 2131886485;

  public static final int join_live = 2131886486;

  public static final int language_english = 2131886487;

  /**
   * The level names run 2131886488 to 2131886493; level sorts first as the shortest prefix, then
   * level_list, level_max, level_privileges, level_up_exp, level_up_tip_title.
   */
  public static final int level = 2131886488;

  public static final int level_list = 2131886489;

  public static final int level_max = 2131886490;

  public static final int level_privileges = 2131886491;

  public static final int level_up_exp = 2131886492;

  public static final int level_up_tip_title = 2131886493;

  /**
   * loading is 2131886494; base_is_loading (2131886196), brvah_loading (2131886202),
   * public_loading (2131887067) and srl_footer_loading (2131887364) are other entries.
   */
  public static final int loading = 2131886494;

  public static final int login_or_regist_error_tip1 = 2131886495;

  public static final int login_or_regist_error_tip2 = 2131886496;

  /**
   * lucky (2131886497), lucky_gift_rank_tip (2131886498) and lucky_rank (2131886499) are distinct
   * from gift_lucky_gift (2131886452) and gift_lucky_num (2131886453).
   */
  public static final int lucky = 2131886497;

  public static final int lucky_gift_rank_tip = 2131886498;

  public static final int lucky_rank = 2131886499;

  /**
   * m3c_bottom_sheet_collapse_description is 2131886525, 26 above lucky_rank at 2131886499, so 25
   * values are skipped before the m3c_ run starts.
   */
  public static final int m3c_bottom_sheet_collapse_description = 2131886525;

  public static final int m3c_bottom_sheet_dismiss_description = 2131886526;

  public static final int m3c_bottom_sheet_drag_handle_description = 2131886527;

  public static final int m3c_bottom_sheet_expand_description = 2131886528;

  public static final int m3c_bottom_sheet_pane_title = 2131886529;

  /**
   * The m3c_date_* names run without gaps from 2131886530 to 2131886560, input names before picker
   * names before range names.
   */
  public static final int m3c_date_input_headline = 2131886530;

  public static final int m3c_date_input_headline_description = 2131886531;

  public static final int m3c_date_input_invalid_for_pattern = 2131886532;

  public static final int m3c_date_input_invalid_not_allowed = 2131886533;

  public static final int m3c_date_input_invalid_year_range = 2131886534;

  public static final int m3c_date_input_label = 2131886535;

  public static final int m3c_date_input_no_input_description = 2131886536;

  public static final int m3c_date_input_title = 2131886537;

  public static final int m3c_date_picker_headline = 2131886538;

  public static final int m3c_date_picker_headline_description = 2131886539;

  public static final int m3c_date_picker_navigate_to_year_description = 2131886540;

  public static final int m3c_date_picker_no_selection_description = 2131886541;

  public static final int m3c_date_picker_scroll_to_earlier_years = 2131886542;

  public static final int m3c_date_picker_scroll_to_later_years = 2131886543;

  public static final int m3c_date_picker_switch_to_calendar_mode = 2131886544;

  public static final int m3c_date_picker_switch_to_day_selection = 2131886545;

  public static final int m3c_date_picker_switch_to_input_mode = 2131886546;

  public static final int m3c_date_picker_switch_to_next_month = 2131886547;

  public static final int m3c_date_picker_switch_to_previous_month = 2131886548;

  public static final int m3c_date_picker_switch_to_year_selection = 2131886549;

  public static final int m3c_date_picker_title = 2131886550;

  public static final int m3c_date_picker_today_description = 2131886551;

  public static final int m3c_date_picker_year_picker_pane_title = 2131886552;

  public static final int m3c_date_range_input_invalid_range_input = 2131886553;

  public static final int m3c_date_range_input_title = 2131886554;

  public static final int m3c_date_range_picker_day_in_range = 2131886555;

  public static final int m3c_date_range_picker_end_headline = 2131886556;

  public static final int m3c_date_range_picker_scroll_to_next_month = 2131886557;

  public static final int m3c_date_range_picker_scroll_to_previous_month = 2131886558;

  public static final int m3c_date_range_picker_start_headline = 2131886559;

  public static final int m3c_date_range_picker_title = 2131886560;

  /**
   * m3c_dialog is 2131886561, followed by the two m3c_dropdown_menu_ names at 2131886562 and
   * 2131886563.
   */
  public static final int m3c_dialog = 2131886561;

  public static final int m3c_dropdown_menu_collapsed = 2131886562;

  public static final int m3c_dropdown_menu_expanded = 2131886563;

  public static final int m3c_search_bar_search = 2131886564;

  public static final int m3c_snackbar_dismiss = 2131886565;

  public static final int m3c_suggestions_available = 2131886566;

  /**
   * The m3c_time_picker_* names run 2131886567 to 2131886578. m3c_time_picker_hour_24h_suffix
   * (2131886569) precedes m3c_time_picker_hour_selection (2131886570) because the digit '2' (0x32)
   * sorts below 's'.
   */
  public static final int m3c_time_picker_am = 2131886567;

  public static final int m3c_time_picker_hour = 2131886568;

  public static final int m3c_time_picker_hour_24h_suffix = 2131886569;

  public static final int m3c_time_picker_hour_selection = 2131886570;

  public static final int m3c_time_picker_hour_suffix = 2131886571;

  public static final int m3c_time_picker_hour_text_field = 2131886572;

  public static final int m3c_time_picker_minute = 2131886573;

  public static final int m3c_time_picker_minute_selection = 2131886574;

  public static final int m3c_time_picker_minute_suffix = 2131886575;

  public static final int m3c_time_picker_minute_text_field = 2131886576;

  public static final int m3c_time_picker_period_toggle_description = 2131886577;

  public static final int m3c_time_picker_pm = 2131886578;

  /**
   * m3c_tooltip_long_press_label (2131886579) and m3c_tooltip_pane_description (2131886580) are
   * separate from tooltip_description (2131887428) and tooltip_label (2131887429).
   */
  public static final int m3c_tooltip_long_press_label = 2131886579;

  public static final int m3c_tooltip_pane_description = 2131886580;

  /**
   * The material_ names run without gaps from 2131886581 to 2131886600.
   */
  public static final int material_clock_display_divider = 2131886581;

  public static final int material_clock_toggle_content_description = 2131886582;

  public static final int material_hour_selection = 2131886583;

  public static final int material_hour_suffix = 2131886584;

  public static final int material_minute_selection = 2131886585;

  public static final int material_minute_suffix = 2131886586;

  /**
   * The five material_motion_easing_* names hold 2131886587 to 2131886591.
   */
  public static final int material_motion_easing_accelerated = 2131886587;

  public static final int material_motion_easing_decelerated = 2131886588;

  public static final int material_motion_easing_emphasized = 2131886589;

  public static final int material_motion_easing_linear = 2131886590;

  public static final int material_motion_easing_standard = 2131886591;

  public static final int material_slider_range_end = 2131886592;

  public static final int material_slider_range_start = 2131886593;

  /**
   * material_timepicker_am (2131886594) and material_timepicker_pm (2131886598) are separate from
   * m3c_time_picker_am and m3c_time_picker_pm (2131886567 and 2131886578).
   */
  public static final int material_timepicker_am = 2131886594;

  public static final int material_timepicker_clock_mode_description = 2131886595;

  public static final int material_timepicker_hour = 2131886596;

  public static final int material_timepicker_minute = 2131886597;

  public static final int material_timepicker_pm = 2131886598;

  public static final int material_timepicker_select_time = 2131886599;

  public static final int material_timepicker_text_input_mode_description = 2131886600;

  /**
   * media_call_has_no_competence is 2131886601 and mine is 2131886608, so six values are skipped.
   */
  public static final int media_call_has_no_competence = 2131886601;

  /**
   * mine (2131886608) sorts before mine_about_app (2131886609) because it is a prefix of it. The
   * mine_ run continues without gaps to mine_you_labels at 2131886801.
   */
  public static final int mine = 2131886608;

  public static final int mine_about_app = 2131886609;

  public static final int mine_account_info = 2131886610;

  public static final int mine_activity_end_hint = 2131886611;

  public static final int mine_activity_have_not_yet_begin_hint = 2131886612;

  public static final int mine_add_follow = 2131886613;

  public static final int mine_add_my_labels = 2131886614;

  public static final int mine_add_voice_job_tip = 2131886615;

  public static final int mine_add_voice_sign = 2131886616;

  public static final int mine_album = 2131886617;

  public static final int mine_anchor_level = 2131886618;

  public static final int mine_avatar_frame = 2131886619;

  public static final int mine_balance = 2131886620;

  public static final int mine_base_info = 2131886621;

  public static final int mine_can_choose_upload = 2131886622;

  public static final int mine_can_follow_self = 2131886623;

  /**
   * mine_cancel (2131886624) is one of several cancel-like entries, each with its own number.
   */
  public static final int mine_cancel = 2131886624;

  public static final int mine_change_cover = 2131886625;

  public static final int mine_change_head_cover = 2131886626;

  public static final int mine_charm_contribution = 2131886627;

  /**
   * The mine_charm_contribution_* names run 2131886628 to 2131886631 in the order day, guard,
   * month, year, which is alphabetical rather than by length of period.
   */
  public static final int mine_charm_contribution_day = 2131886628;

  public static final int mine_charm_contribution_guard = 2131886629;

  public static final int mine_charm_contribution_month = 2131886630;

  public static final int mine_charm_contribution_year = 2131886631;

  public static final int mine_check_voice = 2131886632;

  public static final int mine_clear_cache = 2131886633;

  public static final int mine_clear_cache_success = 2131886634;

  public static final int mine_commonProblem = 2131886635;

  public static final int mine_confirm_feed_back = 2131886636;

  public static final int mine_confirm_remove_black_list = 2131886637;

  /**
   * mine_contactInformation_hint to mine_contactInformation_hint5 hold 2131886638 to 2131886642,
   * and all sort before mine_contact_service (2131886643) because 'I' (0x49) sorts below '_'
   * (0x5F).
   */
  public static final int mine_contactInformation_hint = 2131886638;

  public static final int mine_contactInformation_hint2 = 2131886639;

  public static final int mine_contactInformation_hint3 = 2131886640;

  public static final int mine_contactInformation_hint4 = 2131886641;

  public static final int mine_contactInformation_hint5 = 2131886642;

  public static final int mine_contact_service = 2131886643;

  public static final int mine_contact_she = 2131886644;

  public static final int mine_contact_sure_commit = 2131886645;

  public static final int mine_contribution = 2131886646;

  /**
   * mine_copy (2131886647) is distinct from mine_main_copy_success (2131886712) and
   * public_copy_success (2131887033).
   */
  public static final int mine_copy = 2131886647;

  public static final int mine_create_video_room = 2131886648;

  public static final int mine_create_voice_room = 2131886649;

  public static final int mine_cur_enter_special = 2131886650;

  public static final int mine_daily_sign_in = 2131886651;

  public static final int mine_delete = 2131886652;

  public static final int mine_dress_up = 2131886653;

  public static final int mine_edit_gender_error = 2131886654;

  /**
   * mine_edit_nickname (2131886655) is followed by the _not_empty, _not_special and _success names
   * at 2131886656 to 2131886658.
   */
  public static final int mine_edit_nickname = 2131886655;

  public static final int mine_edit_nickname_not_empty = 2131886656;

  public static final int mine_edit_nickname_not_special = 2131886657;

  public static final int mine_edit_nickname_success = 2131886658;

  public static final int mine_edit_sign_hint = 2131886659;

  public static final int mine_edit_sign_not_empty = 2131886660;

  public static final int mine_edit_sign_success = 2131886661;

  /**
   * The mine_edit_trait_guide_* names place female before male and desc before title, 2131886663
   * to 2131886666.
   */
  public static final int mine_edit_trait_desc = 2131886662;

  public static final int mine_edit_trait_guide_female_desc = 2131886663;

  public static final int mine_edit_trait_guide_female_title = 2131886664;

  public static final int mine_edit_trait_guide_male_desc = 2131886665;

  public static final int mine_edit_trait_guide_male_title = 2131886666;

  /**
   * mine_empty_room_pwd_tip (2131886667) and mine_empty_room_pwd_tip2 (2131886668) precede
   * mine_enter_empty_room_pwd (2131886669) because 'm' sorts before 'n'.
   */
  public static final int mine_empty_room_pwd_tip = 2131886667;

  public static final int mine_empty_room_pwd_tip2 = 2131886668;

  public static final int mine_enter_empty_room_pwd = 2131886669;

  /**
   * mine_fans_voice_do_not_disturb_charm_title (2131886670) and
   * mine_fans_voice_do_not_disturb_guard_title (2131886671) sit apart from the
   * mine_setting_fans_do_not_disturb_* names at 2131886761 to 2131886766.
   */
  public static final int mine_fans_voice_do_not_disturb_charm_title = 2131886670;

  public static final int mine_fans_voice_do_not_disturb_guard_title = 2131886671;

  public static final int mine_feed_back = 2131886672;

  public static final int mine_feed_back_hint = 2131886673;

  /**
   * mine_follow_cancel (2131886674) and mine_follow_success (2131886675) are separate from
   * mine_friend_cancel_follow (2131886676).
   */
  public static final int mine_follow_cancel = 2131886674;

  public static final int mine_follow_success = 2131886675;

  public static final int mine_friend_cancel_follow = 2131886676;

  public static final int mine_get_info_error = 2131886677;

  /**
   * mine_has_auth, mine_has_auth_reviewing and mine_has_bind run 2131886678 to 2131886680;
   * mine_not_auth is 2131886734.
   */
  public static final int mine_has_auth = 2131886678;

  public static final int mine_has_auth_reviewing = 2131886679;

  public static final int mine_has_bind = 2131886680;

  public static final int mine_help = 2131886681;

  public static final int mine_home_living = 2131886682;

  public static final int mine_home_not_live = 2131886683;

  public static final int mine_information_card = 2131886684;

  public static final int mine_is_check = 2131886685;

  public static final int mine_is_clean = 2131886686;

  public static final int mine_labels_tip = 2131886687;

  public static final int mine_language = 2131886688;

  /**
   * mine_level_des1 to mine_level_des8 run one apart from 2131886689 to 2131886696. Here
   * mine_level_des1 + (n - 1) gives mine_level_desN, but only because every suffix has one digit;
   * a ninth and tenth entry named des10 would sort between des1 and des2, as account_item shows.
   */
  public static final int mine_level_des1 = 2131886689;

  public static final int mine_level_des2 = 2131886690;

  public static final int mine_level_des3 = 2131886691;

  public static final int mine_level_des4 = 2131886692;

  public static final int mine_level_des5 = 2131886693;

  public static final int mine_level_des6 = 2131886694;

  public static final int mine_level_des7 = 2131886695;

  public static final int mine_level_des8 = 2131886696;

  /**
   * mine_level_privilege1 to mine_level_privilege8 hold 2131886697 to 2131886704, following the
   * same single-digit pattern.
   */
  public static final int mine_level_privilege1 = 2131886697;

  public static final int mine_level_privilege2 = 2131886698;

  public static final int mine_level_privilege3 = 2131886699;

  public static final int mine_level_privilege4 = 2131886700;

  public static final int mine_level_privilege5 = 2131886701;

  public static final int mine_level_privilege6 = 2131886702;

  public static final int mine_level_privilege7 = 2131886703;

  public static final int mine_level_privilege8 = 2131886704;

  public static final int mine_level_str = 2131886705;

  /**
   * mine_level_str (2131886705) sorts before mine_level_title (2131886706) because 's' precedes
   * 't'.
   */
  public static final int mine_level_title = 2131886706;

  public static final int mine_living_record = 2131886707;

  public static final int mine_logout = 2131886708;

  public static final int mine_logout_tips = 2131886709;

  public static final int mine_logout_title = 2131886710;

  public static final int mine_lucky_contribution = 2131886711;

  public static final int mine_main_copy_success = 2131886712;

  public static final int mine_my_empty_room = 2131886713;

  /**
   * mine_my_guard (2131886714) and mine_my_guard_title (2131886715) are separate entries;
   * mine_no_content_my_guard is 2131886722.
   */
  public static final int mine_my_guard = 2131886714;

  public static final int mine_my_guard_title = 2131886715;

  public static final int mine_my_level_anchor_hint = 2131886716;

  public static final int mine_my_level_recharge_hint = 2131886717;

  public static final int mine_my_nobility = 2131886718;

  public static final int mine_my_outfit = 2131886719;

  public static final int mine_nice_number = 2131886720;

  /**
   * The mine_no_* names run 2131886721 to 2131886725 and precede mine_nobility (2131886726)
   * because '_' sorts below 'b'.
   */
  public static final int mine_no_content_charm_contribution = 2131886721;

  public static final int mine_no_content_my_guard = 2131886722;

  public static final int mine_no_effect = 2131886723;

  public static final int mine_no_greet_msg = 2131886724;

  public static final int mine_no_guard_to_you = 2131886725;

  public static final int mine_nobility = 2131886726;

  /**
   * mine_nobility_task_hint1 and hint2 are 2131886727 and 2131886728, followed by
   * mine_nobility_task_tip at 2131886729.
   */
  public static final int mine_nobility_task_hint1 = 2131886727;

  public static final int mine_nobility_task_hint2 = 2131886728;

  public static final int mine_nobility_task_tip = 2131886729;

  public static final int mine_noble_exclusive_privilege = 2131886730;

  public static final int mine_noble_task = 2131886731;

  public static final int mine_noble_wealth = 2131886732;

  public static final int mine_not_anchor_warning = 2131886733;

  public static final int mine_not_auth = 2131886734;

  public static final int mine_notice_tip = 2131886735;

  /**
   * mine_operate_fail (2131886736) and mine_operate_success (2131886737) are separate from
   * public_update_fail and public_update_success.
   */
  public static final int mine_operate_fail = 2131886736;

  public static final int mine_operate_success = 2131886737;

  public static final int mine_personal_photo_album = 2131886738;

  public static final int mine_personal_signature = 2131886739;

  public static final int mine_push_tip = 2131886740;

  public static final int mine_rank_list = 2131886741;

  public static final int mine_recharge = 2131886742;

  public static final int mine_remove = 2131886743;

  public static final int mine_remove_black_list = 2131886744;

  public static final int mine_remove_fan = 2131886745;

  public static final int mine_report = 2131886746;

  public static final int mine_report_and_feedback = 2131886747;

  /**
   * The six mine_report_reason_* names run 2131886748 to 2131886753 in alphabetical order: ad,
   * cheat, fake, harass, other, porn.
   */
  public static final int mine_report_reason_ad = 2131886748;

  public static final int mine_report_reason_cheat = 2131886749;

  public static final int mine_report_reason_fake = 2131886750;

  public static final int mine_report_reason_harass = 2131886751;

  public static final int mine_report_reason_other = 2131886752;

  public static final int mine_report_reason_porn = 2131886753;

  public static final int mine_report_success = 2131886754;

  /**
   * mine_report_tell_us (2131886755) and mine_report_tell_us_2 (2131886756) are separate entries.
   */
  public static final int mine_report_tell_us = 2131886755;

  public static final int mine_report_tell_us_2 = 2131886756;

  public static final int mine_reset_voice = 2131886757;

  public static final int mine_set_empty_room_pwd = 2131886758;

  public static final int mine_set_head_cover = 2131886759;

  public static final int mine_setting = 2131886760;

  /**
   * The mine_setting_fans_do_not_disturb_* names run 2131886761 to 2131886766, charm before guard
   * and cancel, contribution_hint, success within each.
   */
  public static final int mine_setting_fans_do_not_disturb_charm_cancel = 2131886761;

  public static final int mine_setting_fans_do_not_disturb_charm_contribution_hint = 2131886762;

  public static final int mine_setting_fans_do_not_disturb_charm_success = 2131886763;

  public static final int mine_setting_fans_do_not_disturb_guard_cancel = 2131886764;

  public static final int mine_setting_fans_do_not_disturb_guard_contribution_hint = 2131886765;

  public static final int mine_setting_fans_do_not_disturb_guard_success = 2131886766;

  public static final int mine_settting_error = 2131886767;

  public static final int mine_share = 2131886768;

  public static final int mine_shot = 2131886769;

  public static final int mine_sign_title = 2131886770;

  /**
   * The mine_sound_* names run 2131886771 to 2131886783; mine_sound_record (2131886780) precedes
   * mine_sound_record_title (2131886781).
   */
  public static final int mine_sound_back_hint = 2131886771;

  public static final int mine_sound_cancel = 2131886772;

  public static final int mine_sound_continue = 2131886773;

  public static final int mine_sound_end = 2131886774;

  public static final int mine_sound_giveUp = 2131886775;

  public static final int mine_sound_hint_content_default = 2131886776;

  public static final int mine_sound_hint_title_default = 2131886777;

  public static final int mine_sound_pause = 2131886778;

  public static final int mine_sound_play = 2131886779;

  public static final int mine_sound_record = 2131886780;

  public static final int mine_sound_record_title = 2131886781;

  public static final int mine_sound_submit = 2131886782;

  public static final int mine_sound_time_not_enough = 2131886783;

  public static final int mine_start_living = 2131886784;

  public static final int mine_task_center = 2131886785;

  public static final int mine_today_living_duration = 2131886786;

  public static final int mine_trail_update_right_btn_text = 2131886787;

  public static final int mine_unsubscribe = 2131886788;

  public static final int mine_upload_img = 2131886789;

  public static final int mine_user_level = 2131886790;

  public static final int mine_vehicle = 2131886791;

  public static final int mine_voice_sign = 2131886792;

  /**
   * The mine_wallet_* names run 2131886793 to 2131886798; mine_wallet_recharge_policy1 and policy2
   * take the last two values.
   */
  public static final int mine_wallet_buy_policy = 2131886793;

  public static final int mine_wallet_income_and_payments = 2131886794;

  public static final int mine_wallet_incoming_record = 2131886795;

  public static final int mine_wallet_my_incoming = 2131886796;

  public static final int mine_wallet_recharge_policy1 = 2131886797;

  public static final int mine_wallet_recharge_policy2 = 2131886798;

  /**
   * mine_withdraw_cash (2131886799) and mine_withdraw_cash_tip (2131886800) are separate from
   * public_withdraw (2131887133) and the withdraw_title names.
   */
  public static final int mine_withdraw_cash = 2131886799;

  public static final int mine_withdraw_cash_tip = 2131886800;

  public static final int mine_you_labels = 2131886801;

  /**
   * mirror_tip is 2131886803, two above mine_you_labels at 2131886801, so 2131886802 is skipped.
   * room_mirror (2131887244) is a different entry.
   */
  public static final int mirror_tip = 2131886803;

  public static final int month = 2131886804;

  /**
   * mtrl_badge_numberless_content_description is 2131886816, twelve above month at 2131886804. The
   * mtrl_ run continues without gaps to 2131886850.
   */
  public static final int mtrl_badge_numberless_content_description = 2131886816;

  public static final int mtrl_chip_close_icon_content_description = 2131886817;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131886818;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131886819;

  /**
   * The mtrl_picker_* names run 2131886820 to 2131886850, sorted by the full suffix, so
   * a11y_next_month comes before a11y_prev_month and both come before announce_current_selection.
   */
  public static final int mtrl_picker_a11y_next_month = 2131886820;

  public static final int mtrl_picker_a11y_prev_month = 2131886821;

  public static final int mtrl_picker_announce_current_selection = 2131886822;

  public static final int mtrl_picker_cancel = 2131886823;

  public static final int mtrl_picker_confirm = 2131886824;

  public static final int mtrl_picker_date_header_selected = 2131886825;

  public static final int mtrl_picker_date_header_title = 2131886826;

  public static final int mtrl_picker_date_header_unselected = 2131886827;

  public static final int mtrl_picker_day_of_week_column_header = 2131886828;

  public static final int mtrl_picker_invalid_format = 2131886829;

  public static final int mtrl_picker_invalid_format_example = 2131886830;

  public static final int mtrl_picker_invalid_format_use = 2131886831;

  public static final int mtrl_picker_invalid_range = 2131886832;

  public static final int mtrl_picker_navigate_to_year_description = 2131886833;

  public static final int mtrl_picker_out_of_range = 2131886834;

  /**
   * The mtrl_picker_range_header_* names run 2131886835 to 2131886839, ordered only_end_selected,
   * only_start_selected, selected, title, unselected.
   */
  public static final int mtrl_picker_range_header_only_end_selected = 2131886835;

  public static final int mtrl_picker_range_header_only_start_selected = 2131886836;

  public static final int mtrl_picker_range_header_selected = 2131886837;

  public static final int mtrl_picker_range_header_title = 2131886838;

  public static final int mtrl_picker_range_header_unselected = 2131886839;

  public static final int mtrl_picker_save = 2131886840;

  public static final int mtrl_picker_text_input_date_hint = 2131886841;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131886842;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131886843;

  public static final int mtrl_picker_text_input_day_abbr = 2131886844;

  public static final int mtrl_picker_text_input_month_abbr = 2131886845;

  public static final int mtrl_picker_text_input_year_abbr = 2131886846;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886847;

  public static final int mtrl_picker_toggle_to_day_selection = 2131886848;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131886849;

  public static final int mtrl_picker_toggle_to_year_selection = 2131886850;

  /**
   * my_music is 2131886852, two above mtrl_picker_toggle_to_year_selection at 2131886850.
   */
  public static final int my_music = 2131886852;

  public static final int navigation_menu = 2131886853;

  public static final int net_error_tips = 2131886854;

  public static final int new_version = 2131886855;

  public static final int no_user_found = 2131886856;

  public static final int not_selected = 2131886857;

  public static final int not_yet_available = 2131886858;

  public static final int notice = 2131886859;

  /**
   * off (2131886860) sorts before on (2131886861) because 'f' precedes 'n'.
   */
  public static final int off = 2131886860;

  public static final int on = 2131886861;

  /**
   * page_error (2131886862) and page_error_retry (2131886863) are separate entries, followed by
   * page_net_error at 2131886864.
   */
  public static final int page_error = 2131886862;

  public static final int page_error_retry = 2131886863;

  public static final int page_net_error = 2131886864;

  public static final int password_toggle_content_description = 2131886865;

  /**
   * The path_password_* names run 2131886866 to 2131886869.
   */
  public static final int path_password_eye = 2131886866;

  public static final int path_password_eye_mask_strike_through = 2131886867;

  public static final int path_password_eye_mask_visible = 2131886868;

  public static final int path_password_strike_through = 2131886869;

  /**
   * The pay_ names run 2131886870 to 2131886880; pay_pay_fail and pay_pay_success are 2131886874
   * and 2131886875.
   */
  public static final int pay_amount = 2131886870;

  public static final int pay_buy_success = 2131886871;

  public static final int pay_count = 2131886872;

  public static final int pay_first_recharge_success = 2131886873;

  public static final int pay_pay_fail = 2131886874;

  public static final int pay_pay_success = 2131886875;

  public static final int pay_price = 2131886876;

  public static final int pay_send = 2131886877;

  public static final int pay_tip = 2131886878;

  public static final int pay_total = 2131886879;

  public static final int pay_wxpay_failed = 2131886880;

  /**
   * permanent is 2131886881 and permission_tip is 2131886887, so five values are skipped.
   */
  public static final int permanent = 2131886881;

  public static final int permission_tip = 2131886887;

  public static final int permission_tip1 = 2131886888;

  /**
   * permission_tip, permission_tip1 and permission_tips hold 2131886887 to 2131886889; the digit
   * '1' (0x31) sorts below 's', which puts tip1 before tips.
   */
  public static final int permission_tips = 2131886889;

  /**
   * The permissionx_ names run 2131886890 to 2131886896 and sort after permission_tips because 'x'
   * (0x78) sorts above '_' (0x5F).
   */
  public static final int permissionx_access_background_location = 2131886890;

  public static final int permissionx_body_sensor_background = 2131886891;

  public static final int permissionx_manage_external_storage = 2131886892;

  public static final int permissionx_post_notification = 2131886893;

  public static final int permissionx_request_install_packages = 2131886894;

  public static final int permissionx_system_alert_window = 2131886895;

  public static final int permissionx_write_settings = 2131886896;

  public static final int phone_num = 2131886897;

  public static final int phone_pwd = 2131886898;

  public static final int phone_req_pwd = 2131886899;

  /**
   * The pickerview_ names run 2131886900 to 2131886907 in alphabetical order: cancel, day, hours,
   * minutes, month, seconds, submit, year.
   */
  public static final int pickerview_cancel = 2131886900;

  public static final int pickerview_day = 2131886901;

  public static final int pickerview_hours = 2131886902;

  public static final int pickerview_minutes = 2131886903;

  public static final int pickerview_month = 2131886904;

  public static final int pickerview_seconds = 2131886905;

  public static final int pickerview_submit = 2131886906;

  public static final int pickerview_year = 2131886907;

  /**
   * pk_end (2131886908) precedes pk_end_tip, pk_end_tip1 and pk_end_tip2 (2131886909 to
   * 2131886911).
   */
  public static final int pk_end = 2131886908;

  public static final int pk_end_tip = 2131886909;

  public static final int pk_end_tip1 = 2131886910;

  public static final int pk_end_tip2 = 2131886911;

  public static final int pk_got_it = 2131886912;

  /**
   * pk_rank_text, pk_rank_text1 and pk_rank_text2 hold 2131886913 to 2131886915; PKing
   * (2131886080) is a separate name because the comparison is case-sensitive.
   */
  public static final int pk_rank_text = 2131886913;

  public static final int pk_rank_text1 = 2131886914;

  public static final int pk_rank_text2 = 2131886915;

  /**
   * pk_text1 to pk_text9 run one apart from 2131886916 to 2131886924, so for these nine pk_text1 +
   * (n - 1) gives pk_textN.
   */
  public static final int pk_text1 = 2131886916;

  public static final int pk_text2 = 2131886917;

  public static final int pk_text3 = 2131886918;

  public static final int pk_text4 = 2131886919;

  public static final int pk_text5 = 2131886920;

  public static final int pk_text6 = 2131886921;

  public static final int pk_text7 = 2131886922;

  public static final int pk_text8 = 2131886923;

  public static final int pk_text9 = 2131886924;

  public static final int pk_throw_out = 2131886925;

  /**
   * pk_tip (2131886926) and pk_tip1 (2131886927) follow pk_throw_out (2131886925) because 'h'
   * precedes 'i'.
   */
  public static final int pk_tip = 2131886926;

  public static final int pk_tip1 = 2131886927;

  public static final int prepare = 2131886928;

  public static final int protection_first = 2131886929;

  /**
   * The ps_ names run without gaps from 2131886930 here to 2131887005 at ps_webp_tag.
   */
  public static final int ps_all_audio = 2131886930;

  public static final int ps_audio = 2131886931;

  public static final int ps_audio_empty = 2131886932;

  public static final int ps_audio_error = 2131886933;

  public static final int ps_camera = 2131886934;

  public static final int ps_camera_roll = 2131886935;

  /**
   * ps_camera (2131886934), ps_camera_roll (2131886935) and ps_camera_roll_num (2131886936) are
   * separate entries; public_camera is 2131887024.
   */
  public static final int ps_camera_roll_num = 2131886936;

  public static final int ps_cancel = 2131886937;

  /**
   * The ps_choose_*_seconds names run 2131886938 to 2131886940 in the order limit, max, min.
   */
  public static final int ps_choose_limit_seconds = 2131886938;

  public static final int ps_choose_max_seconds = 2131886939;

  public static final int ps_choose_min_seconds = 2131886940;

  public static final int ps_completed = 2131886941;

  public static final int ps_confirm = 2131886942;

  public static final int ps_current_month = 2131886943;

  public static final int ps_current_week = 2131886944;

  public static final int ps_data_exception = 2131886945;

  public static final int ps_data_null = 2131886946;

  public static final int ps_default_original_image = 2131886947;

  /**
   * ps_done (2131886948) and ps_done_front_num (2131886949) are distinct from ps_completed
   * (2131886941).
   */
  public static final int ps_done = 2131886948;

  public static final int ps_done_front_num = 2131886949;

  public static final int ps_editor = 2131886950;

  public static final int ps_empty = 2131886951;

  public static final int ps_empty_audio_title = 2131886952;

  public static final int ps_empty_title = 2131886953;

  public static final int ps_error = 2131886954;

  public static final int ps_gif_tag = 2131886955;

  public static final int ps_go_setting = 2131886956;

  public static final int ps_jurisdiction = 2131886957;

  public static final int ps_know = 2131886958;

  public static final int ps_long_chart = 2131886959;

  /**
   * The ps_message_*_max_num names hold 2131886960 to 2131886962, and the ps_min_*_num names hold
   * 2131886963 to 2131886965.
   */
  public static final int ps_message_audio_max_num = 2131886960;

  public static final int ps_message_max_num = 2131886961;

  public static final int ps_message_video_max_num = 2131886962;

  public static final int ps_min_audio_num = 2131886963;

  public static final int ps_min_img_num = 2131886964;

  public static final int ps_min_video_num = 2131886965;

  public static final int ps_not_crop_data = 2131886966;

  public static final int ps_original_image = 2131886967;

  public static final int ps_pause_audio = 2131886968;

  public static final int ps_photograph = 2131886969;

  public static final int ps_play_audio = 2131886970;

  /**
   * ps_please (2131886971) precedes ps_please_select (2131886972) because it is a prefix.
   */
  public static final int ps_please = 2131886971;

  public static final int ps_please_select = 2131886972;

  public static final int ps_preview = 2131886973;

  /**
   * ps_preview_image_num (2131886974) and ps_preview_num (2131886975) differ from ps_preview
   * (2131886973).
   */
  public static final int ps_preview_image_num = 2131886974;

  public static final int ps_preview_num = 2131886975;

  /**
   * ps_prompt (2131886976) is followed by ps_prompt_audio_content, ps_prompt_image_content and
   * ps_prompt_video_content at 2131886977 to 2131886979.
   */
  public static final int ps_prompt = 2131886976;

  public static final int ps_prompt_audio_content = 2131886977;

  public static final int ps_prompt_image_content = 2131886978;

  public static final int ps_prompt_video_content = 2131886979;

  public static final int ps_quit_audio = 2131886980;

  public static final int ps_record_video = 2131886981;

  public static final int ps_rule = 2131886982;

  public static final int ps_save_audio_error = 2131886983;

  public static final int ps_save_image_error = 2131886984;

  public static final int ps_save_success = 2131886985;

  public static final int ps_save_video_error = 2131886986;

  public static final int ps_select = 2131886987;

  /**
   * The ps_select_* names run 2131886988 to 2131886994; the audio and video second limits sit
   * apart because ps_select_max_size, ps_select_min_size and ps_select_no_support sort between
   * them.
   */
  public static final int ps_select_audio_max_second = 2131886988;

  public static final int ps_select_audio_min_second = 2131886989;

  public static final int ps_select_max_size = 2131886990;

  public static final int ps_select_min_size = 2131886991;

  public static final int ps_select_no_support = 2131886992;

  public static final int ps_select_video_max_second = 2131886993;

  public static final int ps_select_video_min_second = 2131886994;

  /**
   * ps_send (2131886995) and ps_send_num (2131886996) are separate from im_send (2131886476) and
   * pay_send (2131886877).
   */
  public static final int ps_send = 2131886995;

  public static final int ps_send_num = 2131886996;

  public static final int ps_stop_audio = 2131886997;

  public static final int ps_take_picture = 2131886998;

  public static final int ps_tape = 2131886999;

  public static final int ps_use_camera = 2131887000;

  public static final int ps_use_sound = 2131887001;

  public static final int ps_video_error = 2131887002;

  public static final int ps_video_toast = 2131887003;

  public static final int ps_warning = 2131887004;

  public static final int ps_webp_tag = 2131887005;

  /**
   * public_0_day is 2131887006 and sorts first among the public_ names because '0' (0x30) sorts
   * below every letter. The public_ run continues without gaps to public_woman at 2131887135.
   */
  public static final int public_0_day = 2131887006;

  public static final int public_accept = 2131887007;

  public static final int public_add_follow = 2131887008;

  public static final int public_add_success = 2131887009;

  public static final int public_admin_list_title = 2131887010;

  public static final int public_age = 2131887011;

  /**
   * public_agree and public_agree1 hold 2131887012 and 2131887013; public_disagree and
   * public_disagree1 hold 2131887038 and 2131887039.
   */
  public static final int public_agree = 2131887012;

  public static final int public_agree1 = 2131887013;

  public static final int public_album = 2131887014;

  public static final int public_app_exit = 2131887015;

  public static final int public_app_name = 2131887016;

  public static final int public_approved = 2131887017;

  /**
   * The public_ zodiac names (aquarius, aries, cancer, capricorn, gemini, leo, libra, pisces,
   * sagittarius, scorpio, taurus, virgo) are spread through the run by spelling, not grouped, for
   * example public_aquarius 2131887018 and public_virgo 2131887132.
   */
  public static final int public_aquarius = 2131887018;

  public static final int public_aries = 2131887019;

  public static final int public_bind_success = 2131887020;

  public static final int public_birthday = 2131887021;

  /**
   * public_blacklist (2131887022) precedes public_blacklist_date (2131887023).
   */
  public static final int public_blacklist = 2131887022;

  public static final int public_blacklist_date = 2131887023;

  public static final int public_camera = 2131887024;

  public static final int public_cancel = 2131887025;

  public static final int public_cancer = 2131887026;

  public static final int public_capricorn = 2131887027;

  public static final int public_charm = 2131887028;

  public static final int public_chat_room_name = 2131887029;

  public static final int public_close = 2131887030;

  public static final int public_commit = 2131887031;

  public static final int public_confirm = 2131887032;

  public static final int public_copy_success = 2131887033;

  public static final int public_data_error = 2131887034;

  public static final int public_default_sign = 2131887035;

  public static final int public_delete = 2131887036;

  public static final int public_delete_success = 2131887037;

  public static final int public_disagree = 2131887038;

  public static final int public_disagree1 = 2131887039;

  public static final int public_downloading = 2131887040;

  public static final int public_edit = 2131887041;

  public static final int public_edit_profile = 2131887042;

  public static final int public_exit = 2131887043;

  public static final int public_exp = 2131887044;

  public static final int public_expire = 2131887045;

  public static final int public_fans = 2131887046;

  public static final int public_friend = 2131887047;

  public static final int public_gemini = 2131887048;

  public static final int public_go_recharge = 2131887049;

  public static final int public_has_follow = 2131887050;

  public static final int public_has_refuse = 2131887051;

  public static final int public_hd = 2131887052;

  public static final int public_he = 2131887053;

  public static final int public_homepage = 2131887054;

  public static final int public_hq = 2131887055;

  /**
   * public_i_know (2131887056) and public_i_know3 (2131887057) are consecutive; there is no
   * public_i_know2 between them.
   */
  public static final int public_i_know = 2131887056;

  public static final int public_i_know3 = 2131887057;

  public static final int public_id = 2131887058;

  public static final int public_improve_now = 2131887059;

  public static final int public_input_null = 2131887060;

  public static final int public_jump_now = 2131887061;

  public static final int public_kick = 2131887062;

  public static final int public_last_time = 2131887063;

  public static final int public_last_time2 = 2131887064;

  public static final int public_leo = 2131887065;

  public static final int public_libra = 2131887066;

  public static final int public_loading = 2131887067;

  public static final int public_man = 2131887068;

  /**
   * public_max_20_words (2131887069) sorts before public_max_8_words (2131887070) because '2'
   * (0x32) precedes '8' (0x38), even though 20 is larger than 8.
   */
  public static final int public_max_20_words = 2131887069;

  public static final int public_max_8_words = 2131887070;

  public static final int public_message_free = 2131887071;

  public static final int public_name = 2131887072;

  public static final int public_net_disconnect = 2131887073;

  public static final int public_net_time_out = 2131887074;

  public static final int public_next = 2131887075;

  public static final int public_nickname = 2131887076;

  public static final int public_not_enough_star = 2131887077;

  public static final int public_not_yet_opened = 2131887078;

  public static final int public_online = 2131887079;

  /**
   * The public_outline_time_* names run 2131887080 to 2131887084 in the order 10_minute, 1_day,
   * 1_hour, 30_minute, 3_day. At the second character of the suffix, '0' (0x30) sorts below '_'
   * (0x5F), which puts 10_minute ahead of 1_day and 30_minute ahead of 3_day.
   */
  public static final int public_outline_time_10_minute = 2131887080;

  public static final int public_outline_time_1_day = 2131887081;

  public static final int public_outline_time_1_hour = 2131887082;

  public static final int public_outline_time_30_minute = 2131887083;

  public static final int public_outline_time_3_day = 2131887084;

  public static final int public_permission = 2131887085;

  public static final int public_pisces = 2131887086;

  /**
   * public_pk_point_format (2131887087) and public_pk_rate_format (2131887088) are separate from
   * the pk_ and room_pk_ names.
   */
  public static final int public_pk_point_format = 2131887087;

  public static final int public_pk_rate_format = 2131887088;

  public static final int public_present = 2131887089;

  /**
   * public_privacy_agreement (2131887090) and public_privacy_policy (2131887091) differ from
   * account_privacy_protocol (2131886163).
   */
  public static final int public_privacy_agreement = 2131887090;

  public static final int public_privacy_policy = 2131887091;

  public static final int public_private_message = 2131887092;

  public static final int public_push_switch = 2131887093;

  /**
   * public_recharge (2131887094), public_recharge_now (2131887095) and public_recharge_yuan_double
   * (2131887096) are separate from mine_recharge (2131886742).
   */
  public static final int public_recharge = 2131887094;

  public static final int public_recharge_now = 2131887095;

  public static final int public_recharge_yuan_double = 2131887096;

  public static final int public_record_in_the_last_2_weeks = 2131887097;

  public static final int public_refuse = 2131887098;

  public static final int public_review_now = 2131887099;

  public static final int public_room_not_record_voice = 2131887100;

  public static final int public_room_watch_list = 2131887101;

  public static final int public_sagittarius = 2131887102;

  public static final int public_save = 2131887103;

  public static final int public_scorpio = 2131887104;

  public static final int public_search = 2131887105;

  public static final int public_secret = 2131887106;

  public static final int public_send_gift = 2131887107;

  public static final int public_send_star = 2131887108;

  public static final int public_server_error = 2131887109;

  public static final int public_setting = 2131887110;

  public static final int public_sex = 2131887111;

  public static final int public_share = 2131887112;

  public static final int public_she = 2131887113;

  public static final int public_sign = 2131887114;

  public static final int public_star = 2131887115;

  public static final int public_success = 2131887116;

  public static final int public_sure = 2131887117;

  public static final int public_task = 2131887118;

  public static final int public_taurus = 2131887119;

  public static final int public_teenager_mode = 2131887120;

  /**
   * The public_time_* names run 2131887121 to 2131887124 in the order day, hour, minute, second,
   * followed by public_times at 2131887125.
   */
  public static final int public_time_day = 2131887121;

  public static final int public_time_hour = 2131887122;

  public static final int public_time_minute = 2131887123;

  public static final int public_time_second = 2131887124;

  public static final int public_times = 2131887125;

  public static final int public_update_fail = 2131887126;

  public static final int public_update_success = 2131887127;

  public static final int public_upload_error = 2131887128;

  public static final int public_user_id = 2131887129;

  public static final int public_user_list_title = 2131887130;

  public static final int public_user_policy = 2131887131;

  public static final int public_virgo = 2131887132;

  public static final int public_withdraw = 2131887133;

  public static final int public_withdraw_success = 2131887134;

  public static final int public_woman = 2131887135;

  /**
   * quarte (2131887136), range_end (2131887137) and range_start (2131887138) follow the public_
   * run directly.
   */
  public static final int quarte = 2131887136;

  public static final int range_end = 2131887137;

  public static final int range_start = 2131887138;

  public static final int rank = 2131887139;

  /**
   * rank_tip is 2131887140 and recharge_amount is 2131887142, so 2131887141 is skipped.
   */
  public static final int rank_tip = 2131887140;

  public static final int recharge_amount = 2131887142;

  public static final int recommend = 2131887143;

  public static final int redeem_RP = 2131887144;

  public static final int register_success = 2131887145;

  public static final int reload = 2131887146;

  public static final int request_list = 2131887147;

  public static final int request_to_speak = 2131887148;

  /**
   * The room_ names run from 2131887149 here to room_whos_red_bag at 2131887345.
   */
  public static final int room_activity_live = 2131887149;

  public static final int room_agree_on_mic = 2131887150;

  public static final int room_agree_tip = 2131887151;

  public static final int room_agree_tip2 = 2131887152;

  public static final int room_all_mic_user = 2131887153;

  public static final int room_anchor = 2131887154;

  public static final int room_anchor_agreement = 2131887155;

  public static final int room_anchor_agreement1 = 2131887156;

  public static final int room_back_to_main = 2131887157;

  public static final int room_barrage_cost_hint = 2131887158;

  public static final int room_barrage_guard_free = 2131887159;

  public static final int room_barrage_level_free = 2131887160;

  public static final int room_be_down_mic = 2131887161;

  public static final int room_beauty = 2131887162;

  public static final int room_bg = 2131887163;

  public static final int room_big_text_size = 2131887164;

  public static final int room_call_it = 2131887165;

  public static final int room_can_draw = 2131887166;

  public static final int room_can_not_say = 2131887167;

  public static final int room_cant_receiving_condition = 2131887168;

  /**
   * room_charm_not_conten_hint1, hint2, hint5 and hint6 hold the consecutive values 2131887169 to
   * 2131887172; the suffix numbers skip 3 and 4 but the values do not, so a suffix cannot be
   * turned into a value by arithmetic.
   */
  public static final int room_charm_not_conten_hint1 = 2131887169;

  public static final int room_charm_not_conten_hint2 = 2131887170;

  public static final int room_charm_not_conten_hint5 = 2131887171;

  public static final int room_charm_not_conten_hint6 = 2131887172;

  public static final int room_charm_not_rank_hint = 2131887173;

  public static final int room_choose_game = 2131887174;

  public static final int room_clear_list = 2131887175;

  public static final int room_coming_soon_link_mic = 2131887176;

  public static final int room_confirm_close = 2131887177;

  public static final int room_conn_rtc_server_fail = 2131887178;

  public static final int room_daily_task = 2131887179;

  public static final int room_delete_admin = 2131887180;

  public static final int room_delete_admin_tip = 2131887181;

  /**
   * room_disconnect (2131887182), room_disconnect_retry (2131887183) and room_disconnect_retry2
   * (2131887184) are separate entries.
   */
  public static final int room_disconnect = 2131887182;

  public static final int room_disconnect_retry = 2131887183;

  public static final int room_disconnect_retry2 = 2131887184;

  public static final int room_earning = 2131887185;

  public static final int room_egg_record = 2131887186;

  public static final int room_emoji_vip = 2131887187;

  public static final int room_end_live = 2131887188;

  /**
   * The three room_enter_room_msg_* names hold 2131887189 to 2131887191 in the order come_from,
   * newer, welcome.
   */
  public static final int room_enter_room_msg_come_from = 2131887189;

  public static final int room_enter_room_msg_newer = 2131887190;

  public static final int room_enter_room_msg_welcome = 2131887191;

  public static final int room_exit_at_seat = 2131887192;

  /**
   * room_follow (2131887193), room_follow_anchor and room_follow_anchor_desc precede
   * room_follow_messages1, room_follow_ok and room_follow_success (up to 2131887198).
   */
  public static final int room_follow = 2131887193;

  public static final int room_follow_anchor = 2131887194;

  public static final int room_follow_anchor_desc = 2131887195;

  public static final int room_follow_messages1 = 2131887196;

  public static final int room_follow_ok = 2131887197;

  public static final int room_follow_success = 2131887198;

  public static final int room_game_floating_content = 2131887199;

  public static final int room_game_floating_content1 = 2131887200;

  public static final int room_get_home_reward = 2131887201;

  public static final int room_gift_continuity_content = 2131887202;

  public static final int room_gift_floating_content = 2131887203;

  public static final int room_gift_lucky_box_content = 2131887204;

  public static final int room_gift_tip_text = 2131887205;

  /**
   * room_gold_egg_floating_content1 and content2 hold 2131887206 and 2131887207.
   */
  public static final int room_gold_egg_floating_content1 = 2131887206;

  public static final int room_gold_egg_floating_content2 = 2131887207;

  /**
   * The three room_guard_anchor_opening_* names run 2131887208 to 2131887210, then
   * room_guard_bonus_exp and room_guard_bonus_wealth.
   */
  public static final int room_guard_anchor_opening_guard = 2131887208;

  public static final int room_guard_anchor_opening_privilege = 2131887209;

  public static final int room_guard_anchor_opening_reward = 2131887210;

  public static final int room_guard_bonus_exp = 2131887211;

  public static final int room_guard_bonus_wealth = 2131887212;

  public static final int room_guard_floating_content = 2131887213;

  public static final int room_host = 2131887214;

  public static final int room_host_invites_you_to_chat = 2131887215;

  public static final int room_hot_invivt_you_chat_in_position = 2131887216;

  public static final int room_hot_live = 2131887217;

  public static final int room_hot_sticker = 2131887218;

  public static final int room_ic_music_order = 2131887219;

  public static final int room_ic_music_random = 2131887220;

  public static final int room_identity_review = 2131887221;

  public static final int room_in_mic_now = 2131887222;

  public static final int room_input_content_please = 2131887223;

  public static final int room_invitation_successful = 2131887224;

  public static final int room_invite = 2131887225;

  public static final int room_invite_online = 2131887226;

  public static final int room_is_on_mic = 2131887227;

  public static final int room_kick_end = 2131887228;

  public static final int room_kick_mic = 2131887229;

  public static final int room_let_it_can_say = 2131887230;

  public static final int room_live_end = 2131887231;

  public static final int room_live_end_subtitle = 2131887232;

  public static final int room_live_recommend_tip = 2131887233;

  public static final int room_live_red_bag = 2131887234;

  public static final int room_living_record = 2131887235;

  public static final int room_living_record_duration_empty = 2131887236;

  public static final int room_living_record_empty = 2131887237;

  public static final int room_living_record_this_week = 2131887238;

  public static final int room_living_record_this_week_total = 2131887239;

  public static final int room_living_time = 2131887240;

  public static final int room_login_fail = 2131887241;

  public static final int room_lucky_gift_floating_content = 2131887242;

  public static final int room_max_reward_tip = 2131887243;

  public static final int room_mirror = 2131887244;

  public static final int room_music = 2131887245;

  public static final int room_muted = 2131887246;

  public static final int room_my_manager = 2131887247;

  public static final int room_my_save_turn = 2131887248;

  public static final int room_new_lucky_gift_floating_content = 2131887249;

  public static final int room_newer_live = 2131887250;

  public static final int room_no_apply = 2131887251;

  public static final int room_no_available = 2131887252;

  public static final int room_no_room_notice = 2131887253;

  public static final int room_nobility_floating_content = 2131887254;

  public static final int room_normal_text_size = 2131887255;

  public static final int room_online_anchor = 2131887256;

  public static final int room_online_anchor_search = 2131887257;

  /**
   * The room_open_guard* names run 2131887258 to 2131887263; room_open_guard sorts first as the
   * shortest, then cost, extend, success, time, tip.
   */
  public static final int room_open_guard = 2131887258;

  public static final int room_open_guard_cost = 2131887259;

  public static final int room_open_guard_extend = 2131887260;

  public static final int room_open_guard_success = 2131887261;

  public static final int room_open_guard_time = 2131887262;

  public static final int room_open_guard_tip = 2131887263;

  /**
   * room_opt_text and room_opt_text1 to text3 hold 2131887264 to 2131887267.
   */
  public static final int room_opt_text = 2131887264;

  public static final int room_opt_text1 = 2131887265;

  public static final int room_opt_text2 = 2131887266;

  public static final int room_opt_text3 = 2131887267;

  public static final int room_other_on_mic = 2131887268;

  /**
   * The room_pk_* names run 2131887269 to 2131887289; room_pk_cancel_match (2131887273) precedes
   * room_pk_cancel_match_tip (2131887274).
   */
  public static final int room_pk_accept = 2131887269;

  public static final int room_pk_addition = 2131887270;

  public static final int room_pk_average_point = 2131887271;

  public static final int room_pk_cancel_invite = 2131887272;

  public static final int room_pk_cancel_match = 2131887273;

  public static final int room_pk_cancel_match_tip = 2131887274;

  public static final int room_pk_challenge_again = 2131887275;

  public static final int room_pk_end_immediately = 2131887276;

  public static final int room_pk_friend = 2131887277;

  public static final int room_pk_in_pk = 2131887278;

  public static final int room_pk_invite = 2131887279;

  /**
   * room_pk_invite_cancel and room_pk_invite_cancel2 are 2131887280 and 2131887281, separate from
   * room_pk_cancel_invite at 2131887272.
   */
  public static final int room_pk_invite_cancel = 2131887280;

  public static final int room_pk_invite_cancel2 = 2131887281;

  public static final int room_pk_invite_timeout = 2131887282;

  public static final int room_pk_invite_title = 2131887283;

  public static final int room_pk_match_cancel = 2131887284;

  public static final int room_pk_match_error = 2131887285;

  public static final int room_pk_match_random_title = 2131887286;

  public static final int room_pk_record = 2131887287;

  public static final int room_pk_total_num = 2131887288;

  public static final int room_pk_win_rate = 2131887289;

  public static final int room_placed_in_account = 2131887290;

  public static final int room_plz_enter_name = 2131887291;

  public static final int room_plz_enter_notice = 2131887292;

  public static final int room_quality = 2131887293;

  public static final int room_quick_level_up = 2131887294;

  public static final int room_rank_hide = 2131887295;

  public static final int room_rank_open = 2131887296;

  public static final int room_receive_follow = 2131887297;

  public static final int room_receive_give_gift = 2131887298;

  public static final int room_receive_hb_count_down = 2131887299;

  public static final int room_receiving_condition = 2131887300;

  /**
   * room_red_envelope_condition3 (2131887301) is the only condition-numbered name in this class.
   */
  public static final int room_red_envelope_condition3 = 2131887301;

  public static final int room_red_envelope_sent_success = 2131887302;

  public static final int room_refresh_list_tip = 2131887303;

  public static final int room_refuse_on_mic = 2131887304;

  public static final int room_remove_admin_success = 2131887305;

  public static final int room_remove_room_voice_owner = 2131887306;

  public static final int room_req_on_mic = 2131887307;

  public static final int room_room_def_notice = 2131887308;

  public static final int room_room_name = 2131887309;

  public static final int room_room_notice = 2131887310;

  public static final int room_say_something = 2131887311;

  public static final int room_select_bg = 2131887312;

  /**
   * room_send_hb_delay_give, room_send_hb_give, room_send_hb_grade2 and room_send_hb_grade3 hold
   * 2131887313 to 2131887316.
   */
  public static final int room_send_hb_delay_give = 2131887313;

  public static final int room_send_hb_give = 2131887314;

  public static final int room_send_hb_grade2 = 2131887315;

  public static final int room_send_hb_grade3 = 2131887316;

  public static final int room_send_to = 2131887317;

  public static final int room_set_admin_success = 2131887318;

  public static final int room_set_receiving_condition = 2131887319;

  public static final int room_set_room_voice_owner = 2131887320;

  public static final int room_share_messages1 = 2131887321;

  public static final int room_start_prop_countdown = 2131887322;

  /**
   * room_steam_pull_fail (2131887323) and room_steam_push_fail (2131887324) are consecutive; 'l'
   * sorts before 's'.
   */
  public static final int room_steam_pull_fail = 2131887323;

  public static final int room_steam_push_fail = 2131887324;

  public static final int room_sticker = 2131887325;

  public static final int room_sticker_tip = 2131887326;

  public static final int room_studio = 2131887327;

  public static final int room_talent_live = 2131887328;

  public static final int room_talk_someone = 2131887329;

  /**
   * room_tip_text and room_tip_text1 to text3 run 2131887330 to 2131887333.
   */
  public static final int room_tip_text = 2131887330;

  public static final int room_tip_text1 = 2131887331;

  public static final int room_tip_text2 = 2131887332;

  public static final int room_tip_text3 = 2131887333;

  public static final int room_to_be_vip = 2131887334;

  public static final int room_tomorrow_tip = 2131887335;

  public static final int room_too_often = 2131887336;

  public static final int room_transguide_red_envelope_content = 2131887337;

  public static final int room_trun_tip = 2131887338;

  public static final int room_turn = 2131887339;

  public static final int room_v_num = 2131887340;

  public static final int room_wait_accept = 2131887341;

  public static final int room_wait_on_mic = 2131887342;

  public static final int room_want_send = 2131887343;

  public static final int room_watch_num = 2131887344;

  public static final int room_whos_red_bag = 2131887345;

  public static final int rules_title = 2131887346;

  public static final int search_menu_title = 2131887347;

  public static final int seat_is_locked = 2131887348;

  public static final int select_city = 2131887349;

  public static final int select_live_type = 2131887350;

  public static final int selected = 2131887351;

  /**
   * The share_ names run 2131887352 to 2131887358; share_wxFriend_name precedes
   * share_wxTimeLine_name because 'F' (0x46) sorts below 'T' (0x54).
   */
  public static final int share_bitmap_filepath = 2131887352;

  public static final int share_cancel = 2131887353;

  public static final int share_error = 2131887354;

  public static final int share_qq_name = 2131887355;

  public static final int share_success = 2131887356;

  public static final int share_wxFriend_name = 2131887357;

  public static final int share_wxTimeLine_name = 2131887358;

  public static final int signed_in = 2131887359;

  /**
   * The srl_ names run 2131887360 to 2131887376: component and content first, then the footer
   * names, then the header names.
   */
  public static final int srl_component_falsify = 2131887360;

  public static final int srl_content_empty = 2131887361;

  /**
   * The srl_footer_* names hold 2131887362 to 2131887368 in the order failed, finish, loading,
   * nothing, pulling, refreshing, release.
   */
  public static final int srl_footer_failed = 2131887362;

  public static final int srl_footer_finish = 2131887363;

  public static final int srl_footer_loading = 2131887364;

  public static final int srl_footer_nothing = 2131887365;

  public static final int srl_footer_pulling = 2131887366;

  public static final int srl_footer_refreshing = 2131887367;

  public static final int srl_footer_release = 2131887368;

  /**
   * The srl_header_* names hold 2131887369 to 2131887376, with secondary and update at the end.
   */
  public static final int srl_header_failed = 2131887369;

  public static final int srl_header_finish = 2131887370;

  public static final int srl_header_loading = 2131887371;

  public static final int srl_header_pulling = 2131887372;

  public static final int srl_header_refreshing = 2131887373;

  public static final int srl_header_release = 2131887374;

  public static final int srl_header_secondary = 2131887375;

  public static final int srl_header_update = 2131887376;

  /**
   * start_live_tip and start_live_tip1 to tip3 hold 2131887377 to 2131887380.
   */
  public static final int start_live_tip = 2131887377;

  public static final int start_live_tip1 = 2131887378;

  public static final int start_live_tip2 = 2131887379;

  public static final int start_live_tip3 = 2131887380;

  public static final int status_bar_notification_info_overflow = 2131887381;

  /**
   * steam_error_text1 is 2131887382, steam_error_text10 is 2131887383 and steam_error_text11 is
   * 2131887384, so text2 only arrives at 2131887385 and text9 at 2131887392. Adding n - 1 to text1
   * gives the wrong entry for every n from 2 to 11.
   */
  public static final int steam_error_text1 = 2131887382;

  public static final int steam_error_text10 = 2131887383;

  public static final int steam_error_text11 = 2131887384;

  /**
   * steam_error_text2 to steam_error_text9 run one apart from 2131887385 to 2131887392.
   */
  public static final int steam_error_text2 = 2131887385;

  public static final int steam_error_text3 = 2131887386;

  public static final int steam_error_text4 = 2131887387;

  public static final int steam_error_text5 = 2131887388;

  public static final int steam_error_text6 = 2131887389;

  public static final int steam_error_text7 = 2131887390;

  public static final int steam_error_text8 = 2131887391;

  public static final int steam_error_text9 = 2131887392;

  /**
   * switch_role is 2131887396, four above steam_error_text9 at 2131887392, so three values are
   * skipped.
   */
  public static final int switch_role = 2131887396;

  public static final int tab = 2131887397;

  /**
   * tab_living_sub_title0 to title2 hold 2131887398 to 2131887400; tab (2131887397) sorts before
   * them as a prefix.
   */
  public static final int tab_living_sub_title0 = 2131887398;

  public static final int tab_living_sub_title1 = 2131887399;

  public static final int tab_living_sub_title2 = 2131887400;

  public static final int tab_mine_enter_special_title0 = 2131887401;

  /**
   * The teenager_mode_* names run 2131887402 to 2131887419; teenager_mode_open (2131887408) and
   * teenager_mode_open2 (2131887409) are separate, and public_teenager_mode is 2131887120.
   */
  public static final int teenager_mode_close = 2131887402;

  public static final int teenager_mode_confirm_code = 2131887403;

  public static final int teenager_mode_enter_code = 2131887404;

  public static final int teenager_mode_forget_password = 2131887405;

  public static final int teenager_mode_not_now = 2131887406;

  public static final int teenager_mode_not_open = 2131887407;

  public static final int teenager_mode_open = 2131887408;

  public static final int teenager_mode_open2 = 2131887409;

  /**
   * The teenager_mode_password_* names run 2131887410 to 2131887413 in the order four_word,
   * not_match, upload_fail, upload_success.
   */
  public static final int teenager_mode_password_four_word = 2131887410;

  public static final int teenager_mode_password_not_match = 2131887411;

  public static final int teenager_mode_password_upload_fail = 2131887412;

  public static final int teenager_mode_password_upload_success = 2131887413;

  public static final int teenager_mode_set_code = 2131887414;

  /**
   * teenager_mode_tip2 to tip6 hold 2131887415 to 2131887419; there is no tip1 in this class.
   */
  public static final int teenager_mode_tip2 = 2131887415;

  public static final int teenager_mode_tip3 = 2131887416;

  public static final int teenager_mode_tip4 = 2131887417;

  public static final int teenager_mode_tip5 = 2131887418;

  public static final int teenager_mode_tip6 = 2131887419;

  public static final int template_percent = 2131887420;

  public static final int temporarily_unavailable = 2131887421;

  public static final int the_first = 2131887422;

  public static final int the_greatest = 2131887423;

  /**
   * tips is 2131887426, three above the_greatest at 2131887423, and tooltip_description is
   * 2131887428, so 2131887424, 2131887425 and 2131887427 do not appear.
   */
  public static final int tips = 2131887426;

  public static final int tooltip_description = 2131887428;

  public static final int tooltip_label = 2131887429;

  /**
   * The ucrop_ names run 2131887430 to 2131887439; ucrop_gif_tag (2131887432) is separate from
   * ps_gif_tag (2131886955).
   */
  public static final int ucrop_crop = 2131887430;

  public static final int ucrop_error_input_data_is_absent = 2131887431;

  public static final int ucrop_gif_tag = 2131887432;

  public static final int ucrop_label_edit_photo = 2131887433;

  public static final int ucrop_label_original = 2131887434;

  public static final int ucrop_menu_crop = 2131887435;

  public static final int ucrop_mutate_exception_hint = 2131887436;

  public static final int ucrop_not_crop = 2131887437;

  public static final int ucrop_rotate = 2131887438;

  public static final int ucrop_scale = 2131887439;

  public static final int updata_log = 2131887440;

  public static final int user = 2131887441;

  /**
   * user_card_opt1 to user_card_opt3 hold 2131887442 to 2131887444.
   */
  public static final int user_card_opt1 = 2131887442;

  public static final int user_card_opt2 = 2131887443;

  public static final int user_card_opt3 = 2131887444;

  public static final int user_close_mic = 2131887445;

  /**
   * voice_mic_opt is 2131887447, two above user_close_mic at 2131887445; voice_mic_opt1 to opt5
   * follow at 2131887448 to 2131887452.
   */
  public static final int voice_mic_opt = 2131887447;

  public static final int voice_mic_opt1 = 2131887448;

  public static final int voice_mic_opt2 = 2131887449;

  public static final int voice_mic_opt3 = 2131887450;

  public static final int voice_mic_opt4 = 2131887451;

  public static final int voice_mic_opt5 = 2131887452;

  /**
   * The three wechat_login_* names run 2131887453 to 2131887455 in the order cancel, error,
   * refuse.
   */
  public static final int wechat_login_cancel = 2131887453;

  public static final int wechat_login_error = 2131887454;

  public static final int wechat_login_refuse = 2131887455;

  /**
   * withdraw_title and withdraw_title1 to title5 hold 2131887456 to 2131887461, one apart.
   */
  public static final int withdraw_title = 2131887456;

  public static final int withdraw_title1 = 2131887457;

  public static final int withdraw_title2 = 2131887458;

  public static final int withdraw_title3 = 2131887459;

  public static final int withdraw_title4 = 2131887460;

  public static final int withdraw_title5 = 2131887461;

  /**
   * withdrawal_tip1 is 2131887462, then tip10 to tip13 take 2131887463 to 2131887466, and tip2
   * arrives only at 2131887467. For these thirteen names the value order is tip1, tip10, tip11,
   * tip12, tip13, tip2 to tip9.
   */
  public static final int withdrawal_tip1 = 2131887462;

  public static final int withdrawal_tip10 = 2131887463;

  public static final int withdrawal_tip11 = 2131887464;

  public static final int withdrawal_tip12 = 2131887465;

  public static final int withdrawal_tip13 = 2131887466;

  /**
   * withdrawal_tip2 to withdrawal_tip9 run one apart from 2131887467 to 2131887474.
   */
  public static final int withdrawal_tip2 = 2131887467;

  public static final int withdrawal_tip3 = 2131887468;

  public static final int withdrawal_tip4 = 2131887469;

  public static final int withdrawal_tip5 = 2131887470;

  public static final int withdrawal_tip6 = 2131887471;

  public static final int withdrawal_tip7 = 2131887472;

  public static final int withdrawal_tip8 = 2131887473;

  public static final int withdrawal_tip9 = 2131887474;

  /**
   * year holds the highest value in this class, 2131887475. That leaves 2147483647 - 2131887475 =
   * 15596172 below Integer.MAX_VALUE, so every value here is positive. The whole span from PKing
   * is 2131887475 - 2131886080 = 1395.
   */
  public static final int year = 2131887475;
}
