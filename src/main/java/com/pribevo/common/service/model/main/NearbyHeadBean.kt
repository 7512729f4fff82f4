/*
 * Parcelable summary of nearby totals, video and voice counts and icons, plus midnight display
 * settings.
 */
package com.pribevo.common.service.model.main

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class NearbyHeadBean(
        val totalCount: Int? = 0,
        val videoCount: Int? = 0,
        val voiceCount: Int? = 0,
        val match: Int? = 0,
        val icons: ArrayList<String>? = arrayListOf(),
        val startMidNight: Int = 0,
        val midNightShow: String = "",
        val midNightTitle: String = ""
) : Parcelable
