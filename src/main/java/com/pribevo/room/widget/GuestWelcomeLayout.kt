/*
 * Inflates the guest welcome layout into itself on construction and exposes its avatar image and
 * content text so callers can fill them; either stays null if the layout has no view with that id.
 */
package com.pribevo.room.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.pribevo.room.R

/**
 * 嘉宾进场试图
 */
class GuestWelcomeLayout(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    var avatar: ImageView? = null
    var content: TextView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.room_guest_welcome_layout, this, true)
        avatar = findViewById(R.id.iv_avatar)
        content = findViewById(R.id.tv_content)
    }
}
