/*
 * Holds one lucky bag target's icons, name, progress toward its goal, and target type.
 */
package com.pribevo.common.service.model.room

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties, so it can be passed in a
 * Bundle.
 */
@Parcelize
data class LuckyBagTarget(
    val luckyGiftIcon: String,
    val luckyIcon: String,
    val luckyName: String,
    var luckyNumFinish: Double,
    val luckyNumTarget: Double,
    val luckyTargetType: Int,
) : Parcelable
