package com.pribevo.common.service.model.room

/**
 * 主播直播记录
 *
 */
data class AnchorLivingRecord(
    val date: String,
    val duration: String? = null,
    val weekTotal: Boolean = false,//是否是周合计
    val durationSeconds: String,//直播时长，单位：秒
    val liveType: Int //直播类型
)
