/*
 * Banner entry that extends XBanner's SimpleBannerInfo so a banner view can display it.
 */
package com.pribevo.common.service.model.main

import com.stx.xhb.androidx.entity.SimpleBannerInfo

data class RoomBanner(
    val activityIcon: String,
    val activityLink: String,
    val activityTitle: String? = "",
    val bannerType: Int,
    val endTime: Long,
    val orderNo: Int,
    val showScene: Int
) : SimpleBannerInfo() {

    /**
     * Gives activityIcon to the banner as the image URL it loads.
     */
    override fun getXBannerUrl(): String {
        return activityIcon
    }
}
