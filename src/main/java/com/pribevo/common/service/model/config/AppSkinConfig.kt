/*
 * Holds the skin settings for the home screen and tab bar as plain values, with colors and images
 * kept as strings and tab icons as lists.
 */
package com.pribevo.common.service.model.config

import java.util.ArrayList

/**
 * Every field is nullable, so any setting may be absent.
 */
data class AppSkinConfig(
    val homeBackground: String?,
    val homeSearchIcon: String?,
    val homeTitleColor: String?,
    val tabbarBackgroud: String?,
    val tabbarIcon: ArrayList<String>?,
    val tabbarSelectIcon: ArrayList<String>?,
    val tabbarTitleColor: String?,
    val themeColor: String?,
    val homeSubTabTitleColor: String?,
    val homeSubTabBGColor: String?,
    val homeSubTabBGColorAlpha: Float?,
    val homeTitleFloatColor: String?,
    val homeWatchHistoryIcon: String?,
)
