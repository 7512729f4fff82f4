/*
 * Describes one album image, both as a Room entity and as a Parcelable.
 */
package com.pribevo.common.service.model.mine

import android.os.Parcelable
import androidx.room.Entity
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, except showStatus, which defaults to 0.
 */
@Entity
@Parcelize
data class AlbumData(
    val memberId: String? = null,
    val albumId: String? = null,
    val imgUrl: String? = null,
    val iconTag: Int? = null,
    val iconStatus: Int? = null,
    val showStatus: Int? = 0
) : Parcelable
