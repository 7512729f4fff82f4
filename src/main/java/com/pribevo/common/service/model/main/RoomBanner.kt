package com.pribevo.common.service.model.main

/**
 * Only activityTitle may be null and defaults to empty; other fields are required.
 */
data class RoomBanner(
    val activityIcon: String,
    val activityLink: String,
    val activityTitle: String? = "",
    val bannerType: Int,
    val endTime: Long,
    val orderNo: Int,
    val showScene: Int
)
