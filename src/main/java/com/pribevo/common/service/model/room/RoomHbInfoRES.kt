/*
 * Non-null status code with send and draw times, made Parcelable by code that @Parcelize
 * generates.
 */
package com.pribevo.common.service.model.room

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomHbInfoRES(
    val redEnvelopeStatus: Int,
    val sendRedEnvelopeTime: Long,
    val drawRedEnvelopeTime: Long
) : Parcelable
