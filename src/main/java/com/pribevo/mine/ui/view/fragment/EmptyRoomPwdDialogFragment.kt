package com.pribevo.mine.ui.view.fragment

import androidx.fragment.app.viewModels
import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineFragmentEmptyRoomPwdBinding
import com.pribevo.mine.ui.vm.EmptyRoomPwdViewModel

/**
 * Empty-room dialog: confirming creates the empty room (EmptyRoomPwdViewModel.createEmptyRoom),
 * whose CREATE_EMPTY_ROOM event MineFragment turns into entering the room.
 */
@Route(path = "/mine/EmptyRoomPwdDialogFragment")
class EmptyRoomPwdDialogFragment : BaseDialogFragment<MineFragmentEmptyRoomPwdBinding>() {

    private val viewModel: EmptyRoomPwdViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.mine_fragment_empty_room_pwd

    override fun initView() {
        binding.leftText.setSafeClickListener { dismissAllowingStateLoss() }
        binding.rightText.setSafeClickListener { viewModel.createEmptyRoom() }
        // The dialog stays open until the room exists, so the request is not cancelled with it.
        LiveDataBus.observe("CREATE_EMPTY_ROOM", OpenLiveStreamRES::class.java, this) {
            dismissAllowingStateLoss()
        }
    }

    override fun initData() {}
}
