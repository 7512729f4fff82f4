/*
 * Parcelable value holding a nullable title and a mutable list of BackEffects.
 */
package com.pribevo.common.service.model.mine

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class RegressGiftRES(
    val title: String?,
    val backEffects: ArrayList<BackEffects>
) : Parcelable
