package com.pribevo.common.service.model.room

import androidx.annotation.Keep

/**
 *自定义实体类
 */
@Keep
class MicSeatInfo(
    var member: MicMemberInfo? = null,
    var position: Int,
    var locked: Boolean? = false,
    var soundWavesStatus: String? = "0"
) {
}
