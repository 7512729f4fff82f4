/*
 * Parcelable room reference nested in SplashRES, in which every field may be null.
 */
package com.pribevo.common.service.model.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SplashRoom(
    val roomId: String?,
    val roomType: Int?,
    val anchorId: String?,
) : Parcelable
