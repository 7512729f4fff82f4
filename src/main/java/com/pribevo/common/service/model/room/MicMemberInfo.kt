package com.pribevo.common.service.model.room

import androidx.annotation.Keep

/**
 *自定义实体类
 */
@Keep
class MicMemberInfo(
    var memberId: String,
    var icon: String?,
    var nick: String?,
    var micStatus: Int? = 1,
    var nobility: Int?,
    var micHost: Boolean?,
    var soundWavesHost: Boolean?,
    var rtmpPlayUrl: String? = null,
    var rtmpPublishUrl: String? = null
) {
}
