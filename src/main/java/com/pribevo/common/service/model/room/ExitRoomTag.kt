/*
 * Carries one room tag as a string plus two integer type codes, parcelable through Parcelize.
 */
package com.pribevo.common.service.model.room

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class ExitRoomTag(val roomTagType: Int, val tag: String, val tagType:Int):Parcelable
