/*
 * Anchor live UI variant for movie rooms. setupMovieLayout stretches the live container to the
 * full screen width and height, places a nested room UI fragment in the player container, and then
 * starts the beauty pipeline. setupFaceUnity binds the beauty control view and destroys it once
 * the view model's live state turns false.
 */
package com.pribevo.room.ui.view.fragment

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import beauty.BeautyManager
import beauty.FaceUnityBinder
import com.blankj.utilcode.util.ScreenUtils
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentLiveUiBinding

@StabilityInferred(parameters = 0)
class AnchorMovieLiveUiFragment : AnchorLiveUIFragment() {
    private val movieRoomUiFragment by lazy {
        AnchorMovieRoomUIFragment()
    }

    private val getMovieRoomUIFragment: AnchorMovieRoomUIFragment
        get() = movieRoomUiFragment

    private fun setupFaceUnity() {
        BeautyManager.getInstance().prepare()
        val faceUnityCore = FaceUnityBinder.bind(viewBinding<RoomFragmentLiveUiBinding>().faceunityControl)
        val liveData = viewModel.liveState()
        // The fragment itself is the lifecycle owner, so this observer follows the fragment's
        // lifecycle rather than its view's. Only a false value triggers any action.
        liveData.observe(this) {
            if (!it) {
                faceUnityCore.destroy()
                // 离开直播间，销毁faceunity
                //移除美颜
            }
        }
    }

    override fun setupMovieLayout() {
        val layoutParam: ViewGroup.LayoutParams =
            viewBinding<RoomFragmentLiveUiBinding>().liveContainer.layoutParams
        layoutParam.width = ScreenUtils.getScreenWidth()
        layoutParam.height = ScreenUtils.getScreenHeight()
        viewBinding<RoomFragmentLiveUiBinding>().liveContainer.layoutParams = layoutParam
        //分割视频流和主播ui2个fragment
        childFragmentManager.beginTransaction()
            .replace(R.id.player, getMovieRoomUIFragment, "AnchorRoomStreamFragment")
            .commitAllowingStateLoss()
        setupFaceUnity()

    }
}
