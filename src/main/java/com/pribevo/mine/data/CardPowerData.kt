/*
 * Mutable holder for an optional drawable icon, a title and an availability flag.
 */
package com.pribevo.mine.data

import android.graphics.drawable.Drawable

data class CardPowerData(
    var icon: Drawable?, var title: String, var isAvailable: Boolean
)
