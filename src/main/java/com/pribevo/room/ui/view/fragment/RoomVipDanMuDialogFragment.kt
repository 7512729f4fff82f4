/*
 * Frameless, bottom-anchored dialog whose layout is bound to a fragment-scoped
 * RoomVipDanMuViewModel. All its content comes from that layout and view model, and initData loads
 * nothing.
 */
package com.pribevo.room.ui.view.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomVipDanMuDialogFragmentBinding
import com.pribevo.room.ui.vm.RoomVipDanMuViewModel

/**
 * VIP弹幕说明弹窗
 */
@Route(path = "/room/RoomVipDanMuDialogFragment")
class RoomVipDanMuDialogFragment : BaseDialogFragment<RoomVipDanMuDialogFragmentBinding>() {
    /**
     * Created lazily the first time initView reads it, and cleared together with the fragment.
     */
    private val viewModel by viewModels<RoomVipDanMuViewModel>()

    override fun getLayoutId(): Int = R.layout.room_vip_dan_mu_dialog_fragment

    override fun initView() {
        // Attaching the view model to the binding is the only setup this dialog does.
        binding.setViewModel(viewModel)
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        // Full width, content height, pinned to the bottom.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }
}
