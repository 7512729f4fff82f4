/*
 * Bottom-sheet dialog that lists the room backgrounds loaded by its view model in a three-column
 * grid. initData starts the load. A tap marks that entry as the only selected one, hands it to the
 * listener set through setBackgroundPickListener and closes the dialog. The listener must be set
 * before a tap, or the pick is only marked and the dialog dismissed.
 */
package com.pribevo.room.ui.view.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.service.model.room.RoomBgInfoRES
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentChatroomBackoundBinding
import com.pribevo.room.databinding.RoomItemBgImgBinding
import com.pribevo.room.ui.vm.ChatRoomBackgroundViewModel

/**
 * description ： 语聊房背景选择，底部弹窗。选中的背景只回传给监听者，保存由调用方在开播成功后完成
 */
class ChatRoomBackgroundFragment : BaseDialogFragment<RoomFragmentChatroomBackoundBinding>() {

    interface BackgroundPickListener {
        fun onBackgroundPicked(bean: RoomBgInfoRES)
    }

    private val viewModel by viewModels<ChatRoomBackgroundViewModel>()

    /**
     * Holds one listener: a later set replaces the earlier one, and null means picks reach no one.
     */
    private var pickListener: BackgroundPickListener? = null

    private val adapter by lazy {
        SingleTypeAdapter(R.layout.room_item_bg_img, viewModel.backgrounds, object : ItemBinder<RoomBgInfoRES> {
            override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: RoomBgInfoRES) {
                (holder.dataBinding as? RoomItemBgImgBinding)?.setBgInfo(item)
            }
        })
    }

    fun setBackgroundPickListener(listener: BackgroundPickListener) {
        pickListener = listener
    }

    override fun getLayoutId(): Int = R.layout.room_fragment_chatroom_backound

    override fun initView() {
        // Three columns: seven backgrounds, for instance, fill rows of 3, 3 and 1.
        binding.bgList.layoutManager = GridLayoutManager(context, 3)
        binding.bgList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val picked = viewModel.backgrounds[position]
            // Only the picked item stays marked; the list is redrawn before the dialog closes.
            viewModel.backgrounds.forEach { it.isSelected = it === picked }
            adapter.notifyDataSetChanged()
            pickListener?.onBackgroundPicked(picked)
            // Allowing state loss avoids an exception when the tap arrives after the host has
            // saved its state.
            dismissAllowingStateLoss()
        }
    }

    override fun initData() {
        viewModel.loadBackgrounds()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, or it is not applied.
        setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_hasDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart so the dialog's window exists. The window spans the screen
        // width, takes only the height its content needs and sits at the bottom.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }
}
