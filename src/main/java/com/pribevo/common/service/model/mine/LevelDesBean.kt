/*
 * Holds one level's number, experience value and reward texts; only upReward cannot be null.
 */
package com.pribevo.common.service.model.mine

data class LevelDesBean(
    val level: Int,
    val expValue: Double,
    val levelReward: String?,
    val onlineReward: String?,
    val upReward: String
)
