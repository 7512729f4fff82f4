/*
 * A Parcelable Room entity holding one mutable, nullable identifier. Parcelize generates its
 * parcel code.
 */
package com.pribevo.common.service.model.user

import android.os.Parcelable

import androidx.room.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class UserDressInfo(
    var beautifulAccountId: String?
) : Parcelable
