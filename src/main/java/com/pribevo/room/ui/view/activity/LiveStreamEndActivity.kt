/*
 * Hosts the screen shown after a live stream ends and picks one of two end-screen fragments from
 * the intent extras. In initView the router fills the four @Autowired fields, and then identity
 * decides between the anchor fragment and the audience fragment. Both fragments receive roomType
 * and exitRoomBean, but only the audience fragment gets the recommendation list. The chosen
 * fragment goes into a single container.
 */
package com.pribevo.room.ui.view.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.room.ExitRoomRES
import com.pribevo.common.service.model.room.ExitRoomRecommendRES
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomActivityLiveStreamEndBinding
import kotlin.jvm.JvmField

/**
 * 關播頁面
 */
@Route(path = "/room/LiveStreamEndActivity")
class LiveStreamEndActivity : BaseActivity<RoomActivityLiveStreamEndBinding>() {

    @JvmField
    @Autowired
    var exitRoomBean: ExitRoomRES? = null

    @JvmField
    @Autowired
    var roomType = 0

    /**
     * Only the value 2 selects the anchor fragment. The default 0 and every other value lead to
     * the audience fragment.
     */
    @Autowired
    @JvmField
    var identity = 0

    @Autowired
    @JvmField
    var exitRoomRecommend: ArrayList<ExitRoomRecommendRES>? = null

    override fun getLayoutId(): Int {
        return R.layout.room_activity_live_stream_end
    }

    override fun initView() {
        ImmersionBar.with(this).transparentBar().init()
        // This must run before the fragment is chosen below, because identity, roomType and the
        // other fields hold their defaults (0 or null) until injection copies the intent extras
        // in.
        ARouter.getInstance().inject(this)
        //匹配主播端还是观众端
        val fragment =
            if (identity == 2) {
                RouteNavigator.getAnchorLiveStreamEndFragment(roomType, exitRoomBean)
            } else {
                RouteNavigator.getAudienceLiveStreamEndFragment(
                    roomType,
                    exitRoomRecommend,
                    0,
                    exitRoomBean
                )
            }
        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved, but the transaction may then be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_live_stream_end_container, fragment)
            .commitAllowingStateLoss()
    }

    override fun initData() {

    }

    override fun shouldSetupWindow(): Boolean = false
}
