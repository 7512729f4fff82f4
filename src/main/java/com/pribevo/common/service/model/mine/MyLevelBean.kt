/*
 * Carries a member's level data: nullable level, experience value, reward text, and current and
 * next level and online-reward configs.
 */
package com.pribevo.common.service.model.mine

data class MyLevelBean(
    val memberId: String,
    val level: Int?,
    val expValue: Double,
    val onlineReward: String,
    val currentLevelConfig: LevelConfig,
    val nextLevelConfig: LevelConfig,
    val currentOnlineRewardConfig: LevelConfig,
    val nextOnlineRewardConfig: LevelConfig
)
