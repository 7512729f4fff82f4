/*
 * Pairs an integer type with an optional red-envelope guide payload.
 */
package com.pribevo.room.utils

import com.pribevo.room.data.RedEnvelopeTransGuideBean

data class GuideAnimBean(
    val type: Int,
    val redEnvelopeTransGuideBean: RedEnvelopeTransGuideBean?
)
