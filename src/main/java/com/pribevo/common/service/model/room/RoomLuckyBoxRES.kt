/*
 * Parcelable lucky box record pairing a member's nick and Long id with a star amount and an
 * optional box name.
 */
package com.pribevo.common.service.model.room

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomLuckyBoxRES(
    val nick: String,
    val amountStar: Int,
    val memberId: Long,
    val boxName: String?
) : Parcelable
