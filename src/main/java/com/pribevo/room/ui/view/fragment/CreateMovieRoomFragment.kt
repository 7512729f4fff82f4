/*
 * Shows a bottom-anchored, full-screen dialog that lists movie platforms and turns incoming cast
 * media info into a movie room. initData fills the view model's platformList, and the adapter
 * shows that same list instance. Tapping an installed platform asks for camera and microphone
 * permission, then launches that app. A media event of type 1003 stores movieInfo, posts a
 * notification and starts a one-second delayed job. That job either creates a room and opens the
 * anchor room, or hands the info to the current room over LiveDataBus and closes; a separate
 * three-second job hides the loading indicator.
 */
package com.pribevo.room.ui.view.fragment

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.cast.dlna.media.event.NativeAsyncEvent
import com.android.cast.dlna.media.media.MediaInfo
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.StringUtils
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.config.MoviePlatformBean
import com.blankj.utilcode.util.ActivityUtils
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentCreateMovieRoomBinding
import com.pribevo.room.ui.manager.MovieRoomManager
import com.pribevo.room.ui.view.activity.AnchorMovieRoomActivity
import com.pribevo.room.ui.vm.MovieRoomViewModel
import eventbus.EventHub
import app.view.setThrottledClickListener
import com.pribevo.room.ui.manager.RoomMovieIDReceivedManager
import permission2.PermissionRequester
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

@Route(path = "/room/CreateMovieRoomFragment")
class CreateMovieRoomFragment : BaseDialogFragment<RoomFragmentCreateMovieRoomBinding>() {

