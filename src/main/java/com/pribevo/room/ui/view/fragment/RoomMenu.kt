package com.pribevo.room.ui.view.fragment

import android.view.View
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * One entry of the room menu (RoomItemRoomMenuBinding). The row shows checkedText while flag is
 * true and uncheckedText otherwise; the icon is enabled while flag is true. redDot shows the row's
 * dot.
 */
data class RoomMenu(
    @DrawableRes val iconRes: Int,
    val checkedText: CharSequence,
    val uncheckedText: CharSequence = checkedText,
    val flag: LiveData<Boolean> = MutableLiveData(true),
    val redDot: LiveData<Boolean>? = null,
    val onClick: (View) -> Unit
)
