/*
 * Shows a list of level privileges, choosing for each row an unlocked or a locked icon by
 * comparing the user's level with the level the item requires. Each holder inflates one row layout
 * and keeps its three views, and binding fills title, description and icon from the list entry at
 * that position.
 */
package com.pribevo.mine.ui.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.mine.data.MyLevelPrivilegeData

/**
 * The list is kept by reference, so later changes to it reach the screen only after the adapter is
 * notified.
 */
class MyLevelPrivilegeAdapter(private val context: Context, private val userLevel: Int, private val dataList: ArrayList<MyLevelPrivilegeData>) : RecyclerView.Adapter<MyLevelPrivilegeAdapter.MyViewHolder>() {

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder, so rebinding a recycled row does not search the
         * view tree again.
         */
        val titleView: TextView = itemView.findViewById(com.pribevo.mine.R.id.tv_title)
        val desView: TextView = itemView.findViewById(com.pribevo.mine.R.id.tv_des)
        val iconView: ImageView = itemView.findViewById(com.pribevo.mine.R.id.iv_icon)
    }

    override fun getItemCount(): Int {
      return dataList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
      val data = dataList[position]
      // The comparison is inclusive: a user at level 3 gets the icon for a level-3 item, while a
      // user at level 2 gets its notIcon.
      if (userLevel >= data.level) {
        holder.iconView.setImageResource(data.icon)
      } else {
        holder.iconView.setImageResource(data.notIcon)
      }
      holder.titleView.text = data.title
      holder.desView.text = data.des
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The parent is passed so the row's layout params apply, but attachToRoot is false because
        // RecyclerView attaches the row itself.
        return MyViewHolder(LayoutInflater.from(context).inflate(com.pribevo.mine.R.layout.mine_item_my_level_privilege, parent, false))
    }
}
