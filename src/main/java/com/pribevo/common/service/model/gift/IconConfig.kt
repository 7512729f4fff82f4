/*
 * Parcelable pairing of an integer icon type with a string key.
 */
package com.pribevo.common.service.model.gift

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class IconConfig constructor(
    val type: Int,
    val key: String
) : Parcelable
