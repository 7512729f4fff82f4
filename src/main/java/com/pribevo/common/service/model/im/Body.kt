/*
 * Parcelable holder of a member id, room id and room type, all nullable.
 */
package com.pribevo.common.service.model.im

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Body(
    val memberId: Long?,
    val roomId: String?,
    val roomType: Int?
) : Parcelable
