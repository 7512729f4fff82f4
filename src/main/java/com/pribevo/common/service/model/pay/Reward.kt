/*
 * A Parcelable reward item with a nullable description, icon and integer type.
 */
package com.pribevo.common.service.model.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Reward(
    val desc:String?,
    val icon:String?,
    val type:Int?
) : Parcelable
