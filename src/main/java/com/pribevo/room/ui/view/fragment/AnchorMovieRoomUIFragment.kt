/*
 * Runs the anchor's movie-room screen. It starts and controls a shared movie player, and it keeps
 * play state, position and duration in a view model that the layout reads. It also starts CDN
 * publishing of the anchor's camera. Media comes from a bus event or from a JSON extra on the
 * launching intent, and both paths end in startPlayback. Player callbacks arrive through
 * playerDelegate, which the shared player holds until the view is destroyed. A single hideJob
 * hides the controls after a delay; touching either seek bar cancels it and releasing the bar
 * starts it again.
 */
package com.pribevo.room.ui.view.fragment

import android.app.PendingIntent
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import com.android.cast.dlna.media.media.MediaInfo
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NotificationUtils
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.media.zego.express.ZGManager
import com.pribevo.media.zego.express.player.ZGMovieMediaPlayer
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentMovieLiveUiAnchorBinding
import com.pribevo.room.ui.manager.MovieRoomManager
import com.pribevo.room.ui.vm.AnchorMovieRoomViewModel
import com.pribevo.room.ui.vm.BaseRoomViewModel
import app.view.setClickListener
import app.view.setThrottledClickListener
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import com.pribevo.room.utils.LiveRoomChecker

class AnchorMovieRoomUIFragment : BaseFragment<RoomFragmentMovieLiveUiAnchorBinding>() {

    private val baseViewModel by activityViewModels<BaseRoomViewModel>()
    private val movieViewModel by activityViewModels<AnchorMovieRoomViewModel>()

    /**
     * True only while the user drags the playback bar, so only drag moves are copied from the bar
     * into lastStartDuration.
     */
    private var seeking = false

