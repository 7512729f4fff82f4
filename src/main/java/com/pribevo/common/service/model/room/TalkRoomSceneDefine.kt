/*
 * Maps each room scene to an integer code and a Chinese label. The codes do not follow declaration
 * order and do not form one run: there is a negative code, a single digit, and several groups in
 * the ten-thousands. A constant's ordinal therefore says nothing about its code, so any matching
 * must compare value. No two constants share a code, so a search by value finds at most one
 * constant. Both properties are var, so reassigning value or named on a constant changes it for
 * every user of that constant.
 */
package com.pribevo.common.service.model.room

/**
 * 场景类型定义
 */
enum class TalkRoomSceneDefine private constructor(var value: Int, var named: String) {

    /**
     * FORCE_CLOSE_ROOM is the only negative code, -2, and ROOM_KICK_MIC at 9 is the only other
     * code below 10000.
     */
    FORCE_CLOSE_ROOM(-2, "强制关房"),
    /**
     * 赠送指定的礼物触发飘屏
     */
    SPECIAL_GIFT(10000, "赠送指定的礼物触发飘屏"),

    /**
     * 幸运礼物返奖飘屏
     */
    LUCKY_GIFT(10001, "幸运礼物返奖飘屏"),

    /**
     * 游戏中奖星星达到一定数量飘屏
     */
    MAX_STAR(10002, "游戏中奖星星达到一定数量飘屏"),

    /**
     * 贵族等级升级飘屏
     */
    NOBLE_UPDATE(10003, "贵族等级升级飘屏"),

    /**
     * 开通守护飘屏
     */
    GUARD(10004, "开通守护飘屏"),

    /**
     * 连送飘屏
     */
    COMBA(10005, "连送飘屏"),

    /**
     * 用户发红包飘屏
     */
    RED_ENVELOPE(50001, "用户发红包飘屏"),

    /**
     * 砸金蛋-砸中大奖飘屏
     */
    GOLD_EGG(51001, "砸金蛋-砸中大奖飘屏"),

    /**
     * 幸运宝箱中奖飘屏
     */
    LUCK_BOX_REWARD(10006, "幸运宝箱中奖飘屏"),

    /**
     * 怪兽入侵预告飘屏
     */
    MONSTER_NOTICE(10007, "怪兽入侵预告飘屏"),

    /**
     * 怪兽开始入侵飘屏
     */
    MONSTER_ARRIVE(10008, "怪兽开始入侵飘屏"),

    /**
     * 年兽奖励伤害排名
     */
    MONSTER_RANK(10009, "年兽奖励伤害排名"),

    /**
     * 怪兽未入侵飘屏
     */
    MONSTER_NOT_ARRIVE(10010, "怪兽未入侵飘屏"),

    /**
     * 用户赠送了正常礼物时
     */
    GIFT_MSG(12004, "用户赠送了正常礼物时"),

    /**
     * 用户开通守护动画通知
     */
    OPEN_GUARD_ANIMATION(12007, "用户开通守护动画通知"),

    /**
     * 劫胡礼物
     */
    INTERCEPT_GIFT(15001, "劫胡礼物"),

    /**
     * 幸运宝箱奖池
     */
    LUCKY_BOX_POOL_AMOUNT(15002, "幸运宝箱奖池"),

    /**
     * 幸运宝箱中奖弹框
     */
    LUCKY_BOX_REWARD_DIALOG(15003, "幸运宝箱中奖弹框"),

    /**
     * 主播踢出观众
     */
    ROOM_KICK_OUT(13002, "主播踢出观众"),

    /**
     * 主播关闭房间
     */
    ROOM_CLOSE(13003, "主播关闭房间"),

    /**
     * 用户升级
     */
    ROOM_LEVEL_UP(13007, "用户升级"),

    /**
     * 成为榜单前三
     */
    ROOM_LEAD_BOARD(13008, "成为榜单前三"),

    /**
     * This entry's code 13010 follows 13008 here, while 13009 is declared further down as
     * ROOM_CANCEL_INVITE, so the 13xxx codes are spread out of order.
     */
    ROOM_NOBILITY_ACTIVATION(13010, "贵族激活特效"),

    /**
     * 警告/禁言弹窗
     */
    WARN_FORBID_POP(15000, "警告/禁言弹窗"),

    /**
     * 收到PK邀请
     */
    ROOM_PK(13001, "收到PK邀请"),

    /**
     * pk拒绝邀请
     */
    ROOM_REFUSE_INVITE(13004, "pk拒绝邀请"),

    /**
     * pk匹配成功
     */
    ROOM_MATCH_SUCCESS(13005, "pk匹配成功"),

    /**
     * 抢首杀
     */
    ROOM_PK_FIRST_BLOOD(13006, "抢首杀"),

    /**
     * 取消pk邀请
     */
    ROOM_CANCEL_INVITE(13009, "取消pk邀请"),

    /**
     * 主播邀请上麦
     */
    ROOM_INVITE_MIC(20001, "主播邀请上麦"),

    /**
     * 用户响应主播邀请上麦
     */
    ROOM_APPROVE_INVITE_MIC(20003, "用户响应主播邀请上麦"),

    /**
     * 用户申请上麦
     */
    ROOM_REQUEST_MIC(20002, "用户申请上麦"),

    /**
     * 主播响应用户申请上麦
     */
    ROOM_APPROVE_REQUEST_MIC(20004, "主播响应用户申请上麦"),

    /**
     * 主播踢下麦
     */
    ROOM_KICK_MIC(9, "主播踢下麦"),

    /**
     * 切换游戏
     */
    GAME_SWITCH(30001, "切换游戏")
}
