/*
 * Shows each CountryCodeBean as a row with its name and area code, and turns a tap into the
 * screen's result. Each bound row gets a click listener that puts its bean in an intent under
 * countryCodeBean, sets RESULT_OK on the owning SelectCountryActivity and finishes it.
 */
package com.pribevo.account.ui.view.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.account.ui.view.activity.SelectCountryActivity
import com.pribevo.common.service.model.account.CountryCodeBean
import com.pribevo.module_account.R

class SwitchCountryAdapter(
    private val activity: SelectCountryActivity,
    private val dataList: ArrayList<CountryCodeBean>,
) : RecyclerView.Adapter<SwitchCountryAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.account_item_country, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val bean = dataList[position]

        val view = holder.itemView

        holder.nameView.text = bean.countryName
        holder.codeView.text = bean.areaCode

        // The listener holds the bean from this bind. A reused holder gets a new listener on its
        // next bind, so a tap always returns the row currently shown.
        view.setOnClickListener {
            val intent = Intent()
            intent.putExtra("countryCodeBean", bean)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    /**
     * Finds the two text views once per holder, so binding does not search the row layout each
     * time.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_name)
        val codeView: TextView = itemView.findViewById(R.id.tv_code)
    }
}
