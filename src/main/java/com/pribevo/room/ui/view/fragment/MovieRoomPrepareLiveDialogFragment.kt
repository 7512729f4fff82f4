/*
 * Shows a fixed-size dialog with a local camera preview on the main publish channel before a
 * movie-room live starts. initData turns the camera on and starts a 360p preview into the
 * binding's texture view. The start button stops that preview, waits, requests camera and
 * microphone permission, then posts the mic toggle on the bus and dismisses. The liveStarted flag,
 * shared between the click coroutine and onDestroyView, keeps the view teardown from stopping the
 * preview a second time.
 */
package com.pribevo.room.ui.view.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import permission2.PermissionRequester
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.media.zego.express.ZGManager
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomDialogMoviePrepareLiveBinding
import com.pribevo.room.ui.vm.MovieRoomPrepareLiveViewModel
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.view.setThrottledClickListener

class MovieRoomPrepareLiveDialogFragment :
    BaseDialogFragment<RoomDialogMoviePrepareLiveBinding>() {

    private val viewModel: MovieRoomPrepareLiveViewModel by viewModels()
    private val publishChannel = ZegoPublishChannel.MAIN

    // Once the start-live flow has begun, onDestroyView no longer stops the preview.
    private var liveStarted = false

    override fun getLayoutId(): Int = R.layout.room_dialog_movie_prepare_live

    override fun initView() {
        binding.viewModel = viewModel
        binding.ivCheck.setOnClickListener {
            // A null micReady ignores the tap rather than treating it as false.
            val current = viewModel.micReady.get() ?: return@setOnClickListener
            viewModel.micReady.set(!current)
        }
        binding.tvStartLive.setThrottledClickListener {
            lifecycleScope.launch {
                // Set before any suspension, so a dismiss during the delay still skips the stop in
                // onDestroyView.
                liveStarted = true
                ZGManager.sharedInstance.stopPreview(publishChannel)
                delay(500)
                // If permission is refused, the empty callback leaves the dialog open with its
                // preview already stopped.
                PermissionRequester.requestCameraAndMicrophone(this@MovieRoomPrepareLiveDialogFragment, {
                    // Sends false when micReady is null or false, so only an explicit true reports
                    // the mic as ready.
                    LiveDataBus.post("MOVIE_ROOM_START_LIVE", viewModel.micReady.get() == true)
                    dismissAllowingStateLoss()
                }, { })
            }
        }
    }

    override fun initData() {
        ZGManager.sharedInstance.enableCamera(true)
        ZGManager.sharedInstance.startPreview(
            binding.textureAnchorPlayer,
            level = ZegoVideoConfigPreset.PRESET_360P.value(),
            channel = publishChannel
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (!liveStarted) {
            ZGManager.sharedInstance.stopPreview(publishChannel)
        }
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val params = dialog?.window?.attributes
        // Both sides are fixed in dp and converted to pixels; params is null when there is no
        // dialog window, so both writes do nothing then.
        params?.height = DisplayUtils.dpToPx(330)
        params?.width = DisplayUtils.dpToPx(288)
        dialog?.window?.attributes = params
    }
}
