package com.pribevo.common.service.model.room

/**
 *自定义实体类
 */
data class NearbyRES(
    val icon: String,
    val time: Long,
    val living: Int,
    val online: Boolean,
    val memberId: String = "1894802"
) {
}
