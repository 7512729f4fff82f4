package com.pribevo.account.ui.view.widget.citypick

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.module_account.R

/**
 * Rows of the indexed list. A tap reports the row's entry to the select listener, if one is set.
 */
class CityListAdapter(
    private val context: Context?,
    data: List<City>,
) : RecyclerView.Adapter<CityListAdapter.MyViewHolder>() {

    private var data: List<City> = data
    private var layoutManager: LinearLayoutManager? = null
    private var selectListener: OnSelectListener? = null

    fun setLayoutManager(manager: LinearLayoutManager) {
        layoutManager = manager
    }

    fun setOnSelectListener(listener: OnSelectListener) {
        selectListener = listener
    }

    fun updateData(list: List<City>) {
        data = list
        notifyDataSetChanged()
    }

    /**
     * Scrolls so that the first entry of the section is at the top. A section with no entry
     * leaves the list where it is.
     */
    fun scrollToSection(section: String) {
        val index = data.indexOfFirst { it.section == section }
        if (index >= 0) {
            layoutManager?.scrollToPositionWithOffset(index, 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context ?: parent.context)
            .inflate(R.layout.account_item_city, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val city = data[position]
        holder.nameView.text = city.name
        holder.itemView.setOnClickListener {
            selectListener?.onCitySelected(city)
        }
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_name)
    }
}
