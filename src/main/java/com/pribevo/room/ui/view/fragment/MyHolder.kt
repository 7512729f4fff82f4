/*
 * Holds an emoji item row's views, found by id once when the holder is created so binding code can
 * reuse them; binding starts null and is never set here.
 */
package com.pribevo.room.ui.view.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomItemEmojiBinding

class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var binding: RoomItemEmojiBinding? = null

    val nameView: TextView = itemView.findViewById(R.id.tName)
    val vipView: View = itemView.findViewById(R.id.is_vip)
    val allView: View = itemView.findViewById(R.id.vAll)
    val iconView: ImageView = itemView.findViewById(R.id.iv_icon)

}
