/*
 * Parcelable screen background built from optional icon and text config lists plus a URL.
 */
package com.pribevo.common.service.model.gift

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftScreenBackground(
    val icon: ArrayList<IconConfig>?,
    val text: ArrayList<TextConfig>?,
    val url: String?
) : Parcelable
