/*
 * Parcelable push payload: nullable body, location string and integer type.
 */
package com.pribevo.common.service.model.im

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PushJumpBean(
    val body: Body?,
    val location: String?,
    val type: Int?
) : Parcelable
