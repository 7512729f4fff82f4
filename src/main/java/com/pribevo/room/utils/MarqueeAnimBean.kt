/*
 * Carries one marquee animation entry: an Int type plus twelve nullable payload beans, each
 * defaulting to null, so a caller names only the payloads it fills. The class itself does not tie
 * type to any payload, so any mix can be built, including one where every payload is null.
 */
package com.pribevo.room.utils

import com.pribevo.common.service.model.room.GiftContinuityBean
import com.pribevo.common.service.model.room.LuckyBoxPoolBean
import com.pribevo.common.service.model.room.YearMonsterArriveBean
import com.pribevo.common.service.model.room.YearMonsterNotArriveBean
import com.pribevo.common.service.model.room.YearMonsterNoticeBean
import com.pribevo.common.service.model.room.YearMonsterRankBean
import com.pribevo.room.data.room_scene.GameRoomSceneBean
import com.pribevo.room.data.room_scene.GiftRoomSceneBean
import com.pribevo.room.data.room_scene.GoldEggRoomSceneBean
import com.pribevo.room.data.room_scene.GuardRoomSceneBean
import com.pribevo.room.data.room_scene.LuckyGiftRoomSceneBean
import com.pribevo.room.data.room_scene.NobilitySceneBean

/**
 * Because this is a data class, equals, hashCode and copy cover type and all twelve payloads, so
 * two entries with the same type but different payloads are unequal.
 */
data class MarqueeAnimBean(
    val type :Int,
    val giftRoomSceneBean: GiftRoomSceneBean? = null,//礼物动画
    val luckyGiftRoomSceneBean: LuckyGiftRoomSceneBean? = null,//幸运礼物
    val gameRoomSceneBean: GameRoomSceneBean? = null,//游戏动画
    val guardRoomSceneBean: GuardRoomSceneBean? = null,//开通用户公告
    val goldEggRoomSceneBean: GoldEggRoomSceneBean? = null,//金蛋游戏动画
    val nobilitySceneBean: NobilitySceneBean? = null,//贵族通知
    val giftContinuityBean: GiftContinuityBean? = null, //礼物连击
    val luckyBoxPoolBean: LuckyBoxPoolBean? = null,//新幸运礼物未中奖
    val yearMonsterNoticeBean: YearMonsterNoticeBean? = null,//年兽将于xx分钟后到来
    val yearMonsterArriveBean: YearMonsterArriveBean? = null,//年兽到来
    val yearMonsterRankBean: YearMonsterRankBean? = null,//排名到了动画
    val yearMonsterNotArriveBean: YearMonsterNotArriveBean? = null,//年兽未到来

)
