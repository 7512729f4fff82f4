/*
 * A RecyclerView adapter whose row count is the size of its private items list. Each row is
 * inflated from room_item_game_list into a MyViewHolder. The context is taken from the parent each
 * time a holder is created, so it is set only once the first holder has been created.
 */
package com.pribevo.room.ui.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.room.R
import java.util.ArrayList

class GameListAdapter : RecyclerView.Adapter<GameListAdapter.MyViewHolder>() {
    private var items: ArrayList<Int> = ArrayList()
    private lateinit var context: Context

    override fun getItemCount(): Int = items.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        val view = LayoutInflater.from(context).inflate(
                R.layout.room_item_game_list,
                parent,
                false
        )
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
    }


    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
