/*
 * Gathers string keys for live-room data in one object, so every caller uses the same spelling for
 * each key. Nothing in this object reads, stores or sends data; it only defines names.
 */
package com.pribevo.common.service.model.room

/**
 * Each const val is a compile-time constant that is copied into the code that uses it, so code
 * using a changed value must be rebuilt to pick it up.
 */
object RoomConstants {
    //房间信息
    const val ROOM_INFO = "roomInfo"

    //主播收益
    const val ROOM_ANCHOR_INCOME = "anchorIncome"

    //主播魅力值
    const val ROOM_ANCHOR_CHARM = "anchorCharm"

    /**
     * 麦位信息更新
     */
    const val ROOM_VOICE_SEAT_UPDATE = "mikeInfo"


    /**
     * 麦位声音波形
     */
    const val ROOM_VOICE_SEAT_SOUND_WAVES = "roomSoundWaves"

    /**
     * 麦位魅力值变更
     */
    const val ROOM_VOICE_SEAT_CHARM_UPDATE = "roomVoiceSeatCharmUpdate"

    /**
     * 会员贴纸更新
     */
    const val MEMBER_STICKER_UPDATE = "memberSticker"

    //用户列表
    const val ROOM_INFO_KEY_USER_LIST = "guestMemberList"

    //房间背景
    const val ROOM_INFO_KEY_BG = "setting"

    //幸运值
    const val ROOM_ANCHOR_LUCKY_POINTS = "anchorLuckyGiftScore"

    //主播魅力收益
    const val ROOM_ANCHOR_CHARM_INCOME = "anchorCharmIncome"

    //PK信息
    const val ROOM_PK_INFO = "pkRoomBase"

    //PK状态
    const val ROOM_PK_STAGE = "pkRoomStage"

    //倒计时
    const val ROOM_PK_COUNTDOWN = "pkCountDown"

    //PK积分
    const val ROOM_PK_POINT = "pkRoomScore"

    //第三积分
    const val ROOM_PK_THIRD_POINT = "pkPropScore"

    //管理员列表
    const val ROOM_MANAGER_LIST = "roomManagerList"

    //PK贡献榜
    const val ROOM_PK_TOP_GUEST = "pkTopGuest"

    /**
     * These two keys have different string values, so data stored under one is never found by a
     * lookup with the other.
     */
    const val ROOM_TOP_LIST = "topGuestTop3List"
    const val ROOM_DAY_TOP_LIST = "roomTop3Guest"

    /**
     * The current lucky bag has its own key, separate from the status and task keys further down.
     */
    const val ROOM_CURRENT_LUCKY_BAG = "luckyBag"

    //禁言成员列表
    const val ROOM_GAG_MEMBER_LIST = "gagMemberList"


    //在线人数
    const val ROOM_USER_COUNT = "roomGuestNum"

    const val ROOM_PK_ADDITION = "pkBufferEntry"

    /**
     * The status and task keys differ from each other and from ROOM_CURRENT_LUCKY_BAG, so each
     * value is looked up on its own.
     */
    const val ROOM_LUCKY_BAG_STATUS = "luckyBagStatus"
    const val ROOM_LUCKY_BAG_TASK = "luckyBagTask"
    const val ROOM_HB_INFO = "redEnvelope"

    //PK道具结果
    const val ROOM_PK_PROP_RESULT = "pkPropResult"

    // 年兽入侵主推送
    const val ROOM_YEAR_MONSTER_INVADE_DATA = "liveRoomYearMonsterInvadeData"

    // 年兽入侵副推送
    const val ROOM_YEAR_MONSTER_BANNER_DATA = "liveRoomYearMonsterBannerData"
}
