/*
 * Parcelable splash data in which only memberId and type are non-null, and type, title and expire
 * stay mutable.
 */
package com.pribevo.common.service.model.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SplashRES(
    val icon: String?,
    val memberId: String,
    val room: SplashRoom?,
    var type: Int,
    var title: String?,
    var expire: Int?,
    val url: String?,
    val nick: String?

) : Parcelable
