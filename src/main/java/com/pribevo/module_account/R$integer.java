/*
 * Assigns a fixed int identifier to each integer-valued entry, such as the durations, counts and
 * limits named below. The fields carry only identifiers, never the durations or counts themselves.
 * A number like 2131427338 therefore says nothing about how long hide_password_duration lasts. The
 * class has no behaviour, state or call order, and it cannot be instantiated from outside.
 */
package com.pribevo.module_account;

public final class R$integer {
    /**
     * Identifiers run without a gap from 2131427328 to 2131427376 in declaration order, so the 49
     * fields use 49 consecutive numbers.
     */
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    public static final int animation_default_duration = 2131427330;
    public static final int app_bar_elevation_anim_duration = 2131427331;
    public static final int bottom_sheet_slide_duration = 2131427332;
    public static final int cancel_button_image_alpha = 2131427333;
    public static final int config_tooltipAnimTime = 2131427334;
    public static final int design_snackbar_text_max_lines = 2131427335;
    public static final int design_tab_indicator_anim_duration_ms = 2131427336;
    public static final int google_play_services_version = 2131427337;
    public static final int hide_password_duration = 2131427338;
    public static final int m3_btn_anim_delay_ms = 2131427339;
    public static final int m3_btn_anim_duration_ms = 2131427340;
    public static final int m3_card_anim_delay_ms = 2131427341;
    public static final int m3_card_anim_duration_ms = 2131427342;
    public static final int m3_chip_anim_duration = 2131427343;
    public static final int m3_sys_motion_duration_long1 = 2131427344;
    public static final int m3_sys_motion_duration_long2 = 2131427345;
    public static final int m3_sys_motion_duration_medium1 = 2131427346;
    public static final int m3_sys_motion_duration_medium2 = 2131427347;
    public static final int m3_sys_motion_duration_short1 = 2131427348;
    public static final int m3_sys_motion_duration_short2 = 2131427349;
    public static final int m3_sys_motion_path = 2131427350;
    public static final int m3_sys_shape_large_corner_family = 2131427351;
    public static final int m3_sys_shape_medium_corner_family = 2131427352;
    public static final int m3_sys_shape_small_corner_family = 2131427353;
    public static final int material_motion_duration_long_1 = 2131427354;
    public static final int material_motion_duration_long_2 = 2131427355;
    public static final int material_motion_duration_medium_1 = 2131427356;
    public static final int material_motion_duration_medium_2 = 2131427357;
    public static final int material_motion_duration_short_1 = 2131427358;
    public static final int material_motion_duration_short_2 = 2131427359;
    public static final int material_motion_path = 2131427360;
    public static final int mtrl_badge_max_character_count = 2131427361;
    public static final int mtrl_btn_anim_delay_ms = 2131427362;
    public static final int mtrl_btn_anim_duration_ms = 2131427363;
    public static final int mtrl_calendar_header_orientation = 2131427364;
    public static final int mtrl_calendar_selection_text_lines = 2131427365;
    public static final int mtrl_calendar_year_selector_span = 2131427366;
    public static final int mtrl_card_anim_delay_ms = 2131427367;
    public static final int mtrl_card_anim_duration_ms = 2131427368;
    public static final int mtrl_chip_anim_duration = 2131427369;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131427370;
    /**
     * mtrl_view_gone, mtrl_view_invisible and mtrl_view_visible are identifiers of integer
     * entries, not visibility states themselves. A value such as 2131427371 must be looked up
     * before it can be compared with a visibility state.
     */
    public static final int mtrl_view_gone = 2131427371;
    public static final int mtrl_view_invisible = 2131427372;
    public static final int mtrl_view_visible = 2131427373;
    /**
     * The fields follow alphabetical order, not meaning. That is why show_password_duration
     * (2131427374) sits far from hide_password_duration (2131427338); each is looked up on its
     * own.
     */
    public static final int show_password_duration = 2131427374;
    public static final int status_bar_notification_info_maxnum = 2131427375;
    public static final int ucrop_progress_loading_anim_time = 2131427376;

    /**
     * The private constructor keeps the class from being instantiated from outside; callers read
     * the static fields directly.
     */
    private R$integer() {
    }
}
