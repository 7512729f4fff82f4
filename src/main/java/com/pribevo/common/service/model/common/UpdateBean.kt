/*
 * Holds update fields, all nullable; @Parcelize generates the Parcelable code, so instances can
 * travel in Bundles or Intents.
 */
package com.pribevo.common.service.model.common

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize data class UpdateBean(
    val downloadUrl: String?,
    val updateDesc: String?,
    val forceUpdate: Int?,
    val needUpdate: Int?,
    val tipVersion: Double?,
    val forceVersion: Double?
) : Parcelable
