package com.pribevo.common.service.model.room

/**
 *自定义实体类
 */
enum class MonsterStatus(var value: Int, var named ://  （0 无年兽状态 1 沉睡状态 2 唤醒状态 3入侵状态 4死亡状态）
                         String) {
    /**
     * Each value equals its ordinal, 0 through 4, in declaration order.
     */
    NORMAL(0, "无年兽状态"),
    SLEEP(1, "沉睡状态"),
    AWAKE(2, "唤醒状态"),
    INVADE(3, "入侵状态"),
    DEAD(4, "死亡状态");
}
