/*
 * Describes one goods entry with an id, name, icon, enabled flag, order number, and separate gold
 * and price fields per payment platform.
 */
package com.pribevo.common.service.model.config

/**
 * isSelected is the only mutable field and defaults to true, so callers omitting it must pass
 * wxFreeGold by name.
 */
data class GoodsConfigData(
    val createDate: Int,
    val desc: String,
    val enabled: Boolean,
    val freeGold: Int,
    val gold: Int,
    val iapId: String,
    val icon: String,
    val id: Int,
    val goodsId: String,
    val iosGold: Int,
    val iosPrice: Double,
    val limit: Int,
    val name: String,
    val orderNum: Int,
    val paypalGold: Int,
    val paypalPrice: Double,
    val amount: Double,
    val reward: String,
    val description: String,
    val content: String,
    val platform: Int,
    val type: Int,
    var isSelected: Boolean = true,
    val wxFreeGold: Int
)
