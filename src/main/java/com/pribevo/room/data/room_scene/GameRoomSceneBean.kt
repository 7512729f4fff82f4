/*
 * Carries one game room scene: guest, game, reward and optional background.
 */
package com.pribevo.room.data.room_scene

import com.pribevo.common.service.model.gift.GiftScreenBackground

/**
 * Only screenBackground can change after construction, and every field is nullable, so readers
 * must handle null.
 */
data class GameRoomSceneBean(
    val guestNick: String?,         //嘉宾昵称
    val guestIcon: String?,         //嘉宾头像
    val guestGender: Int?,          //嘉宾性别
    val gameId: Int?,               //游戏id
    val gameName: String?,
    val rewardAmount: Double?,      //奖励数额
    val rewardType: Int?,           //奖励类型
    var screenBackground: GiftScreenBackground?      //背景图
)
