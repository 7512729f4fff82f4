/*
 * Binds a list of guard entries to mine_item_my_guard rows, using one of two layouts chosen once
 * for the whole adapter by isAnchorView. Both layouts show the name, the VIP icon and the avatar.
 * Tapping the avatar asks viewModel for member info and opens the user profile with that info
 * serialized to JSON. The anchor layout adds age, gender, level, a nobility icon and a
 * private-chat button. The other layout shows how long the guard has left and, when the guard's
 * status is 1, a button that asks viewModel to open the room, posts stream data on LiveDataBus and
 * then navigates to the live room.
 */
package com.pribevo.mine.ui.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.view.setThrottledClickListener
import com.google.gson.Gson
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.mine.MyGuardBean
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.common.widget.AgeTextView
import com.pribevo.common.widget.AvatarView
import com.pribevo.common.widget.LevelTextView
import com.pribevo.common.widget.NobilityMsgIconView
import com.pribevo.mine.R
import com.pribevo.mine.ui.vm.MyGuardViewModel

/**
 * Rows are read from dataList by position, and the adapter never changes the list, so whoever owns
 * the list must notify the adapter after changing it. activity inflates rows and starts private
 * chats, and viewModel loads member info and opens rooms.
 */
class MyGuardAdapter(
    val activity: Activity, private val dataList: List<MyGuardBean>,
    private val isAnchorView: Boolean, val viewModel: MyGuardViewModel
): RecyclerView.Adapter<MyGuardAdapter.MyViewHolder>() {

    /**
     * Looks up each child view once when the holder is created, so binding only assigns values.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val remainingTimeView: TextView = itemView.findViewById(R.id.tv_remaining_time)
        val nobilityIconView: NobilityMsgIconView = itemView.findViewById(R.id.iv_nobility_icon)
        val gotoImView: TextView = itemView.findViewById(R.id.tv_goto_im)
        val levelView: LevelTextView = itemView.findViewById(R.id.tv_level)
        val ageView: AgeTextView = itemView.findViewById(R.id.tv_age)
        val gotoLiveView: TextView = itemView.findViewById(R.id.tv_goto_live)
        val downTimeLayout: LinearLayout = itemView.findViewById(R.id.ll_down_time)
        val avatarView: AvatarView = itemView.findViewById(R.id.iv_avatar)
        val vipIconView: ImageView = itemView.findViewById(R.id.iv_vip)
        val nameView: TextView = itemView.findViewById(R.id.tv_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyGuardAdapter.MyViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.mine_item_my_guard, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val guardBean = dataList[position]
        holder.itemView.apply {
            holder.nameView.text = guardBean.nick
            DisplayUtils.setVipIcon(holder.vipIconView, guardBean.isVip)
            GlideImageLoader.loadCroppedImage(context, DisplayUtils.resolveImageUrl(guardBean.icon), holder.avatarView.avatarView, DisplayUtils.getDefaultAvatar(), R.drawable.public_default_avatar, true, 0)
            // A null frame id falls back to 0.
            holder.avatarView.setNobility(guardBean.iconFrameId ?: 0)
            holder.avatarView.setStaticImage(true)
            // The member is fetched when the avatar is tapped, not when the row is bound, and the
            // profile opens only from the callback.
            holder.avatarView.setThrottledClickListener {
                viewModel.loadMemberInfo(guardBean.memberId) { info ->
                    RouteNavigator.openUserInfo(1, Gson().toJson(info))
                }
            }
            // Holders are recycled, so each branch sets the visibility of the views it shows or
            // hides instead of relying on what the layout had before.
            if (isAnchorView) {
                holder.downTimeLayout.visibility = View.GONE
                holder.gotoLiveView.visibility = View.GONE
                holder.ageView.visibility = View.VISIBLE
                holder.levelView.visibility = View.VISIBLE
                holder.gotoImView.visibility = View.VISIBLE
                holder.nobilityIconView.visibility = View.VISIBLE

                holder.ageView.setAge(TextFormatter.parseDateToInt(guardBean.birth))
                holder.ageView.setGender(guardBean.gender)
                GlideImageLoader.loadImage(context, DisplayUtils.getPubMsgIcon(guardBean.nobilityLevel), holder.nobilityIconView)
                holder.levelView.setLevel(guardBean.level)
                holder.gotoImView.setThrottledClickListener {
                    // Uses the raw icon value rather than the resolved URL that the avatar loads.
                    RouteNavigator.getIMProvider().goPrivateChat(activity, guardBean.memberId, guardBean.nick, guardBean.icon)
                }
            } else {
                holder.ageView.visibility = View.GONE
                holder.levelView.visibility = View.GONE
                holder.gotoImView.visibility = View.GONE
                holder.downTimeLayout.visibility = View.VISIBLE
                // Made visible here, then kept or hidden below according to status.
                holder.gotoLiveView.visibility = View.VISIBLE

                // Milliseconds left, computed only at bind time, so the text does not count down
                // until the row is bound again. The value is negative once guardEndTime has
                // passed.
                val downTime = guardBean.guardEndTime - System.currentTimeMillis()
                holder.remainingTimeView.text = TextFormatter.formatDuration(downTime)
                // highlight when at most three days remain
                if (downTime <= 259200000L) {
                    // For example, two days left gives 172800000, which is within the limit and
                    // picks public_giftColor. An expired guard's negative value also lands here.
                    holder.remainingTimeView.setTextColor(ContextCompat.getColor(context, R.color.public_giftColor))
                } else {
                    holder.remainingTimeView.setTextColor(ContextCompat.getColor(context, R.color.public_grey_tip3))
                }
                // Only status 1 offers the enter-room button, and every other status hides it.
                if (guardBean.status == 1) {
                    holder.gotoLiveView.visibility = View.VISIBLE
                    holder.gotoLiveView.setThrottledClickListener {
                        // A null roomType falls back to RoomType.LIVE. On success, the returned
                        // stream is posted under ENTER_ROOM_DATA before openLiveRoom runs. On
                        // error, the row's own data is used to build an OpenLiveStreamRES with
                        // status 2 for code 5107 and 1 for any other code. That object is posted
                        // the same way, and the room still opens.
                        viewModel.openRoom(guardBean.roomId, guardBean.roomType ?: RoomType.LIVE.value, success = { stream ->
                            LiveDataBus.post("ENTER_ROOM_DATA", stream)
                            RouteNavigator.openLiveRoom(guardBean.roomId, guardBean.icon, guardBean.nick, guardBean.memberId.toLong())
                        }, error = { code ->
                            val type = if (code == 5107) 2 else 1
                            LiveDataBus.post("ENTER_ROOM_DATA", OpenLiveStreamRES(guardBean.memberId.toLong(), roomIdStr = guardBean.roomId, roomType = guardBean.roomType, status = type))
                            RouteNavigator.openLiveRoom(guardBean.roomId, guardBean.icon, guardBean.nick, guardBean.memberId.toLong())
                        })
                    }
                } else {
                    holder.gotoLiveView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The row count follows dataList's size at the moment it is read.
     */
    override fun getItemCount(): Int = dataList.size
}
