/*
 * Shows the cached emoji config as a horizontally scrolling grid and hands a tapped emoji to the
 * host. initView sets up a two-row horizontal grid, derives the indicator's point count from the
 * item count, and moves the indicator whenever scrolling settles. Each cell is sized to a fifth of
 * the list width. A tap goes through onEmojiClick for the VIP check before the host callback and
 * the dismissal. onCreate sets the dialog style, and onStart stretches the window along the
 * bottom.
 */
package com.pribevo.room.ui.view.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.service.model.config.EmojiConfigBean
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.UserPrefs
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentEmojiBinding
import com.pribevo.room.databinding.RoomItemEmojiBinding

/**
 * description ： 房间表情面板，底部弹窗。表情按页横向排列（每页 2 行 5 列），指示点跟随当前页。
 * 选中的表情交给宿主（父 fragment 或 activity）实现的 [EmojiSelectCallback]。
 */
@Route(path = "/room/EmojiFragment")
class EmojiFragment : BaseDialogFragment<RoomFragmentEmojiBinding>() {

    /**
     * Read once, when the fragment is constructed. A null config gives an empty grid and zero
     * pages, which hides the indicator.
     */
    private val emojis: List<EmojiConfigBean> = ConfigCache.emojiConfigs ?: arrayListOf()

    override fun getLayoutId(): Int = R.layout.room_fragment_emoji

    override fun initData() {
    }

    override fun initView() {
        // In horizontal orientation the span count is the row count, so positions fill column by
        // column: 0 and 1 share the first column, and 0 to 9 fill five columns.
        binding.emojiList.layoutManager =
            GridLayoutManager(requireContext(), ROWS, RecyclerView.HORIZONTAL, false)
        binding.emojiList.adapter = EmojiAdapter()

        // Ceiling division: 23 emojis give (23 + 9) / 10 = 3 pages, and 0 emojis give 0 pages.
        val pageCount = (emojis.size + PAGE_SIZE - 1) / PAGE_SIZE
        binding.indicator.setPointCount(pageCount)
        // With a single page there is nothing to indicate.
        binding.indicator.visibility = if (pageCount > 1) View.VISIBLE else View.GONE
        binding.emojiList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val manager = recyclerView.layoutManager as GridLayoutManager
                    // A first visible position of 20 gives page 2. Positions during a drag are
                    // ignored.
                    binding.indicator.selectPoint(manager.findFirstVisibleItemPosition() / PAGE_SIZE)
                }
            }
        })
    }

    /**
     * VIP emojis (needVip == 1) are refused with a toast for users who are not VIP; any other tap
     * hands the emoji to the host and closes the panel.
     */
    private fun onEmojiClick(index: Int, emoji: EmojiConfigBean) {
        // A missing user or missing user info counts as not VIP.
        if (emoji.needVip == 1 && UserPrefs.getUserInfo()?.userBaseInfo?.isVip != 1) {
            ToastHelper.showStringRes(R.string.room_emoji_vip)
            return
        }
        // The parent fragment wins over the activity. If neither implements the callback, the
        // emoji is dropped, yet the panel still dismisses.
        val callback = (parentFragment as? EmojiSelectCallback) ?: (activity as? EmojiSelectCallback)
        callback?.onEmojiSelected(index, emoji)
        dismissAllowingStateLoss()
    }

    private inner class EmojiAdapter : RecyclerView.Adapter<MyHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
            val itemBinding = DataBindingUtil.inflate<RoomItemEmojiBinding>(
                LayoutInflater.from(parent.context), R.layout.room_item_emoji, parent, false
            )
            // Each item takes a fifth of the panel width, so one page shows five columns.
            itemBinding.root.layoutParams.width = parent.measuredWidth / COLUMNS
            // A list 1080 px wide gives 216 px cells. The width comes from the parent's last
            // measure.
            return MyHolder(itemBinding.root).apply { binding = itemBinding }
        }

        override fun getItemCount(): Int = emojis.size

        override fun onBindViewHolder(holder: MyHolder, position: Int) {
            val emoji = emojis[position]
            holder.nameView.text = emoji.emojiName
            holder.vipView.visibility = if (emoji.needVip == 1) View.VISIBLE else View.GONE
            GlideImageLoader.loadImageWithPlaceholderDefaults(context, emoji.emojiSignStatic, holder.iconView)
            holder.itemView.setSafeClickListener { onEmojiClick(holder.bindingAdapterPosition, emoji) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, or it is not applied.
        setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so its size and gravity are set here.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    companion object {
        private const val ROWS = 2
        private const val COLUMNS = 5
        private const val PAGE_SIZE = ROWS * COLUMNS
    }
}
