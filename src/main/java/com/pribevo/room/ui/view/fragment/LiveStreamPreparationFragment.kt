/*
 * Prepares a live broadcast: it shows a camera preview through a child face-help fragment, lets
 * the host set the title, cover, game and privacy agreement, and starts the stream through the
 * view model. initData loads title suggestions, initView wires the clicks and bus observers, and
 * the first onResume asks for camera and microphone access before the preview starts. The start
 * button checks the canStartLive flag and the agreed field, so a second tap cannot send another
 * start request while one is pending. Share buttons fetch share data in the view model's
 * coroutine, load the cover bitmap on the IO dispatcher and pass it to the share provider.
 * Uploaded covers are stored in roomPic.
 */
package com.pribevo.room.ui.view.fragment

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.bus.event.ThirdEvent
import com.pribevo.common.bus.event.ThirdEvents
import com.pribevo.common.provider.ShareInfo
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.room.GameInfoRES
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.common.utils.qiniu.QiniuUploader
import com.pribevo.common.utils.qiniu.UploadCallback
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.commonsdk.utils.selector.PictureSelectorHelper
import com.pribevo.media.fragment.FaceHelpFragment
import com.pribevo.media.zego.express.ZGManager
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentLiveBroadcastPreparationBinding
import com.pribevo.room.ui.vm.LiveBroadcastPreparationViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.alibaba.android.arouter.launcher.ARouter
import permission2.PermissionRequester
import app.view.setSafeClickListener

/**
 * 开播准备页面
 * 功能: 摄像头预览、开播前设置
 */
class LiveStreamPreparationFragment : BaseFragment<RoomFragmentLiveBroadcastPreparationBinding>() {

    /**
     * Created lazily through the router on first access, so the same instance is placed in the
     * player container and later asked to start the preview; the cast throws if the route resolves
     * to another type.
     */
    private val faceHelpFragment by lazy {
        ARouter.getInstance().build("/media/FaceHelpFragment").navigation() as FaceHelpFragment
    }
    private val viewModel by viewModels<LiveBroadcastPreparationViewModel>()

    /**
     * Starts true and is flipped by the turn button, which also persists it; the mirror button
     * refuses to act while it is false.
     */
    var isFrontCamera = true
    /**
     * Cleared just before the start request and set back to true only by the failure callback; on
     * success the activity finishes instead.
     */
    var canStartLive = true
    /**
     * Set when a WeChat or QQ share event reports resCode 0, or when the QQ success callback
     * fires.
     */
    var pendingShare = false
    /**
     * Makes the permission request and preview start run on the first onResume only, not each time
     * the fragment resumes.
     */
    private var cameraPermissionRequested = false

    // ========== 生命周期 ==========

    override fun getLayoutId(): Int = R.layout.room_fragment_live_broadcast_preparation

    override fun shouldFitSystemWindows(): Boolean = false

