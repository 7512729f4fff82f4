/*
 * Data binding adapters for the ImageView attributes "menuIcon" and "menuEnable".
 */
package com.pribevo.room.ui.view.fragment

import android.widget.ImageView
import androidx.databinding.BindingAdapter

object ImageViewBindingAdapters {

    @JvmStatic
    @BindingAdapter("menuIcon")
    fun setMenuIcon(view: ImageView, icon: Int?) {
        // A null icon leaves the current image unchanged.
        if (icon != null) {
            view.setImageResource(icon)
        }
    }

    @JvmStatic
    @BindingAdapter("menuEnable")
    fun setMenuEnable(view: ImageView, enable: Boolean?) {
        // A null value disables the view.
        view.isEnabled = enable == true
    }

}
