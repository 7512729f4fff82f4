/*
 * Holds one free-gift record; only status lacks a default, and num, status, times and delayEndTime
 * are vars that can change after creation.
 */
package com.pribevo.common.service.model.room

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class FreeGiftRES(
    val giftId: Int? = 0,
    val icon: String?=null,
    val name: String? = null,
    var num: Int? = null,
    var status: Int,
    var times: Int? = null,
    val type: Int? = null,
    var delayEndTime:Long? = 0
)