    override fun initData() {
        // The picked media is stored before pushMediaInfo and startPlayback run, because both read
        // it back from currentMedia.
        LiveDataBus.observe("GET_MOVIE_INFO_BY_DIALOG", MediaInfo::class.java, this, Observer<MediaInfo> {
            DebugLog.logTagInfo("GET_MOVIE_MEDIA_INFO", GsonUtils.toJson(it))
            movieViewModel.currentMedia.value = it
            movieViewModel.pushMediaInfo()
            startPlayback()
        })

        LiveDataBus.observe("MOVIE_ROOM_START_LIVE", Boolean::class.java, this, Observer<Boolean> {
            // The published stream id is the current stream id plus an "_anchor" suffix. It goes
            // to the room's anchor RTMP URL at the 360p preset, with textureVideo as the preview
            // view.
            ZGManager.sharedInstance.startPublishingByCDN(
                ZGManager.sharedInstance.currentStreamId + "_anchor",
                baseViewModel.roomInfo.value?.anchorRtmpPublishUrl,
                binding.textureVideo,
                ZegoVideoConfigPreset.PRESET_360P.value()
            )
            ZGManager.sharedInstance.enableCamera(it)
            // cameraOn becomes true whatever the flag is, while cameraStatus and the status sent
            // through setCameraStatus follow the flag as 1 or 0.
            movieViewModel.cameraOn.value = true
            movieViewModel.cameraStatus.value = if (it) 1 else 0
            movieViewModel.setCameraStatus(if (it) 1 else 0) { }
        })

        activity?.intent?.apply {
            try {
                // If the extra fails to parse, the exception is only printed; if it parses to
                // null, nothing is stored. In both cases currentMedia stays unchanged and nothing
                // plays.
                val data = GsonUtils.fromJson(getStringExtra("movieInfo"), MediaInfo::class.java)
                if (data != null) {
                    movieViewModel.currentMedia.value = data
                    startPlayback()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Starts the first auto-hide countdown without waiting for a tap.
        scheduleHideControls()
    }

    override fun initView() {
        with(binding) {
            viewModel = movieViewModel

            // Missing stream info falls back to an empty room id and URL and to the movie
            // room type.
            movieViewModel.setRoomState(true, baseViewModel.roomInfo.value?.roomIdStr, baseViewModel.roomInfo.value?.icon)
            MovieRoomManager.getInstance().setRoomInfo(
                baseViewModel.roomInfo.value?.roomIdStr ?: "",
                baseViewModel.roomInfo.value?.rtmpPublishUrl ?: "",
                baseViewModel.roomInfo.value?.roomType ?: RoomType.MOVIE.value
            )

            // Movie frames render into textureCamera, while the live-start event passes
            // textureVideo as the publishing preview.
            ZGMovieMediaPlayer.sharedInstance().initMovie(textureCamera)
            // seekBarVolume seeks the movie through seekBarListener; the player volume is set from
            // seekBarProgress below.
            seekBarVolume.setOnSeekBarChangeListener(seekBarListener)

            // Play status: 1 = playing, 2 = paused
            btnPlay.setClickListener {
                // A null status counts as 0. Status 0 is set when the player stops and matches
                // neither branch, so the button does nothing until startPlayback sets the status
                // to 1.
                when (movieViewModel.playStatus.value ?: 0) {
                    2 -> ZGMovieMediaPlayer.sharedInstance().run {
                        resume()
                        movieViewModel.playStatus.value = 1
                        movieViewModel.syncPlaybackState()
                    }
                    1 -> ZGMovieMediaPlayer.sharedInstance().run {
                        pausePlay()
                        movieViewModel.playStatus.value = 2
                        movieViewModel.syncPlaybackState()
                    }
                }
            }

            // With no media loaded, a tap opens the source picker. Otherwise it flips the controls
            // flag and restarts the countdown; a null flag counts as hidden, so the first tap
            // shows the controls.
            clMoviePlayerRoot.setThrottledClickListener {
                if (movieViewModel.currentMedia.value == null) {
                    navigateToCreateMovieRoomInternal()
                } else {
                    updateControlsVisibility(movieViewModel.playing.value != true)
                    scheduleHideControls()
                }
            }
            vChangeSource.setClickListener { navigateToCreateMovieRoomInternal() }

            vAnchorMic.setClickListener {
                movieViewModel.toggleMic { }
            }
            vAnchorCamera.setClickListener {
                // Flips the camera status between 1 and 0; a null status counts as off, so the
                // first tap requests 1.
                movieViewModel.setCameraStatus(
                    if (movieViewModel.cameraStatus.value == 1) 0 else 1
                ) { }
            }
            vVolume.setClickListener {
                // The volume panel only toggles once media is loaded.
                if (movieViewModel.currentMedia.value == null) return@setClickListener

                // muted serves here as the volume-panel flag: a value that isn't true is passed on
                // as true, and true is passed on as false.
                updateVolumeVisibility(movieViewModel.muted.value != true)
            }
            seekBarProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Every change is written to the player volume, including the progress that
                    // updateVolumeVisibility sets in code.
                    ZGMovieMediaPlayer.sharedInstance().volume = progress
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    hideJob?.cancel()
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    scheduleHideControls()
                }
            })
            tvOpenLive.setClickListener {
                LiveRoomChecker.checkLive(
                    this@AnchorMovieRoomUIFragment,
                    { },
                    { }
                )
            }

            // The delegate is registered after the views it touches are wired, and onDestroyView
            // removes it.
            ZGMovieMediaPlayer.sharedInstance().zgMediaPLayerDelegate = playerDelegate
        }
    }

    private val playerDelegate = object : ZGMovieMediaPlayer.ZGMediaPlayerDemoDelegate {
        override fun onPlayerProgress(current: Long, max: Long, desc: String?) {
            // Progress is relayed into lifecycleScope, where writing the view model waits until
            // the fragment is at least created.
            lifecycleScope.launchWhenCreated {
                movieViewModel.lastStartDuration.value = current
                movieViewModel.duration.value = max
            }
        }

        override fun onPlayerState(
            state: ZGMovieMediaPlayer.ZGPlayerState?,
            subState: ZGMovieMediaPlayer.ZGPlayingSubState?
        ) {
            DebugLog.logTagInfo("zgMediaPlayerCallBack", "onPlayerState:$state , subState:$subState")
            // The buffering indicator only changes while showBuffering is true. This callback
            // writes to binding directly rather than through lifecycleScope.
            if (movieViewModel.showBuffering.value == true) {
                if (subState == ZGMovieMediaPlayer.ZGPlayingSubState.ZGPlayingSubState_Buffering) {
                    binding.llLoading.visibility = View.VISIBLE
                    (binding.ivLoading.drawable as? AnimationDrawable)?.start()
                } else {
                    binding.llLoading.visibility = View.GONE
                }
            }
        }

        override fun onPlayerStop() {
            lifecycleScope.launchWhenCreated {
                // Status 0 marks a stopped player; btnPlay and seeking ignore it until the next
                // startPlayback.
                movieViewModel.playStatus.value = 0
            }
            DebugLog.logTagInfo("zgMediaPlayerCallBack", "onPlayerStop")
        }

        override fun onPublishState(state: String?) {
            DebugLog.logTagInfo("zgMediaPlayerCallBack", "onPublishState:$state")
        }
    }

