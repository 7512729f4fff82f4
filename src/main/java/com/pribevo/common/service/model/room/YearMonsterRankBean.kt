/*
 * Carries one year-monster ranking entry: host and guest details, rank, reward and a gift screen
 * background.
 */
package com.pribevo.common.service.model.room

import com.pribevo.common.service.model.gift.GiftScreenBackground

/**
 * Every field is nullable, and rank and reward are kept as strings.
 */
data class YearMonsterRankBean(
    val anchorNick: String?,  // 主持人昵称
    val guestNick: String?,  // 来宾昵称
    val guestIcon: String?,  // 来宾icon
    val anchorIcon: String?,  // 主持人icon
    val yearMonsterName: String?,  // 年兽名字
    val rank: String?,  // 排名
    val rewardStar: String?,  // 奖励百星币
    val screenBackground: GiftScreenBackground?,  // 礼物背景描述
)
