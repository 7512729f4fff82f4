/*
 * Wraps a non-null list of room banners shown as one list item.
 */
package com.pribevo.common.service.model.main

data class HotLiveStreamBannerBean(
    val data: List<RoomBanner>
)