    /**
     * Holds the pending auto-hide. Each scheduleHideControls call replaces it, and touching a seek
     * bar cancels it.
     */
    private var hideJob: Job? = null

    private fun updateControlsVisibility(visible: Boolean) {
        TransitionManager.beginDelayedTransition(binding.clMoviePlayerRoot)
        movieViewModel.playing.value = visible
        // Hiding the controls also sets muted to false through updateVolumeVisibility.
        if (!visible) {
            updateVolumeVisibility(visible)
        }
    }

    private fun updateVolumeVisibility(visible: Boolean) {
        TransitionManager.beginDelayedTransition(binding.clMoviePlayerRoot)
        // Before the flag changes, the bar is set to the player's current volume so it shows the
        // live value.
        binding.seekBarProgress.progress = ZGMovieMediaPlayer.sharedInstance().volume
        movieViewModel.muted.value = visible
    }

    // Hides the player controls after five seconds
    private fun scheduleHideControls() {
        // Cancelling first keeps only one countdown running. A tap four seconds into the old
        // countdown gets a fresh five-second delay, not the remaining one second.
        hideJob?.cancel()
        hideJob = lifecycleScope.launchWhenCreated {
            delay(5000)
            updateControlsVisibility(false)
        }
    }

    private fun startPlayback() {
        val url = movieViewModel.currentMedia.value?.url
        val title = movieViewModel.currentMedia.value?.title
        // A null or empty URL does nothing and leaves the earlier state as it was.
        if (!url.isNullOrEmpty()) {
            ZGMovieMediaPlayer.sharedInstance().startPlay(url, true)
            // Position and duration stay at 0 until the first onPlayerProgress callback fills them
            // in.
            movieViewModel.lastStartDuration.value = 0L
            movieViewModel.duration.value = 0L
            movieViewModel.playStatus.value = 1
            lifecycleScope.launchWhenCreated {
                // The state sync runs one second after startPlay, after the status has already
                // been set to 1.
                delay(1000)
                movieViewModel.syncPlaybackState()
            }
            if (!title.isNullOrEmpty()) {
                showPlaybackNotification(title)
            }
        }
    }

    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(
            seekBar: SeekBar,
            i: Int,
            isFromUser: Boolean
        ) {
            // Player progress callbacks also write lastStartDuration, so only user drags are
            // copied here.
            if (seeking) {
                movieViewModel.lastStartDuration.value = i.toLong()
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            seeking = true

            hideJob?.cancel()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // Seeks only when the status is not 0. With status 0 the drag is dropped, but the
            // countdown still restarts.
            if (movieViewModel.playStatus.value != 0) {
                ZGMovieMediaPlayer.sharedInstance().seekTo(seekBar.progress)

                lifecycleScope.launchWhenCreated {
                    movieViewModel.syncPlaybackState()
                }
            }
            seeking = false
            scheduleHideControls()
        }
    }

    // Each playback notification gets a new id
    private var notificationId = 99000
    /**
     * Ids count up from 99000, so each movie start posts its own notification instead of replacing
     * the previous one. The notification reopens the activity's launching intent, which is tagged
     * with this fragment's id, and it clears itself when tapped.
     */
    private fun showPlaybackNotification(title: String) {
        val intent = requireActivity().intent
        NotificationUtils.notify(notificationId++) { builder ->
            intent.putExtra("id", id)
            builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Bintang").setContentText("$title Moive is playing")
                .setContentIntent(
                    PendingIntent.getActivity(
                        requireActivity(),
                        0,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                )
                .setAutoCancel(true)
        }
    }

    override fun onDestroyView() {
        // The delegate is cleared only if it is still this fragment's. This keeps a later
        // fragment's delegate in place and stops callbacks from reaching this destroyed binding.
        if (ZGMovieMediaPlayer.sharedInstance().zgMediaPLayerDelegate === playerDelegate) {
            ZGMovieMediaPlayer.sharedInstance().zgMediaPLayerDelegate = null
        }
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.room_fragment_movie_live_ui_anchor

    /**
     * Shows the source picker dialog on the activity's fragment manager; it is used both for the
     * first pick and for changing the source.
     */
    private fun navigateToCreateMovieRoomInternal() = RouteNavigator.showDialogFragment("/room/CreateMovieRoomFragment", activity?.supportFragmentManager)

}
