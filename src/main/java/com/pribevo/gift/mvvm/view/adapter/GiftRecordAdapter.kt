/*
 * Lists gift records from a fixed ArrayList of BgRecordBean, with one MyViewHolder per row
 * inflated from gift_adapter_gift_record. Each bind first resets the type text and the ID line. It
 * then fills the icon, star count and quantity, a coloured obtain or expend description chosen by
 * type, and a two-line timestamp.
 */
package com.pribevo.gift.mvvm.view.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.common.service.model.gift.BgRecordBean
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.gift.R
import java.text.SimpleDateFormat
import java.util.Date

class GiftRecordAdapter(private val context: Context, private val dataList: ArrayList<BgRecordBean>): RecyclerView.Adapter<MyViewHolder>() {
    /**
     * 获得数据的总条数，这里来定义
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * 绑定数据,这里来实例化subView，和获得对应上的数据源
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = dataList[position]
        val view = holder.itemView
        // 默认隐藏 typeIdText
        holder.typeIdText.visibility = View.GONE
        holder.typeText.text = ""
        GlideImageLoader.loadImageWithPlaceholderDefaults(view.context, DisplayUtils.resolveImageUrl(data.giftIcon), holder.iconImage)
        holder.tokenCountText.text = data.giftStar.toString()
        // A null giftNum counts as 0, and the quantity shows only above 1, e.g. giftNum 4 gives
        // x4.
        if ((data.giftNum ?: 0) > 1) {
            holder.sumText.visibility = View.VISIBLE
            holder.sumText.text = "x" + data.giftNum
        } else {
            holder.sumText.visibility = View.GONE
        }

        if (data.type != null){
            when(data.type){
                // Type 1 uses the obtain text with its first two characters pink, and type 2 uses
                // the expend text in cyan; any other type leaves the description empty.
                1-> holder.typeText.text = SpannableString(view.context.resources.getString(R.string.gift_bg_obtain,data.sourceName)).apply {
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.public_pink)), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
                2->{
                    var text = view.context.resources.getString(R.string.gift_bg_expend,data.sourceName)
                    // The related member's name and ID line are added only when both the id and
                    // the name are non-null.
                    if (data.relatedMemberId != null && data.relatedMemberName != null){
                        text += data.relatedMemberName
                        holder.typeIdText.visibility = View.VISIBLE
                        holder.typeIdText.text = "ID:" + data.relatedMemberId
                    }

                    holder.typeText.text = SpannableString(text).apply {
                        setSpan(ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.public_cyan_text)), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                }
            }
        }


        // 绑定日期
        val format = SimpleDateFormat("MM/dd\nHH:mm:ss").format(Date(data.createTime?:0L))
        // The pattern puts month/day on one line and the time on the next, in the default time
        // zone; a null createTime is formatted as the epoch.
        holder.dateText.text = format
    }

    /**
     * 真正创建View,加载布局的,这里来使用定义实现的subView MyViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.gift_adapter_gift_record, parent, false)
        return MyViewHolder(view)
    }
}