    override fun initData() {
        viewModel.loadLiveTitles()
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(binding.dividerFive).statusBarDarkFont(false).init()
        // commitAllowingStateLoss lets the transaction go through even if the fragment state was
        // already saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.player, faceHelpFragment, "FaceHelpFragment")
            .commitAllowingStateLoss()

        binding.apply {
            timeText.setOnClickListener { onAgreementClick(it) }
            setVm(viewModel)
            shareIcon.setOnClickListener { onPrivacyToggle() }
            rootLayout.setOnClickListener { onGameChooseClick(it) }

            ivStartLiveClose.setSafeClickListener {
                ZGManager.sharedInstance.stopPreview()
                activity?.finish()
            }

            tvStartLive.setSafeClickListener(2000) {
                PermissionRequester.requestCameraAndMicrophone(this@LiveStreamPreparationFragment, {
                    // Permissions are checked again on every tap; the start logic runs only in the
                    // granted callback, and the denied callback does nothing.
                    if (!canStartLive) return@requestCameraAndMicrophone
                    // Comparing with false means only an explicit false blocks the start; a null
                    // agreed value lets it proceed.
                    if (viewModel.agreed.get() == false) {
                        ToastHelper.showToast(String.format(getString(R.string.room_agree_tip2), getString(R.string.public_app_name)))
                        return@requestCameraAndMicrophone
                    }
                    canStartLive = false
                    // The title is trimmed before it is sent; on success the preview stops before
                    // the anchor room opens and this activity closes.
                    viewModel.startLiveStream(titleInput.text.toString().trim(), { liveStartRES ->
                        ZGManager.sharedInstance.stopPreview()
                        RouteNavigator.openAnchorRoom(liveStartRES)
                        activity?.finish()
                    }, { canStartLive = true })
                }, {})
            }

            tvStartLiveTurn.setSafeClickListener {
                isFrontCamera = !isFrontCamera
                UserPrefs.setFrontCamera(isFrontCamera)
                ZGManager.sharedInstance.userFrontCamera(isFrontCamera)
            }

            tvStartLiveMirror.setSafeClickListener {
                if (!isFrontCamera) {
                    ToastHelper.showToast(getString(R.string.room_trun_tip))
                    return@setSafeClickListener
                }
                // The mirror state is read from prefs rather than a field, so the toggle starts
                // from the stored value; the flipped value is written through both setters.
                val isMirror = !UserPrefs.isMirrorType()
                UserPrefs.setMirrorCamera(isMirror)
                ZGManager.sharedInstance.changeVideoMirrorMode(isMirror)
                UserPrefs.setMirrorType(isMirror)
            }

            vLiveWxShare.setSafeClickListener {
                performShare(0)
            }
            vLiveQQShare.setSafeClickListener {
                performShare(1)
            }
            vLiveCircleShare.setSafeClickListener {
                performShare(2)
            }

            vTitleRandom.setSafeClickListener {
                val titles = viewModel.liveTitleList
                // A null title list yields an empty title, while random() on an empty list throws.
                titleInput.setText(titles?.random() ?: "")
            }

            ivCover.setSafeClickListener { openSystemAlbum() }
        }

        // Results from the game choose dialog arrive on this key; this fragment is passed as the
        // observer owner.
        LiveDataBus.observe("GAME_CHOOSE_RESULT", GameInfoRES::class.java, this) { gameInfo ->
            viewModel.selectedGame.set(gameInfo)
        }
        LiveDataBus.observe("THIRD_EVENT", ThirdEvent::class.java, this) { event ->
            if (event.event == ThirdEvents.COMMAND_WX_SHARE || event.event == ThirdEvents.COMMAND_QQ_SHARE) {
                // Only WeChat or QQ share events with resCode 0 set pendingShare; other codes
                // leave it unchanged.
                if (event.resCode == 0) pendingShare = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!cameraPermissionRequested) {
            cameraPermissionRequested = true
            requestCameraAndPreview()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun clearState() { }

    // ========== 摄像头预览 ==========

    /** 请求摄像头权限并开启预览 */
    private fun requestCameraAndPreview() {
        PermissionRequester.requestCameraAndMicrophone(this, {
            faceHelpFragment.startPreview()
        }, {
            ToastHelper.showToast(TextFormatter.getStringRes(com.pribevo.media.R.string.media_call_has_no_competence))
        })
    }

    // ========== 交互方法 ==========

    private fun onGameChooseClick(view: View) {
        DisplayUtils.addFragmentByTag(
            activity?.supportFragmentManager, GameChooseDialogFragment(), "GameChooseDialogFragment"
        )
    }

    private fun onPrivacyToggle() {
        // If agreed is null the toggle does nothing; otherwise the flipped value is saved under a
        // fixed MMKV instance ID and key.
        val current = viewModel.agreed.get() ?: return
        viewModel.agreed.set(!current)
        viewModel.agreed.get()?.let {
            MMKV.mmkvWithID("CURRENT_USER_ID").encode("has_agree_live_stream_privacy", it)
        }
    }

    private fun onAgreementClick(view: View) {
        val title = String.format(getString(R.string.room_anchor_agreement), getString(R.string.public_app_name))
        RouteNavigator.openWebPage("https://res.example/h5/civilization.html", title)
    }

    // ========== 分享相关 ==========

    /** 获取分享数据并加载封面图, 然后按类型分享: 0 微信, 1 QQ, 2 朋友圈 */
    private fun performShare(shareType: Int) {
        // Runs in the view model's coroutine; the share data is requested with the argument 5
        // before the ShareInfo is built.
        viewModel.launchInViewModel {
            val baseBean = getShareUrl(5)
            val shareBean = baseBean.data
            val info = ShareInfo().apply {
                type = "webpage"
                title = shareBean.shareTitle
                content = shareBean.shareContent
                // Appends the anchor id to the returned URL, so "…?id=1" becomes
                // "…?id=1&anchorId=42" for user 42.
                url = shareBean.shareUrl + "&anchorId=" + UserPrefs.currentUserId
                icon = loadCoverBitmap(requireContext(), DisplayUtils.resolveImageUrl(shareBean.shareImageUrl))
            }
            // Any shareType other than 0, 1 or 2 builds the share info but shares nothing.
            when (shareType) {
                0 -> RouteNavigator.getShareProvider()?.shareToWeChat(info)
                1 -> RouteNavigator.getShareProvider()?.shareToQQ(info, {
                    pendingShare = true
                }, {
                    ToastHelper.showStringRes(R.string.share_error)
                }, {
                    ToastHelper.showStringRes(R.string.share_cancel)
                })
                2 -> RouteNavigator.getShareProvider()?.shareToWeChatMoments(info)
            }
        }
    }

    /** 在 IO 线程下载分享封面图 */
    private suspend fun loadCoverBitmap(context: Context, url: String?): Bitmap? = withContext(Dispatchers.IO) {
        // submit().get() blocks until the image is ready, hence the IO dispatcher; any exception
        // returns null, so the share goes ahead without an icon.
        try {
            Glide.with(context).asBitmap().centerCrop()
                .placeholder(R.drawable.public_default_avatar)
                .load(url).submit().get()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // ========== 封面上传 ==========

    private fun openSystemAlbum() {
        // Only the first compressed path is uploaded; an empty result does nothing.
        PictureSelectorHelper.factory.create(this).onFilesCompressed { paths ->
            paths.firstOrNull()?.let { uploadCoverImage(it) }
        }
    }

    private fun uploadCoverImage(filePath: String) {
        // The loading indicator shown here is released in both onComplete and onError; progress
        // updates are ignored.
        showLoading()
        QiniuUploader.uploadImageUrl(filePath, UserPrefs.currentUserId, object : UploadCallback {
            override fun onProgress(key: String, percent: Double) {}
            override fun onComplete(key: String) {
                releaseHelper()
                // The uploaded key is resolved into a full image URL and stored in roomPic.
                viewModel.roomPic.set(DisplayUtils.resolveImageUrl(key))
            }
            override fun onError() {
                releaseHelper()
                ToastHelper.showToast("封面上传失败")
            }
        })
    }
}
