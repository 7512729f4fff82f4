/*
 * Lists four system notification kinds, each with an integer code from 10000 to 10003 and a
 * readable label.
 */
package com.pribevo.common.bus.busevent

enum class SystemNotifyType(var value: Int, var named: String) {
    /**
     * 任务红点
     */
    TASK_RED_DOT(10000, "任务红点通知"),

    /**
     * 背包新礼物
     */
    BACKPACK_NEW_GIFT(10001, "背包获取新礼物通知"),

    /**
     * 怪兽奖励
     */
    MONSTER_REWARD(10002, "怪兽奖励"),

    /**
     * 购买成功
     */
    PURCHASE_SUCCEED(10003, "充值成功"),
}
