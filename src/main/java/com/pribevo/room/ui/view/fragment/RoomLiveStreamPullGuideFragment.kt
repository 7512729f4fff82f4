/*
 * Full-screen guide dialog for switching live rooms by swiping up or down. onStart stretches the
 * window over the whole screen, and a tap anywhere on the root view closes it.
 */
package com.pribevo.room.ui.view.fragment

import android.view.ViewGroup
import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentLiveStreamPullGuideBinding

/**
 * 上下滑动切换直播间的引导
 */
@Route(path = "/room/RoomLiveStreamPullGuideFragment")
class RoomLiveStreamPullGuideFragment : BaseDialogFragment<RoomFragmentLiveStreamPullGuideBinding>() {

    override fun getLayoutId(): Int = R.layout.room_fragment_live_stream_pull_guide

    override fun initView() {
        // Any tap on the guide closes it.
        binding.root.setSafeClickListener {
            // dismissAllowingStateLoss, so a tap that lands after state is saved closes the guide
            // without throwing.
            dismissAllowingStateLoss()
        }
    }

    override fun initData() {
    }

    override fun onStart() {
        super.onStart()
        // The guide covers the whole room screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
