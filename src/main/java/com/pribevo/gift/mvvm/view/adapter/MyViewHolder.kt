/*
 * Holds the six views of one gift record row, each looked up by id once when the holder is
 * created, so GiftRecordAdapter can fill them on every bind without searching again.
 */
package com.pribevo.gift.mvvm.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.gift.R

class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var typeIdText: TextView = itemView.findViewById(R.id.tv_type_id)
    var sumText: TextView = itemView.findViewById(R.id.tv_sum)

    var dateText: TextView = itemView.findViewById(R.id.tv_date)
    var iconImage: ImageView = itemView.findViewById(R.id.iv_icon)

    var typeText: TextView = itemView.findViewById(R.id.tv_type)
    var tokenCountText: TextView = itemView.findViewById(R.id.tv_token_count)
}