    private val viewModel by viewModels<MovieRoomViewModel>()
    /**
     * The adapter is built on viewModel.platformList itself, so the clear and add calls in
     * initData change the data it binds. It is lazy so that it is created only on first use in
     * initView.
     */
    private val platformAdapter: SingleTypeAdapter<MoviePlatformBean> by lazy {
        SingleTypeAdapter(
            R.layout.room_item_live_platform,
            viewModel.platformList,
            PlatformItemBinder()
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.room_fragment_create_movie_room
    }

    override fun initData() {
        // The list is cleared before refilling, so a second load replaces the entries instead of
        // adding duplicates. Each bean's installed flag is recomputed from isPackageInstalled
        // before it is added.
        viewModel.loadPlatforms {
            viewModel.platformList.clear()
            it.forEach { bean ->
                bean.installed = isPackageInstalled(bean.platformPackage)
                viewModel.platformList.add(bean)
            }
        }
    }

    override fun initView() {
        // 注册事件总线
        EventHub.getDefault().register(this)

        // 注册电影ID获取管理器
        RoomMovieIDReceivedManager.registerReceiver(activity)

        binding.apply {
            viewModel = this@CreateMovieRoomFragment.viewModel
            rvLives.layoutManager = GridLayoutManager(activity, 4)
            rvLives.adapter = platformAdapter
            ivCreateMovieTip.setThrottledClickListener {
                RouteNavigator.openWebPage("https://h5.app.example/projection-screen/", "Screen Casting Tutorial", 1)
            }
            // Tapping the backdrop always dismisses the dialog. The movie-ID receiver is left
            // registered while an AnchorMovieRoomActivity is the top activity.
            vMovieClickBg.setThrottledClickListener {
                if (ActivityUtils.getTopActivity() !is AnchorMovieRoomActivity) {
                    RoomMovieIDReceivedManager.unregisterReceiver(activity)
                }
                dismissAllowingStateLoss()
            }
            // The installed flag was set in initData, so an app removed since the list loaded
            // still passes here; launchPlatformApp checks again.
            platformAdapter.setOnItemClickListener { _, _, position ->
                this@CreateMovieRoomFragment.viewModel.platformList[position].let {
                    if (it.installed) {
                        launchPlatformApp(it.platformPackage)
                    }else{
                        ToastHelper.showToast("The app is not installed")
                    }
                }
            }
        }

        // 收到电影媒体信息
        LiveDataBus.observe(
            "GET_MOVIE_MEDIA_INFO",
            NativeAsyncEvent::class.java,
            this,
            Observer {
                DebugLog.logTagInfo("GET_MOVIE_MEDIA_INFO", GsonUtils.toJson(it))
                // Only type 1003 is handled; any other event is just logged. A 1003 event with a
                // null mediaInfo shows dlan_tip1 instead of starting the job.
                if (it.type == 1003) {
                    movieInfo = it.mediaInfo
                    if(movieInfo!=null){
                        showPlayingNotification(it.mediaInfo.title)
                        startOpenMovieRoomJob()
                    }else{
                        ToastHelper.showStringRes(R.string.dlan_tip1)
                    }
                }
            }
        )

    }

    // 收到媒体信息后延迟尝试创建电影房间
    private var openMovieRoomJob: Job? = null
    /**
     * While a job is active, later events only overwrite movieInfo and are not rescheduled, so the
     * running job reads the newest info when it wakes. launchWhenResumed pauses the block while
     * the fragment is not resumed. The room is created only if movieInfo is non-null, this
     * dialog's activity is on top, that activity is not the anchor room and there is no stored
     * room info. If the activity is the anchor room or room info exists, movieInfo is posted on
     * GET_MOVIE_INFO_BY_DIALOG instead.
     */
    private fun startOpenMovieRoomJob() {

        DebugLog.logInfo(
            "movieInfo is update = ${GsonUtils.toJson(movieInfo)}, try start openMovieRoomJob"
        )
        if (openMovieRoomJob?.isActive != true) {
            DebugLog.logInfo("openMovieRoomJob is not active , start delay open job.")
            openMovieRoomJob = lifecycleScope.launchWhenResumed {
                showLoading()
                delay(1000L)
                // This only starts the hide timer and does not wait for it. Example: loading is
                // shown at 0 s, this job resumes at 1 s, and loading is hidden at about 4 s unless
                // a branch below hides it first.
                scheduleOpenMovieRoom()
                if(movieInfo!=null){
                    if (ActivityUtils.getTopActivity() == activity) {
                        if (ActivityUtils.getTopActivity() !is AnchorMovieRoomActivity &&
                            StringUtils.isEmpty(MovieRoomManager.getInstance().getRoomInfo())) {
                            startStreamingMovie()
                        }else{
                            hideLoading()
                            LiveDataBus.post("GET_MOVIE_INFO_BY_DIALOG", movieInfo)
                            dismissAllowingStateLoss()
                        }
                    } else {
                        hideLoading()
                    }
                }else{
                    hideLoading()
                }
            }
        } else {
            DebugLog.logInfo("openMovieRoomJob is active , return")
        }
    }

    private var delayJob: Job? = null

    // 延迟后隐藏加载框
    private fun scheduleOpenMovieRoom(delayMillis: Long = 3000L) {
        if (delayJob?.isActive != true) {
            delayJob = lifecycleScope.launchWhenCreated {
                delay(delayMillis)
                hideLoading()
            }
        }
    }

    private var movieInfo: MediaInfo? = null

    /**
     * The fixed id 99000 means each new media event replaces the previous notification instead of
     * stacking. The content intent carries only the id extra and uses request code 0 with
     * FLAG_IMMUTABLE.
     */
    private fun showPlayingNotification(videoName: String) {
        NotificationUtils.notify(99000) {
            val mPendingIntent =
                Intent().putExtra("id", 99000)
            it.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Aurora")
                .setContentText("$videoName is movie playing")
                .setContentIntent(
                    PendingIntent.getActivity(
                        activity,
                        0,
                        mPendingIntent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                )
                .setAutoCancel(true)
        }
    }

    /**
     * The !! assumes the caller checked movieInfo for null just before this call. The first
     * callback passes its argument and the media, serialized as JSON, to startAnchorMovieRoom. The
     * second hides loading and closes the dialog.
     */
    private fun startStreamingMovie() {
        viewModel.createMovieRoom(
            movieInfo!!.title,
            movieInfo!!.albumArtURI,
            {
                RouteNavigator.startAnchorMovieRoom(it, mediaJson = GsonUtils.toJson(movieInfo))
            },
            {
                hideLoading()
                dismissAllowingStateLoss()
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_hasDimEnabled)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hiding loading here means the indicator does not outlive the view. Unregistering matches
        // the EventHub registration in initView.
        hideLoading()
        EventHub.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        val activity = activity
        val dialog = dialog
        // Layout changes are skipped when the activity is missing or finishing. The window fills
        // the screen and its content sits at the bottom. Assigning the attributes back is what
        // applies the gravity change.
        if (activity != null && !activity.isFinishing) {
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            dialog?.apply {
                val width = ViewGroup.LayoutParams.MATCH_PARENT
                // 使用ViewGroup.LayoutParams.MATCH_PARENT
                val height = ViewGroup.LayoutParams.MATCH_PARENT
                // 使用ViewGroup.LayoutParams.MATCH_PARENT
                window?.setLayout(width, height)

                val attributes = window?.attributes
                attributes?.gravity = Gravity.BOTTOM
                window?.attributes = attributes
            }
        }
    }

    /**
     * Returns true only for a non-null name that has a launch intent. An installed package with no
     * launcher activity counts as not installed.
     */
    fun isPackageInstalled(packageName: String?): Boolean {
        return if (packageName!=null
            &&activity?.packageManager?.getLaunchIntentForPackage(packageName) != null) {
            true
        } else {
            false
        }
    }

    /**
     * The launch runs only after camera and microphone permission is granted; a denial shows a
     * toast. The launch intent is looked up again because the app may have been removed since the
     * list was loaded.
     */
    fun launchPlatformApp(packageName: String) {
        PermissionRequester.requestCameraAndMicrophone(this, {
            val launchIntent = activity?.packageManager?.getLaunchIntentForPackage(packageName)
            if (launchIntent != null) {
                startActivity(launchIntent)
            } else {
                ToastHelper.showToast("手机未安装该应用")
            }
        }, {
            ToastHelper.showToast("请先授予必要的权限")
        })

    }
}
