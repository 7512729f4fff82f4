/*
 * Task entry with icons, a target value and rewards; @Parcelize generates its Parcel code, and
 * only status can be reassigned.
 */
package com.pribevo.common.service.model.mine

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MagicBox(
    val taskId: Int,
    val name: String,
    val icon: String,
    val gifIcon: String,
    val targetValue: Float,
    var status: Int,
    val rewardList: ArrayList<Reward>
) : Parcelable
