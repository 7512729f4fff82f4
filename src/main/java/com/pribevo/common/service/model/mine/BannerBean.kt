/*
 * Feeds one banner to the XBanner library by extending SimpleBannerInfo and supplying its title
 * and image from its own fields.
 */
package com.pribevo.common.service.model.mine

import com.stx.xhb.androidx.entity.SimpleBannerInfo

class BannerBean(
    val name: String? = null,
    val imgUrl: String? = null,
    val targetUrl: String? = null,
    val status: Int,
    val startTime: Long,
    val endTime: Long,
    val gender: Int,
    val showTitle: Int
) : SimpleBannerInfo() {

    /**
     * Returns name as the title; it is null when no name was set.
     */
    override fun getXBannerTitle(): String? {
        return name
    }

    /**
     * Returns imgUrl as the banner URL, null included.
     */
    override fun getXBannerUrl(): String? {
        return imgUrl
    }
}
