/*
 * Binds public chat messages to RecyclerView rows, with one layout for each message item type.
 * onItemViewHolderCreated attaches a data binding to each new row view. convert then fetches that
 * binding, casts the message to the subclass its type implies, sets it and the text size, and
 * flushes the binding at once. A listener on the observable message list turns each list change
 * into the matching adapter notification, so adding or trimming messages updates the view with no
 * other calls. Text is 15 when compact or largeText is set and 13 otherwise.
 */
package com.pribevo.room.ui.view.publicmsg

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.widget.ShineText
import com.pribevo.commonsdk.view.MObservableAdapterList
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomItemPublicMsgDiySystemBinding
import com.pribevo.room.databinding.RoomItemPublicMsgEmojiBinding
import com.pribevo.room.databinding.RoomItemPublicMsgEnterRoomBinding
import com.pribevo.room.databinding.RoomItemPublicMsgFollowOperateBinding
import com.pribevo.room.databinding.RoomItemPublicMsgGiftBinding
import com.pribevo.room.databinding.RoomItemPublicMsgGuideBinding
import com.pribevo.room.databinding.RoomItemPublicMsgMicApplyOperateBinding
import com.pribevo.room.databinding.RoomItemPublicMsgSystemBinding
import com.pribevo.room.databinding.RoomItemPublicMsgTextBinding
import com.pribevo.room.ui.view.publicmsg.msg.BaseMsg
import com.pribevo.room.ui.view.publicmsg.msg.DiySystemMsg
import com.pribevo.room.ui.view.publicmsg.msg.EmojiMsg
import com.pribevo.room.ui.view.publicmsg.msg.EnterRoomMsg
import com.pribevo.room.ui.view.publicmsg.msg.FollowOperateMsg
import com.pribevo.room.ui.view.publicmsg.msg.GiftMsg
import com.pribevo.room.ui.view.publicmsg.msg.GuideMsg
import com.pribevo.room.ui.view.publicmsg.msg.MicApplyOperateMsg
import com.pribevo.room.ui.view.publicmsg.msg.SystemMsg
import com.pribevo.room.ui.view.publicmsg.msg.TextMsg
import ixvinix.ClickMovement
import ixvinix.ClickableNameSpan
import ixvinix.MsgBadgeHelper

/**
 * 公聊区适配器
 */
