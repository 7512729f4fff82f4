/*
 * Assigns each string key a fixed int id through public static final int fields; the class has no
 * methods and no state beyond these constants. Callers read a field directly, such as
 * R$string.cancel, and pass the int to whatever lookup takes it, since nothing here turns an id
 * into text. The 363 fields appear in ascending name order, and their values also rise strictly
 * from the first to the last, so the two orders agree and no two keys in this class share an id.
 * Every field is a compile-time constant, so the compiler copies its literal into each caller, and
 * a changed value reaches only classes compiled again after the change.
 */
package com.pribevo.commonsdk;

/**
 * Declared final, and it has only static members plus a private constructor, so it acts purely as
 * a namespace of constants that cannot be subclassed or instantiated from outside.
 */
public final class R$string {
    /**
     * The ids here span 2131886081 to 2131887439, which is 1359 values for 363 fields, so 996
     * values in that span belong to no field in this class. This first run of 27 abc_ keys is
     * unbroken: 2131886107 minus 2131886081 is 26, which gives 27 consecutive ids.
     */
    public static final int abc_action_bar_home_description = 2131886081;
    public static final int abc_action_bar_up_description = 2131886082;
    public static final int abc_action_menu_overflow_description = 2131886083;
    public static final int abc_action_mode_done = 2131886084;
    public static final int abc_activity_chooser_view_see_all = 2131886085;
    public static final int abc_activitychooserview_choose_application = 2131886086;
    public static final int abc_capital_off = 2131886087;
    public static final int abc_capital_on = 2131886088;
    public static final int abc_menu_alt_shortcut_label = 2131886089;
    public static final int abc_menu_ctrl_shortcut_label = 2131886090;
    public static final int abc_menu_delete_shortcut_label = 2131886091;
    public static final int abc_menu_enter_shortcut_label = 2131886092;
    public static final int abc_menu_function_shortcut_label = 2131886093;
    public static final int abc_menu_meta_shortcut_label = 2131886094;
    public static final int abc_menu_shift_shortcut_label = 2131886095;
    public static final int abc_menu_space_shortcut_label = 2131886096;
    public static final int abc_menu_sym_shortcut_label = 2131886097;
    public static final int abc_prepend_shortcut_label = 2131886098;
    public static final int abc_search_hint = 2131886099;
    public static final int abc_searchview_description_clear = 2131886100;
    public static final int abc_searchview_description_query = 2131886101;
    public static final int abc_searchview_description_search = 2131886102;
    public static final int abc_searchview_description_submit = 2131886103;
    public static final int abc_searchview_description_voice = 2131886104;
    public static final int abc_shareactionprovider_share_with = 2131886105;
    public static final int abc_shareactionprovider_share_with_application = 2131886106;
    public static final int abc_toolbar_collapse_description = 2131886107;
    /**
     * The values 2131886108 through 2131886189, 82 ids in all, are skipped before this key. Ids
     * are therefore dense only inside runs, not across the whole class.
     */
    public static final int androidx_startup = 2131886190;
    public static final int app_name = 2131886191;
    public static final int appbar_scrolling_view_behavior = 2131886192;
    /**
     * 2131886193 lies between appbar_scrolling_view_behavior and this key and is held by no field.
     * Ascending id order still matches ascending name order across the gap.
     */
    public static final int banner_adapter_null_error = 2131886194;
    public static final int base_empty_data = 2131886195;
    public static final int base_is_loading = 2131886196;
    public static final int bottom_sheet_behavior = 2131886197;
    public static final int bottomsheet_action_expand_halfway = 2131886198;
    public static final int brvah_load_complete = 2131886199;
    public static final int brvah_load_end = 2131886200;
    public static final int brvah_load_failed = 2131886201;
    public static final int brvah_loading = 2131886202;
    public static final int call_notification_answer_action = 2131886203;
    public static final int call_notification_answer_video_action = 2131886204;
    public static final int call_notification_decline_action = 2131886205;
    public static final int call_notification_hang_up_action = 2131886206;
    public static final int call_notification_incoming_text = 2131886207;
    public static final int call_notification_ongoing_text = 2131886208;
    public static final int call_notification_screening_text = 2131886209;
    public static final int cancel = 2131886210;
    /**
     * These three keys take 2131886215 to 2131886217. The values 2131886211 to 2131886214, after
     * cancel at 2131886210, are not held here.
     */
    public static final int character_counter_content_description = 2131886215;
    public static final int character_counter_overflowed_content_description = 2131886216;
    public static final int character_counter_pattern = 2131886217;
    /**
     * The ids jump by 154, from 2131886217 to 2131886371. The six keys from chip_text through
     * common_chinese_zh then hold 2131886371 to 2131886376 with no holes.
     */
    public static final int chip_text = 2131886371;
    public static final int clear_text_end_icon_content_description = 2131886372;
    public static final int close_drawer = 2131886373;
    public static final int close_sheet = 2131886374;
    public static final int common_chinese_tw = 2131886375;
    public static final int common_chinese_zh = 2131886376;
    /**
     * Fifteen consecutive ids, 2131886382 to 2131886396, cover these keys, after 2131886377 to
     * 2131886381 are skipped.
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
     * From here down to loading, most neighbouring keys are separated by uneven gaps, for example
     * 2131886404, then 2131886409, then 2131886410. Adjacent names therefore do not imply adjacent
     * ids.
     */
    public static final int common_open_on_phone = 2131886404;
    public static final int common_signin_button_text = 2131886409;
    public static final int common_signin_button_text_long = 2131886410;
    public static final int confirm = 2131886413;
    public static final int default_error_message = 2131886422;
    public static final int default_popup_window_title = 2131886423;
    public static final int dropdown_menu = 2131886429;
    public static final int error_icon_content_description = 2131886434;
    public static final int exposed_dropdown_menu_content_description = 2131886437;
    public static final int fab_transformation_scrim_behavior = 2131886438;
    public static final int fab_transformation_sheet_behavior = 2131886439;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886462;
    public static final int icon_content_description = 2131886467;
    /**
     * in_progress sorts before indeterminate because the underscore character comes before the
     * letter d. Their ids, 2131886478 and 2131886479, follow that same order.
     */
    public static final int in_progress = 2131886478;
    public static final int indeterminate = 2131886479;
    public static final int item_view_role_description = 2131886485;
    public static final int language_english = 2131886487;
    public static final int loading = 2131886494;
    /**
     * The m3c_ keys and the material_ keys below form one unbroken run of 76 ids, 2131886525 to
     * 2131886600, since 600 minus 525 is 75. m3c sorts before material because the digit 3 comes
     * before the letter a.
     */
    public static final int m3c_bottom_sheet_collapse_description = 2131886525;
    public static final int m3c_bottom_sheet_dismiss_description = 2131886526;
    public static final int m3c_bottom_sheet_drag_handle_description = 2131886527;
    public static final int m3c_bottom_sheet_expand_description = 2131886528;
    public static final int m3c_bottom_sheet_pane_title = 2131886529;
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
    public static final int m3c_dialog = 2131886561;
    public static final int m3c_dropdown_menu_collapsed = 2131886562;
    public static final int m3c_dropdown_menu_expanded = 2131886563;
    public static final int m3c_search_bar_search = 2131886564;
    public static final int m3c_snackbar_dismiss = 2131886565;
    public static final int m3c_suggestions_available = 2131886566;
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
    public static final int m3c_tooltip_long_press_label = 2131886579;
    public static final int m3c_tooltip_pane_description = 2131886580;
    /**
     * This key continues the run directly: the last m3c_ key holds 2131886580, and this one holds
     * 2131886581.
     */
    public static final int material_clock_display_divider = 2131886581;
    public static final int material_clock_toggle_content_description = 2131886582;
    public static final int material_hour_selection = 2131886583;
    public static final int material_hour_suffix = 2131886584;
    public static final int material_minute_selection = 2131886585;
    public static final int material_minute_suffix = 2131886586;
    public static final int material_motion_easing_accelerated = 2131886587;
    public static final int material_motion_easing_decelerated = 2131886588;
    public static final int material_motion_easing_emphasized = 2131886589;
    public static final int material_motion_easing_linear = 2131886590;
    public static final int material_motion_easing_standard = 2131886591;
    public static final int material_slider_range_end = 2131886592;
    public static final int material_slider_range_start = 2131886593;
    public static final int material_timepicker_am = 2131886594;
    public static final int material_timepicker_clock_mode_description = 2131886595;
    public static final int material_timepicker_hour = 2131886596;
    public static final int material_timepicker_minute = 2131886597;
    public static final int material_timepicker_pm = 2131886598;
    public static final int material_timepicker_select_time = 2131886599;
    public static final int material_timepicker_text_input_mode_description = 2131886600;
    /**
     * The 215 values from 2131886601 to 2131886815 are skipped before this key. The 35 mtrl_ keys
     * then hold 2131886816 to 2131886850, since 850 minus 816 is 34.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886816;
    public static final int mtrl_chip_close_icon_content_description = 2131886817;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886818;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886819;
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
     * The ids 2131886853, 2131886854 and 2131886857 leave single gaps between these keys. From off
     * at 2131886860, ten consecutive ids run to path_password_strike_through at 2131886869.
     */
    public static final int navigation_menu = 2131886853;
    public static final int net_error_tips = 2131886854;
    public static final int not_selected = 2131886857;
    public static final int off = 2131886860;
    public static final int on = 2131886861;
    public static final int page_error = 2131886862;
    public static final int page_error_retry = 2131886863;
    public static final int page_net_error = 2131886864;
    public static final int password_toggle_content_description = 2131886865;
    public static final int path_password_eye = 2131886866;
    public static final int path_password_eye_mask_strike_through = 2131886867;
    public static final int path_password_eye_mask_visible = 2131886868;
    public static final int path_password_strike_through = 2131886869;
    /**
     * Seven permissionx_ keys take 2131886890 to 2131886896, and eight pickerview_ keys then take
     * 2131886900 to 2131886907. Each run is contiguous, and a three-id gap separates them.
     */
    public static final int permissionx_access_background_location = 2131886890;
    public static final int permissionx_body_sensor_background = 2131886891;
    public static final int permissionx_manage_external_storage = 2131886892;
    public static final int permissionx_post_notification = 2131886893;
    public static final int permissionx_request_install_packages = 2131886894;
    public static final int permissionx_system_alert_window = 2131886895;
    public static final int permissionx_write_settings = 2131886896;
    public static final int pickerview_cancel = 2131886900;
    public static final int pickerview_day = 2131886901;
    public static final int pickerview_hours = 2131886902;
    public static final int pickerview_minutes = 2131886903;
    public static final int pickerview_month = 2131886904;
    public static final int pickerview_seconds = 2131886905;
    public static final int pickerview_submit = 2131886906;
    public static final int pickerview_year = 2131886907;
    /**
     * The 76 ps_ keys hold 2131886930 to 2131887005 without a hole, since 1005 minus 930 is 75.
     * This run matches the m3c and material run as the longest in the class.
     */
    public static final int ps_all_audio = 2131886930;
    public static final int ps_audio = 2131886931;
    public static final int ps_audio_empty = 2131886932;
    public static final int ps_audio_error = 2131886933;
    public static final int ps_camera = 2131886934;
    public static final int ps_camera_roll = 2131886935;
    public static final int ps_camera_roll_num = 2131886936;
    public static final int ps_cancel = 2131886937;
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
    public static final int ps_please = 2131886971;
    public static final int ps_please_select = 2131886972;
    public static final int ps_preview = 2131886973;
    public static final int ps_preview_image_num = 2131886974;
    public static final int ps_preview_num = 2131886975;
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
    public static final int ps_select_audio_max_second = 2131886988;
    public static final int ps_select_audio_min_second = 2131886989;
    public static final int ps_select_max_size = 2131886990;
    public static final int ps_select_min_size = 2131886991;
    public static final int ps_select_no_support = 2131886992;
    public static final int ps_select_video_max_second = 2131886993;
    public static final int ps_select_video_min_second = 2131886994;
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
     * The public_ ids are not contiguous: they run 2131887016, 2131887018, 2131887019, 2131887026
     * and onward to 2131887132. 2131887017 and the other skipped values in between belong to no
     * field here.
     */
    public static final int public_app_name = 2131887016;
    public static final int public_aquarius = 2131887018;
    public static final int public_aries = 2131887019;
    public static final int public_cancer = 2131887026;
    public static final int public_capricorn = 2131887027;
    public static final int public_close = 2131887030;
    public static final int public_data_error = 2131887034;
    public static final int public_gemini = 2131887048;
    public static final int public_leo = 2131887065;
    public static final int public_libra = 2131887066;
    public static final int public_net_disconnect = 2131887073;
    public static final int public_net_time_out = 2131887074;
    public static final int public_pisces = 2131887086;
    public static final int public_sagittarius = 2131887102;
    public static final int public_scorpio = 2131887104;
    public static final int public_server_error = 2131887109;
    public static final int public_taurus = 2131887119;
    public static final int public_virgo = 2131887132;
    /**
     * range_end and range_start hold adjacent ids, 2131887137 and 2131887138. The keys after them
     * are spread out, and the widest jump is 185, from room_beauty at 2131887162 to
     * search_menu_title at 2131887347.
     */
    public static final int range_end = 2131887137;
    public static final int range_start = 2131887138;
    public static final int reload = 2131887146;
    public static final int room_beauty = 2131887162;
    public static final int search_menu_title = 2131887347;
    public static final int select_city = 2131887349;
    public static final int selected = 2131887351;
    /**
     * The 17 srl_ keys hold 2131887360 to 2131887376 with no holes, since 376 minus 360 is 16.
     */
    public static final int srl_component_falsify = 2131887360;
    public static final int srl_content_empty = 2131887361;
    public static final int srl_footer_failed = 2131887362;
    public static final int srl_footer_finish = 2131887363;
    public static final int srl_footer_loading = 2131887364;
    public static final int srl_footer_nothing = 2131887365;
    public static final int srl_footer_pulling = 2131887366;
    public static final int srl_footer_refreshing = 2131887367;
    public static final int srl_footer_release = 2131887368;
    public static final int srl_header_failed = 2131887369;
    public static final int srl_header_finish = 2131887370;
    public static final int srl_header_loading = 2131887371;
    public static final int srl_header_pulling = 2131887372;
    public static final int srl_header_refreshing = 2131887373;
    public static final int srl_header_release = 2131887374;
    public static final int srl_header_secondary = 2131887375;
    public static final int srl_header_update = 2131887376;
    /**
     * The ids jump irregularly from this key at 2131887381 up to 2131887426. From
     * tooltip_description at 2131887428, the tooltip_ and ucrop_ keys run unbroken to the end of
     * the class.
     */
    public static final int status_bar_notification_info_overflow = 2131887381;
    public static final int switch_role = 2131887396;
    public static final int tab = 2131887397;
    public static final int template_percent = 2131887420;
    public static final int tips = 2131887426;
    public static final int tooltip_description = 2131887428;
    public static final int tooltip_label = 2131887429;
    /**
     * The ten ucrop_ keys hold 2131887430 to 2131887439. 2131887439 is the largest id in this
     * class.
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

    /**
     * This is the only constructor, and it is private and empty, so code outside the class cannot
     * create an R$string. No instance is ever needed, because every member is static.
     */
    private R$string() {
    }
}
