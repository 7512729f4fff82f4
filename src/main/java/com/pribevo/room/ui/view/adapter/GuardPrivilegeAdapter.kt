/*
 * Shows a list of image strings as rounded icons. Each string is passed through
 * DisplayUtils.resolveImageUrl and loaded with GlideImageLoader into the row's iv_icon. The
 * constructor's context serves both for inflating rows and for loading images. The row count
 * always matches dataList, so changes to that list appear only after the adapter is notified.
 */
package com.pribevo.room.ui.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.room.R
import java.util.ArrayList

class GuardPrivilegeAdapter(private val context: Context, private val dataList: ArrayList<String>) : RecyclerView.Adapter<GuardPrivilegeAdapter.MyViewHolder>() {


    override fun getItemCount(): Int = dataList.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        // Inflates with the constructor's context rather than parent.context, so rows take that
        // context's theme.
        val view = LayoutInflater.from(context).inflate(
            R.layout.room_item_guard_privilege,
            parent,
            false
        )
        return MyViewHolder(view)
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = dataList[position]
        // No circle crop; 12 dp is converted to device pixels and passed as the corner radius.
        GlideImageLoader.loadImageWithDefaults(
            context,
            DisplayUtils.resolveImageUrl(item),
            holder.icon,
            isCircle = false,
            radius = DisplayUtils.dpToPx(12)
        )

    }


    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is created, so binding a row does no further view search.
         */
        val icon: ImageView = itemView.findViewById(R.id.iv_icon)
    }
}
