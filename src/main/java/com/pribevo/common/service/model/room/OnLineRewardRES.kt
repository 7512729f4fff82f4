/*
 * Pairs an integer flag with reward details, which may be null.
 */
package com.pribevo.common.service.model.room

data class OnLineRewardRES(
    val flag: Int,
    val rewardInfo: OnLineRewardInfo?
)
