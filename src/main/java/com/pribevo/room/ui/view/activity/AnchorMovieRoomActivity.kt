/*
 * Routed anchor-side movie room screen that reuses the anchor room flow and swaps in a
 * movie-specific live UI fragment. initView adds this activity as a CallManager listener before
 * the base setup, then calls RongRtcEngine.prepareLive, and onDestroy calls
 * RongRtcEngine.onBackendCaught after the base teardown.
 */
package com.pribevo.room.ui.view.activity

import androidx.compose.runtime.internal.StabilityInferred
import call.CallManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.room.R
import com.pribevo.room.ui.view.fragment.AnchorMovieLiveUiFragment
import rtc.RongRtcEngine

@StabilityInferred(parameters = 0)
@Route(path = "/room/AnchorMovieRoomActivity")
class AnchorMovieRoomActivity : AnchorRoomActivity() {

    /**
     * Lazy, so repeated showMovieFragment calls reuse one fragment instance instead of creating a
     * new one each time.
     */
    private val movieUiFragment by lazy {
        AnchorMovieLiveUiFragment()
    }

    private val getMovieUiFragment: AnchorMovieLiveUiFragment
        get() = movieUiFragment

    //设置主播推流和ui显示
    override fun showMovieFragment(){
        supportFragmentManager.beginTransaction()
            .replace(R.id.anchorUI, getMovieUiFragment, "AnchorLiveUIFragment")
            .commitAllowingStateLoss()

    }

    override fun initView() {
        CallManager.getInstance().addListener(this)
        super.initView()
        RongRtcEngine.prepareLive(this)


    }

    override fun onDestroy() {
        super.onDestroy()
        RongRtcEngine.onBackendCaught(this)
    }


}
