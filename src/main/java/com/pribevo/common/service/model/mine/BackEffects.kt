/*
 * Pairs a picture URL with an effect type, both nullable, and is parcelable.
 */
package com.pribevo.common.service.model.mine

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BackEffects(val picUrl: String?, val effectType: String?) : Parcelable
