package com.pribevo.common.service.model.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 入场配置
 */
@Parcelize
data class EnterRoomConfig(
    val effectId: Int,
    val name: String?,
    val effectIcon: String?,
    val effectType: Int?,
    val url: String?,
    val effectDesc: String?,
    val icon: ArrayList<EnterRoomIconConfig>? = null,
    val text: ArrayList<EnterRoomTextConfig>? = null,
    var deadline: String?,
    val effectTypeName : String? = null,
    val accountId : String? = null,
    val haveAccount : Int? = null
) : Parcelable
