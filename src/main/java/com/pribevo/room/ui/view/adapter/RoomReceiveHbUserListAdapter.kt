/*
 * Lists users who drew from a red envelope, each row showing a cropped avatar, the nick and the
 * drawn amount. onCreateViewHolder inflates room_item_room_hb_receive_user with the given context,
 * and MyViewHolder looks up the three views once per row. onBindViewHolder then fills those views
 * from dataList by position.
 */
package com.pribevo.room.ui.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.common.service.model.room.RedEnveloperDrawInfo
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.room.R

@StabilityInferred(parameters = 0)
class RoomReceiveHbUserListAdapter(
    private val context: Context,
    private val dataList: ArrayList<RedEnveloperDrawInfo>
) : RecyclerView.Adapter<RoomReceiveHbUserListAdapter.MyViewHolder>() {

    /**
     * The row count reads dataList directly, so edits to that list appear only after the owner
     * calls a notify method.
     */
    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val user = dataList[position]

        // 加载头像
        GlideImageLoader.loadCroppedImage(
            holder.itemView.context,
            DisplayUtils.resolveImageUrl(user.icon),
            holder.avatarView,
            DisplayUtils.getDefaultIcon(),
            0,
            true,
            0
        )

        holder.nameView.text = user.nick
        holder.goldNumView.text = TextFormatter.stripTrailingZeros2(user.drawStar)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.room_item_room_hb_receive_user, parent, false)
        return MyViewHolder(view)
    }

    /**
     * ViewHolder类
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarView: ImageView = itemView.findViewById(R.id.iv_avatar)
        val nameView: TextView = itemView.findViewById(R.id.tv_name)
        val goldNumView: TextView = itemView.findViewById(R.id.tv_gold_num)
    }
}
