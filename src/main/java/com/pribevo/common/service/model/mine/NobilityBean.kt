/*
 * Carries nobility data: the level list, wealth, task and target scores, current level, and expiry
 * and status fields.
 */
package com.pribevo.common.service.model.mine

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NobilityBean(
    val nobilityShowList:ArrayList<NobilityShow>,
    val wealth:Double,
    val memberTaskScore:Double,
    val memberTargetScore:Double,
    val nobility:Int,
    val nobilityLevelExpire:Long,
    val nobilityTaskExpire:Long,
    val nobilityTaskStatus:Int
):Parcelable
