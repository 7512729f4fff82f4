/*
 * Carries a lucky bag's level, finished and target amounts, and target type.
 */
package com.pribevo.common.service.model.room

data class LuckyBagScoreRES(
    val luckyBagLevel: Int,
    val luckyNumFinish: Double,
    var luckyNumTarget: Double,
    val luckyTargetType: Int //	礼包每次投入0、当天活跃1:礼物送出 2:贡献值
)
