/*
 * Anchor's end-of-stream screen, opened through its ARouter route. It displays the exit-room data
 * and live type passed as route arguments. Its button finishes the host activity.
 */
package com.pribevo.room.ui.view.fragment

import app.view.setClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.pribevo.common.service.model.room.ExitRoomRES
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentAnchorLiveStreamEndBinding

/**
 * 主播直播结束页面
 */
@Route(path = "/room/AnchorLiveStreamEndFragment")
class AnchorLiveStreamEndFragment : BaseFragment<RoomFragmentAnchorLiveStreamEndBinding>() {

    // 退出直播间返回的数据
    @Autowired @JvmField var exitRoomBean: ExitRoomRES? = null
    // 直播类型
    @Autowired @JvmField var roomType: Int = 1

    override fun getLayoutId(): Int = R.layout.room_fragment_anchor_live_stream_end

    override fun shouldFitSystemWindows(): Boolean = false

    override fun initView() {
        // Fills the @Autowired fields from the route arguments; it must run before they are bound,
        // or the defaults null and 1 would be shown.
        ARouter.getInstance().inject(this)
        binding.run {
            // Tracks whether the navigation bar is visible; skipped when there is no activity.
            activity?.let { setVisible(BarUtils.isNavBarVisible(it)) }
            setExitRoomInfo(exitRoomBean)
            setLiveType(roomType)
            tvGoBackHome.setClickListener {
                activity?.finish()
            }
        }
    }

    override fun initData() {
    }
}