class PublicMsgAdapter(data: MObservableAdapterList<BaseMsg>, private val compact: Boolean, private var largeText: Boolean)
    : BaseMultiItemQuickAdapter<BaseMsg, BaseViewHolder>(data) {

    private val emptyText = ""

    /**
     * Each number here is a message item type. The same number must map to the matching binding
     * class in onItemViewHolderCreated and in convert, or convert gets a binding of the wrong
     * class for that row.
     */
    init {
        addItemType(4, R.layout.room_item_public_msg_text)
        addItemType(3, R.layout.room_item_public_msg_gift)
        addItemType(1, R.layout.room_item_public_msg_system)
        addItemType(2, R.layout.room_item_public_msg_enter_room)
        addItemType(5, R.layout.room_item_public_msg_emoji)
        addItemType(6, R.layout.room_item_public_msg_guide)
        addItemType(7, R.layout.room_item_public_msg_follow_operate)
        addItemType(
            8,
            R.layout.room_item_public_msg_mic_apply_operate
        )
        addItemType(20, R.layout.room_item_public_msg_diy_system)

        // Mirrors every change of the backing list into RecyclerView notifications. In the
        // callbacks, i is the start index and i1 the item count, except for moves.
        data.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<Any>>() {
            override fun onChanged(list: ObservableList<Any>?) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(list: ObservableList<Any>?, i: Int, i1: Int) {
                // Marks i1 rows from index i as changed, so they are bound again in place.
                notifyItemRangeChanged(i, i1)
            }

            override fun onItemRangeInserted(list: ObservableList<Any>?, i: Int, i1: Int) {
                // An insert is reported only when the list reference is present; e.g. appending 2
                // messages to 40 gives i=40, i1=2.
                if (list != null) {
                    notifyItemRangeInserted(i, i1)
                }
            }

            override fun onItemRangeMoved(list: ObservableList<Any>?, i: Int, i1: Int, i2: Int) {
                // Reported as a single move from position i to position i1; the count i2 is not
                // passed on.
                notifyItemMoved(i, i1)
            }

            override fun onItemRangeRemoved(list: ObservableList<Any>?, i: Int, i1: Int) {
                // A removal that leaves the list null or empty redraws everything instead of a
                // range removal; e.g. clearing all 30 messages leaves 0 rows.
                if (list.isNullOrEmpty()) {
                    notifyDataSetChanged()
                    notifyItemInserted(itemCount)
                }else{
                    // Otherwise only the removed range is animated out; e.g. trimming the oldest
                    // 10 gives i=0, i1=10.
                    notifyItemRangeRemoved(i, i1)
                }
            }

        })
    }

    /**
     * Shows the title line only when ConfigCache has an extra for the message's nobility: badges
     * first, then the clickable name. With no extra, the line is hidden. The text size is set in
     * both branches so a recycled row gets the current size.
     */
    private fun bindNobilityName(msg:BaseMsg, shineText: ShineText) {
        val extra = ConfigCache.getNobilityExtra(msg.nobility)
        if(extra!=null){
            shineText.visibility = View.VISIBLE
            // 闪动颜色
            ConfigCache.getNobilityExtra(msg.nobility)?.let {
                // Uses the extra's shimmering colour, or the fixed default hex when it has none.
                shineText.setShineTextColor(it.shimmeringColor?:"#FFEC6F")
            }

            val spanBuilder = SpannableStringBuilder()
            //勋章
            MsgBadgeHelper.appendBadges(msg, spanBuilder)

            // The name gets its own builder so the span offsets count from the name alone.
            // Appending that builder after the badges shifts the span along with the text. For
            // example, name "Ann" becomes "Ann：", length 4, span 0 to 4.
            val nameNoMsgBuffer = SpannableStringBuilder()

            //昵称
            val name = msg.userName + "："
            nameNoMsgBuffer.append(name)
            // INCLUSIVE_EXCLUSIVE widens the span for text inserted at its start but not at its
            // end.
            nameNoMsgBuffer.setSpan(
                ClickableNameSpan(msg, true), 0, name.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spanBuilder.append(nameNoMsgBuffer)
            //本体
            shineText.text = spanBuilder
            shineText.textSize = (if (compact || largeText) 15f else 13f)
            // Returns early so the hide branch below does not undo the visible state.
            return
        }
        shineText.textSize = (if (compact || largeText) 15f else 13f)
        // Hiding is needed on recycled rows, or a previous message's nobility name would stay on
        // screen.
        shineText.visibility = View.GONE
    }
    // 根据 TextView 行数动态计算其高度
    private fun adjustFollowTextHeight(binding: RoomItemPublicMsgFollowOperateBinding) {
        val layoutParams = binding.textView.layoutParams
        var height = 0
        if (binding.textView.lineCount > 0) {
            height += (binding.textView.lineCount - 1) * 16
        }
        height += 26

        val finalHeight = DisplayUtils.dpToPx(height)
        layoutParams?.height = finalHeight
        binding.textView.layoutParams = layoutParams
    }

    // 根据 TextView 行数动态计算其高度
    private fun adjustMicApplyTextHeight(binding: RoomItemPublicMsgMicApplyOperateBinding) {
        val layoutParams = binding.textView.layoutParams
        var height = 0
        if (binding.textView.lineCount > 0) {
            height += (binding.textView.lineCount - 1) * 16
        }
        height += 26

        val finalHeight = DisplayUtils.dpToPx(height)
        layoutParams?.height = finalHeight
        binding.textView.layoutParams = layoutParams
    }

    /**
     * Chooses the branch by the row's view type, so each cast matches the type registered for that
     * layout. A null binding skips the row. executePendingBindings applies the data now, not on
     * the next frame, so the row is measured with its content.
     */
    override fun convert(holder: BaseViewHolder, item: BaseMsg) {
        when (holder.itemViewType) {
            4 -> {
                val binding = holder.getBinding<RoomItemPublicMsgTextBinding>()
                if (binding != null) {
                    binding.setTextMsg(item as TextMsg)
                    val shineText = binding.tvContentTitle
                    // Runs after the message is set, so the nobility title is built from the same
                    // message.
                    bindNobilityName(item, shineText)
                    // A TextView passes taps on to clickable spans only when it has a movement
                    // method, so each row that shows names sets one.
                    binding.textView.movementMethod = ClickMovement.getInstance()
                    binding.textView.textSize = if (compact || largeText) 15f else 13f
                    binding.executePendingBindings()
                }
            }
            3 -> {
                val binding = holder.getBinding<RoomItemPublicMsgGiftBinding>()
                if (binding != null) {
                    binding.setMsg(item as GiftMsg)
                    binding.textView.movementMethod = ClickMovement.getInstance()
                    binding.textView.textSize = if (compact || largeText) 15f else 13f
                    binding.executePendingBindings()
                }
            }
            1 -> {
                val binding = holder.getBinding<RoomItemPublicMsgSystemBinding>()
                if (binding != null) {
                    binding.setMsg(item as SystemMsg)
                    binding.textView.textSize = if (compact || largeText) 15f else 13f
                    binding.executePendingBindings()

                }
            }
            2 -> {
                val binding = holder.getBinding<RoomItemPublicMsgEnterRoomBinding>()
                if (binding != null) {
                    binding.setEnterRoomMsg(item as EnterRoomMsg)
                    val shineText = binding.tvContentTitle
                    bindNobilityName(item, shineText)
                    binding.messageText.movementMethod = ClickMovement.getInstance()
                    binding.messageText.textSize = if (compact || largeText) 15f else 13f
                    binding.executePendingBindings()
                }
            }
            5 -> {
                val binding = holder.getBinding<RoomItemPublicMsgEmojiBinding>()
                if (binding != null) {
                    binding.setEmojiMsg(item as EmojiMsg)
                    binding.contentText.movementMethod = ClickMovement.getInstance()
                    binding.contentText.textSize = if (compact || largeText) 15f else 13f
                    binding.executePendingBindings()
                }
            }
            6 -> {
                val binding = holder.getBinding<RoomItemPublicMsgGuideBinding>()
                if (binding != null) {
                    binding.setMsg(item as GuideMsg)
                    binding.textView.movementMethod = ClickMovement.getInstance()
                    binding.textView.textSize = if (compact || largeText) 15f else 13f
                    binding.executePendingBindings()
                }
            }
            7 -> {
                val binding = holder.getBinding<RoomItemPublicMsgFollowOperateBinding>()
                if (binding != null) {
                    binding.setMsg(item as FollowOperateMsg)
                    binding.textView.movementMethod = ClickMovement.getInstance()
                    // The displayed text is set directly from exhibitedText and is not left to the
                    // layout expression.
                    binding.textView.text = item.exhibitedText
                    binding.textView.textSize = if (compact || largeText) 15f else 13f
                    // lineCount stays 0 until the TextView has been laid out, so the height change
                    // is posted to run after layout. Run at once, it would always give 26dp.
                    binding.textView.post {
                        adjustFollowTextHeight(binding)
                    }
                    binding.executePendingBindings()
                }
            }

            8 -> {
                val binding = holder.getBinding<RoomItemPublicMsgMicApplyOperateBinding>()
                if (binding != null) {
                    binding.setMsg(item as MicApplyOperateMsg)
                    binding.textView.movementMethod = ClickMovement.getInstance()
                    binding.textView.text = item.exhibitedText
                    binding.textView.textSize = if (compact || largeText) 15f else 13f
                    // Posted for the same reason as in the follow row: lineCount is only known
                    // after layout.
                    binding.textView.post {
                        adjustMicApplyTextHeight(binding)
                    }
                    binding.executePendingBindings()
                }
            }
            20 -> {
                val binding = holder.getBinding<RoomItemPublicMsgDiySystemBinding>()
                if (binding != null) {
                    binding.setDiySystemMsg(item as DiySystemMsg?)
                    binding.contentText.movementMethod = ClickMovement.getInstance()
                    binding.contentText.textSize = if (compact || largeText) 15f else 13f
                    binding.executePendingBindings()
                }
            }
            else -> { }
        }
    }

    /**
     * Only stores the flag and sends no notification, so rows already on screen keep their old
     * size until they are bound again.
     */
    fun setLargeText(largeText:Boolean){
        this.largeText = largeText
    }

    /**
     * Binds once per new view holder. DataBindingUtil.bind attaches the binding to the item view,
     * where getBinding in convert finds it again. Recycled rows reuse it instead of binding on
     * every convert. Types not listed get a plain ViewDataBinding.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        when (viewType) {
            4 -> DataBindingUtil.bind<RoomItemPublicMsgTextBinding>(viewHolder.itemView)
            3 -> DataBindingUtil.bind<RoomItemPublicMsgGiftBinding>(viewHolder.itemView)
            1 -> DataBindingUtil.bind<RoomItemPublicMsgSystemBinding>(viewHolder.itemView)
            2 -> DataBindingUtil.bind<RoomItemPublicMsgEnterRoomBinding>(viewHolder.itemView)
            5 -> DataBindingUtil.bind<RoomItemPublicMsgEmojiBinding>(viewHolder.itemView)
            6 -> DataBindingUtil.bind<RoomItemPublicMsgGuideBinding>(viewHolder.itemView)
            7 -> DataBindingUtil.bind<RoomItemPublicMsgFollowOperateBinding>(
                viewHolder.itemView
            )
            8 -> DataBindingUtil.bind<RoomItemPublicMsgMicApplyOperateBinding>(
                viewHolder.itemView
            )
            20 -> DataBindingUtil.bind<RoomItemPublicMsgDiySystemBinding>(viewHolder.itemView)
            else -> DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }
    }
}
