package com.pribevo.common.service.model.room

/**
 * Only status has a default, 0; every other field needs an explicit value, even null.
 */
data class YearMonsterResult(
    val monsterLevel: Int?,  // 年兽等级
    val monsterLeftValue: Int?,  // 剩余经验值
    val monsterInitValue: Int?,  // 初始化经验值
    val monsterWeakValue: Int?,  // 虚弱值
    val anchorId: Long?,  // 乱入派对主播Id
    val status: Int? = 0  // 年兽状态
)
