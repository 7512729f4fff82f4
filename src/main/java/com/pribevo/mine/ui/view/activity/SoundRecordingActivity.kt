/*
 * Runs a screen where the user records a short voice clip, plays it back and uploads it as a voice
 * signature. initData asks for permissions, and once they are granted observeRecordState gets a
 * fresh recording task from the view model and reacts to its TaskState. The record button moves
 * that task from READY to START and then to stop or cancel. SAVE_SUCCESS starts playback and a
 * once-only polling coroutine that drives the progress bar. Submit uploads the file with a Qiniu
 * token and passes the returned key to the view model. The view model reports the outcome as
 * integer codes on liveData, and it holds the shared recording, player, elapsed time and token.
 */
package com.pribevo.mine.ui.view.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.view.setThrottledClickListener
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.BarUtils
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.common.utils.qiniu.QiniuUploader
import com.pribevo.common.utils.qiniu.UploadCallback
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.utils.TaskState
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.commonsdk.view.dialog.AlertDialogUtil
import com.pribevo.commonsdk.view.dialog.PermissionDialogHelper
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivitySoundRecordBinding
import com.pribevo.mine.ui.vm.SoundRecordingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SoundRecordingActivity : BaseActivity<MineActivitySoundRecordBinding>() {
    val viewModel: SoundRecordingViewModel by viewModels()
    /**
     * Set once by startProgressUpdates and never cleared, so the polling loop is started at most
     * once per activity instance.
     */
    private var progressJob: Job? = null // 进度条更新协程句柄
    /**
     * Read once in initView from UserPrefs. Every later gender and voiceSignature check uses this
     * snapshot, not fresh preferences.
     */
    var userInfo: UserInfo? = null
        private set
    /**
     * Only assigned when the mic wiggle is started. onDestroy cancels it and sets it to null.
     */
    private var rotateAnimator: ObjectAnimator? = null
    override fun getLayoutId(): Int = R.layout.mine_activity_sound_record

    /**
     * Sets the status bar colour and margin, loads the user snapshot and binds the view model for
     * the layout. It then wires every button and sets the initial hasVoiceSignature flag.
     */
    override fun initView() {
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setStatusBarColor(this, Color.parseColor("#2D1A53"))
        BarUtils.addMarginTopEqualStatusBarHeight(binding.root)
        userInfo = UserPrefs.getUserInfo()
        // Gives the data-binding layout access to the view model's observable fields.
        binding.viewModel = viewModel

        // 退出按钮：回退到上一层
        binding.ivBack.setThrottledClickListener { onBackPressed() }

        // 取消按钮：丢弃当前录音并重新开始
        binding.ivBtnCancel.setThrottledClickListener {
            // Stops playback first, then cancels the task. observeRecordState then swaps in a new
            // task, so the screen returns to READY.
            viewModel.stopAndReleasePlayer()
            viewModel.recording.value?.cancel()
            observeRecordState()
        }

        // 录制按钮：开始/停止录音
        binding.ivBtnRecord.setThrottledClickListener {
            handleRecordClick()
        }

        // 上传按钮：上传录音
        binding.ivBtnSubmit.setThrottledClickListener {
            // Stops playback before uploading, so the file is not being played while it is read
            // for upload.
            viewModel.stopAndReleasePlayer()
            uploadRecording()
        }

        // 播放按钮：播放/暂停录音播放
        binding.ivBtnPlay.setThrottledClickListener {
            // The player is null until a recording has been saved and playback prepared, so taps
            // before that do nothing.
            val player = viewModel.player.value ?: return@setThrottledClickListener
            // Any exception from isPlaying counts as not playing, so the tap tries start().
            val isPlaying = try {
                player.isPlaying
            } catch (e: Exception) {
                false
            }
            // The tap toggles the state: playing pauses and shows the play icon, while not playing
            // starts and shows the pause icon. An IllegalStateException from either call is only
            // logged, and the icons stay as they were.
            try {
                if (isPlaying) {
                    player.pause()
                    binding.ivBtnPlay.setImageResource(R.drawable.mine_icon_sound_play)
                    binding.timeText.text =
                        resources.getString(R.string.mine_sound_play)
                } else {
                    player.start()
                    binding.ivBtnPlay.setImageResource(R.drawable.mine_icon_sound_pause)
                    binding.timeText.text =
                        resources.getString(R.string.mine_sound_pause)
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }

        //语音示例按钮：更换标题，内容
        binding.ivRefresh.setThrottledClickListener {
            // 开始动画
            binding.ivRefresh.animate()
                .rotationBy(360f) // 顺时针旋转360度
                .setDuration(1000) // 动画持续时间，单位为毫秒
                .withEndAction {
                    // 动画结束后切换到下一条标题和内容
                    viewModel.titleIndex.value =
                        ((viewModel.titleIndex.value ?: 0) + 1) % (viewModel.titles.value?.size ?: 1)
                    // Both indices advance only after the 1000 ms spin ends and wrap with modulo.
                    // For example, with 3 titles, index 2 becomes (2+1)%3 = 0. A null list uses
                    // size 1, which keeps the index at 0.
                    viewModel.contentIndex.value =
                        ((viewModel.contentIndex.value ?: 0) + 1) % (viewModel.contents.value?.size ?: 1)

                }
                .start()
        }


        // hasVoiceSignature is true only when gender is 1 and voiceSignature is null or empty.
        // Every other case sets it to false, including a null userInfo.
        if (userInfo?.userBaseInfo?.gender == 1) {
            //如果用户没有语音签名
            if (userInfo?.userBaseInfo?.voiceSignature.isNullOrEmpty()) {
                viewModel.hasVoiceSignature.set(true)
            } else {
                //已经有语音签名
                viewModel.hasVoiceSignature.set(false)
            }
        } else {
            viewModel.hasVoiceSignature.set(false)
        }

        // Only the middle segment gets the gold foreground colour, because SpanUtils applies a
        // style to the most recently appended text.
        binding.startText.text = SpanUtils().append("首次完成可获得")
            .append("大量收益").setForegroundColor(
                ContextCompat.getColor(this, R.color.public_light_gold)
            ).append("哦~").create()

        // The wiggle uses the same gender and empty-signature condition as above. It starts 500 ms
        // later, and only if micImage is visible at that moment.
        if (userInfo?.userBaseInfo?.gender == 1 && userInfo?.userBaseInfo?.voiceSignature.isNullOrEmpty()) {
            lifecycleScope.launch(Dispatchers.Main) {
                delay(500)
                startRotateAnimation()
            }
        }
    }

    /**
     * Permissions are requested before anything else. The recording task's state is observed only
     * after they are granted, whether from the callback or because they were already held.
     */
    override fun initData() {
        requestPermissions()
        // Reacts to the view model's result codes. Code 1 shows a success toast and closes the
        // screen, code 2 opens the success dialog fragment through the router, and code 4 re-runs
        // uploadRecording. Any other value is ignored.
        viewModel.liveData.observe(this, Observer { message ->
            when (message) {
                1 -> {
                    ToastHelper.showToast("语音签名上传成功")
                    finish()
                }
                2 -> {
                    RouteNavigator.showDialogFragment(
                        "/mine/SoundRecordSuccessFragment",
                        supportFragmentManager
                    )
                }

                4->{
                    // Re-entering uploadRecording re-checks both the file path and the token
                    // before uploading again.
                    uploadRecording()
                }

            }

        })

        viewModel.loadSignHints()
    }

    // 自定义返回键处理：录音中先暂停并弹窗确认
    override fun onBackPressed() {
        // Only an active recording triggers the prompt. In every other state the screen closes
        // straight away.
        if (viewModel.recording.value?.state?.value == TaskState.START) {
            // The recording is paused before the dialog opens, so no audio is captured while the
            // user decides.
            viewModel.recording.value?.pause()
            // One button leaves through super.onBackPressed. The other resumes the paused task.
            AlertDialogUtil.createAlertDialog(
                this@SoundRecordingActivity,
                getString(R.string.mine_sound_back_hint),
                null,
                false,
                false,
                TextFormatter.getStringRes(R.string.mine_sound_continue),
                TextFormatter.getStringRes(R.string.mine_sound_giveUp),
                { view ->
                    super.onBackPressed()
                }, { view ->
                    viewModel.recording.value?.resume()
                })
            // Returning here keeps the screen open until the user picks a button.
            return
        }

        super.onBackPressed()
    }

    // 开始/停止录音处理
    private fun handleRecordClick() {
        // The same three permissions are checked as in requestPermissions. If any is missing, the
        // tap only re-requests them and does not record.
        if (!PermissionUtils.isGranted(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.RECORD_AUDIO
            )
        ) {
            requestPermissions()
        } else {
            // Does nothing if there is no task yet, which is the case when permissions have never
            // been granted.
            viewModel.recording.value?.let { task ->
                when (task.state.value) {
                    TaskState.START -> {
                        // 检查已录时长
                        val durationSeconds = viewModel.elapsedSeconds.value ?: 0
                        // Recordings under 5 seconds are thrown away. At 4 seconds the task is
                        // cancelled and a fresh one is created; at 5 or more it is stopped, which
                        // saves the file.
                        if (durationSeconds < 5) {
                            ToastHelper.showToast("录音时间小于 5 秒")
                            task.cancel()
                            observeRecordState()
                        } else {
                            task.stop()
                        }
                    }

                    TaskState.READY -> {
                        ToastHelper.showToast("开始录音")
                        // Taps in any state other than START or READY are ignored, such as PAUSE
                        // or SAVE_SUCCESS.
                        task.start2()
                    }
                    else -> {  }
                }
            }
        }
    }

    /**
     * Needs both a recorded file and a Qiniu token. If either is missing, it takes a recovery path
     * instead of uploading.
     */
    private fun uploadRecording() {
        // A missing task or missing output file both give an empty path.
        val dir: String = viewModel.recording.value?.outputFile?.absolutePath ?: ""

        // An empty path is treated as a broken recording: playback is stopped, the task is
        // discarded and a new one is created.
        if (dir.isEmpty() ) {
            ToastHelper.showToast("录音文件已损坏，请重试")
            viewModel.stopAndReleasePlayer()
            viewModel.recording.value?.cancel()
            observeRecordState()
            return
        }

        val token = viewModel.qiniuToken3.value
        // With no token, it only asks the view model to fetch one and returns without uploading.
        if (token.isNullOrEmpty()) {
            viewModel.fetchQiniuToken()
            return
        }

        // 上传声音文件
        QiniuUploader.uploadAudio(
            dir,
            UserPrefs.getCurrentUserId(),  token,
            object : UploadCallback {
                // Progress is ignored, so the UI shows nothing until the upload completes or
                // fails.
                override fun onProgress(key: String, percent: Double) {}

                override fun onComplete(key: String) {
                    // The uploaded object's key is passed on. The view model's result comes back
                    // later through the liveData codes.
                    viewModel.uploadVoiceSignature(key)
                }

                override fun onError() {
                    // Failure only shows a toast. The recording is kept, so the user can submit
                    // again.
                    ToastHelper.showToast(getString(R.string.public_upload_error))
                }
            }
        )
    }

    /**
     * 重置进度条并开始播放：
     * 1. 启动播放器（由 viewModel 管理）
     * 2. 更新按钮文本与图标
     * 3. 重置进度条进度为 0
     * 4. 启动协程定时更新进度条
     */
    private fun resetView() {
        // Playback is started by the view model. The listeners below are attached whenever its
        // player LiveData emits.
        viewModel.playRecording()
        // 2. 更新按钮文本与图标
        binding.ivBtnPlay.setImageResource(R.drawable.mine_icon_sound_play)
        binding.timeText.text = resources.getString(R.string.mine_sound_play)

        // 3. 重置进度条
        binding.leftProgressBar.progress = 0
        // Each emitted player gets completion and error listeners. Completion resets the bar and
        // the play icon, and an error shows a toast.
        viewModel.player.observe(this, Observer { player ->
            player.apply {
                setOnCompletionListener {
                    binding.leftProgressBar.progress = 0
                    binding.ivBtnPlay.setImageResource(R.drawable.mine_icon_sound_play)
                    binding.timeText.text = resources.getString(R.string.mine_sound_play)
                }
                setOnErrorListener { _, _, _ ->
                    ToastHelper.showToast("播放失败，录音异常")
                    return@setOnErrorListener false
                }
            }
        })
        // Only the first call actually starts the polling loop, because of the progressJob guard.
        startProgressUpdates()
    }

    /**
     * 观察录音状态，并进行对应处理。
     */
    private fun observeRecordState() {
        // 重置录音任务
        viewModel.resetRecording()
        //如果视图销毁，liveData会自动取消观察，不会导致内存泄漏

        viewModel.recording.value?.state?.observe(this, Observer { state ->
            when (state) {
                TaskState.READY -> {
                    // While the task is READY or PAUSE, the flag is true for the gender-1,
                    // no-signature case; START sets it false. Other users keep the value from
                    // initView.
                    if (userInfo?.userBaseInfo?.gender == 1 && userInfo?.userBaseInfo?.voiceSignature.isNullOrEmpty()) {
                        viewModel.hasVoiceSignature.set(true)
                    }
                    binding.timeText.text =
                        resources.getString(R.string.mine_sound_record)
                }

                TaskState.START -> {
                    if (userInfo?.userBaseInfo?.gender == 1 && userInfo?.userBaseInfo?.voiceSignature.isNullOrEmpty()) {
                        viewModel.hasVoiceSignature.set(false)
                    }
                    // The elapsed timer starts on START. Its value is what handleRecordClick
                    // compares against 5 seconds.
                    viewModel.startElapsedTimer()
                    binding.timeText.text =
                        resources.getString(R.string.mine_sound_end)
                }

                TaskState.PAUSE -> {
                    if (userInfo?.userBaseInfo?.gender == 1 && userInfo?.userBaseInfo?.voiceSignature.isNullOrEmpty()) {
                        viewModel.hasVoiceSignature.set(true)
                    }

                    // Pausing a recording also cancels any playback in progress.
                    viewModel.cancelPlayback()
                    binding.timeText.text =
                        resources.getString(R.string.mine_sound_record)
                }

                TaskState.SAVE_SUCCESS -> {
                    // 录音保存成功
                    resetView()
                    binding.timeText.text =
                        resources.getString(R.string.mine_sound_play)
                }

                else -> {}
            }
        })
    }

    private fun requestPermissions() {
        if (!PermissionUtils.isGranted(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.RECORD_AUDIO
            )
        ) {
            // Requests permissions by group name. The rationale hook shows a custom dialog and
            // passes the continue-or-cancel decision back to the library.
            PermissionUtils.permission("MICROPHONE", "STORAGE")
                .rationale { _, shouldRequest ->
                    PermissionDialogHelper.showPermissionDialog(
                        "如果使用语音签名功能，请开启 文件存储与录音 权限~",
                        shouldRequest
                    )
                }
                .callback(object : PermissionUtils.FullCallback {
                    // Observation of the recording state begins only once permissions are granted.
                    override fun onGranted(permissionsGranted: List<String>) {

                        observeRecordState()
                    }

                    // On denial nothing happens, and no task is observed. The record button will
                    // re-request permissions on the next tap.
                    override fun onDenied(
                        permissionsDeniedForever: List<String>,
                        permissionsDenied: List<String>
                    ) {

                    }
                })
                .request()
        } else {
            // 权限已经授予，可以直接进行录音操作
            observeRecordState()


        }
    }


    /**
     * 启动协程，每秒刷新一次播放进度条；协程仅在界面处于 STARTED 状态时运行，且只启动一次。
     */
    private fun startProgressUpdates() {
        if (progressJob != null) return
        // launchWhenStarted suspends the loop while the activity is below STARTED and resumes it
        // afterwards.
        progressJob = lifecycleScope.launchWhenStarted {
            delay(1000) // 延迟 1 秒后开始轮询
            // The loop runs until the lifecycle scope is cancelled, which happens when the
            // activity is destroyed.
            while (true) {
                // 获取当前播放器
                val player = viewModel.player.value
                // 只在播放器存在且处于播放状态时更新进度条
                if (player != null) {
                    // Any exception here counts as not playing, and that tick is skipped.
                    val isPlaying = try {
                        player.isPlaying
                    } catch (e: Exception) {
                        false
                    }
                    // The bar is scaled to the player's duration each tick. For example, a
                    // duration of 8000 and a position of 3000 fill the bar to 3000/8000.
                    if (isPlaying) {
                        // 更新进度条最大值为音频总长度
                        binding.leftProgressBar.max = player.duration
                        // 更新进度条当前值为播放位置
                        binding.leftProgressBar.progress = player.currentPosition
                    }
                }
                delay(1000) // 每 1 秒更新一次
            }
        }
    }

    /**
     * Does nothing if micImage is not visible, in which case rotateAnimator stays null.
     */
    private fun startRotateAnimation() {
        if (binding.micImage.visibility == View.VISIBLE) {
            // 创建旋转动画
            rotateAnimator = ObjectAnimator.ofFloat(binding.micImage, "rotation", 0f, 15f, 0f, -15f, 0f)
            rotateAnimator?.apply {
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
                duration = 200  // 每次旋转的时间
                addListener(object : AnimatorListenerAdapter() {
                    // Cancelling also ends the animator, so this puts the image back upright after
                    // the cancel in onDestroy.
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // 动画结束时重置旋转角度
                        binding.micImage.rotation = 0f
                    }
                })
            }
            rotateAnimator?.start()
        }

    }

    /**
     * Cancels the endlessly repeating animator before the view is torn down, so it stops updating
     * micImage.
     */
    override fun onDestroy() {
        rotateAnimator?.cancel()
        rotateAnimator = null
        super.onDestroy()
    }

}
