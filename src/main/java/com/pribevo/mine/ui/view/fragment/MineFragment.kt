/*
 * Builds the user's profile screen. It shows cached user info at once, then reloads it on every
 * resume and draws the nickname with nobility styling. LiveDataBus events feed red-dot flags, user
 * info updates, purchase tracking and empty-room openings into fields of MineViewModel, which
 * reaches the layout through binding.setViewModel. Click handlers either open other screens or
 * call view-model loaders whose callbacks do the follow-up work, such as entering a live room,
 * opening a chat or sharing an image. livingStatusField is the shared state that decides whether
 * the empty-room button opens a stream or exits one.
 */
package com.pribevo.mine.ui.view.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.bus.busevent.SystemNotifyExtra
import com.pribevo.common.bus.busevent.SystemNotifyType
import com.pribevo.common.provider.ShareInfo
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.RoomEnterHelper
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.utils.AppsFlyerTracker
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.commonsdk.utils.ScreenUtils
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineFragmentMineBinding
import com.pribevo.mine.ui.view.activity.EnterSpecialActivity
import com.pribevo.mine.ui.view.activity.FeedBackActivity
import com.pribevo.mine.ui.view.activity.MineRanksActivity
import com.pribevo.mine.ui.view.activity.WalletIncomingActivity
import com.pribevo.mine.ui.vm.MineViewModel
import app.view.clearViewState
import app.view.setSafeClickListener
import app.view.setThrottledClickListener
import app.view.startActivityForResultFromFragment

@Route(path = "/mine/MineFragment")
class MineFragment : BaseFragment<MineFragmentMineBinding>() {

    /**
     * viewModels() scopes one view model to this fragment, so every listener and bus observer
     * below reads and writes the same userInfo, anchorFlag, liveFlag and livingStatusField.
     */
    private val viewModel: MineViewModel by viewModels()

    override fun shouldFitSystemWindows(): Boolean = false

    override fun getLayoutId(): Int = R.layout.mine_fragment_mine

    override fun initView() {
        // The view model is attached before any of its fields are written, so the cached userInfo
        // set just below already reaches the layout.
        binding.setViewModel(viewModel)

        // 适配状态栏高度
        binding.lineView.layoutParams.height = ScreenUtils.getStatusBarHeight(mContext)

        // 先用缓存数据立即展示
        UserPrefs.getUserInfo()?.let { viewModel.userInfo.value = it }

        initClickListeners()

        // 监听用户信息更新
        LiveDataBus.observe("user_info_update", UserInfo::class.java, this) {
            // An update is applied only when its memberId matches the one already shown, so a
            // broadcast about another user leaves this screen alone; two null ids also count as a
            // match.
            val oldId = it.userBaseInfo?.memberId
            val currentId = viewModel.userInfo.value?.userBaseInfo?.memberId
            if (oldId == currentId) {
                viewModel.userInfo.value = it
            }
        }
        // Both this event and the TASK_RED_DOT system notice set anchorFlag; the notice carries
        // text, so only the exact string "true" sets it and any other value clears it.
        LiveDataBus.observe("UPDATE_TASK_DOT", Boolean::class.java, this) {
            viewModel.anchorFlag.value = it
        }
        // 监听系统通知
        LiveDataBus.observe("SYSTEM_NOTIFY_MSG", SystemNotifyExtra::class.java, this) {
            when (it.sceneType) {
                SystemNotifyType.TASK_RED_DOT.value -> { viewModel.anchorFlag.value = it.value == "true" }
                // Each new-gift notice adds one to the stored count, e.g. 2 becomes 3; nothing in
                // this file lowers it.
                SystemNotifyType.BACKPACK_NEW_GIFT.value -> { UserPrefs.setNewGiftCount(UserPrefs.getNewGiftCount() + 1) }
                SystemNotifyType.PURCHASE_SUCCEED.value -> {
                    DebugLog.logLongDebug("PURCHASE_SUCCEED", it.value ?: "")
                    // The payload is read as a JSON map. A missing or non-numeric amount is
                    // tracked as 0.0, while {"amount":15000} is tracked as 15000.0 with the
                    // currency code "IDR".
                    val map: Map<String, *>? = GsonUtils.fromJson(it.value, object : TypeToken<Map<String, Any>>() {}.type)
                    AppsFlyerTracker.trackPurchase("IDR", map?.get("amount")?.toString()?.toDoubleOrNull() ?: 0.0)
                }
            }
        }
        // This fragment posts UPDATE_CHECKIN_DOT itself after the daily check-in dialog opens, so
        // that path always sets liveFlag to true.
        LiveDataBus.observe("UPDATE_CHECKIN_DOT", Boolean::class.java, this) {
            viewModel.liveFlag.value = it
        }
        // 空房间开播成功后跳转直播间
        LiveDataBus.observe("CREATE_EMPTY_ROOM", OpenLiveStreamRES::class.java, this) {
            // This is the same entry call as the manual start in initClickListeners: a null
            // roomType becomes 1, and the stored nickname is passed as sourceId.
            RoomEnterHelper.enterLiveRoom(
                roomIdStr  = it.roomIdStr,
                roomType   = it.roomType ?: 1,
                source     = it.icon,
                sourceId   = UserPrefs.getUserInfo()?.userBaseInfo?.nick,
                memberId   = it.memberId,
                extra      = it.rtmpPlayUrl,
                mViewModel = viewModel,
            )
            // Marking the user as live makes the next tap on ckStartEmptyRoom exit the room
            // instead of opening another.
            viewModel.livingStatusField.value = true
        }
        showInviteEntry()
    }

    override fun initData() {
        // The banner is set up and made visible only inside this callback, once the loader has
        // returned a list.
        viewModel.loadRoomBanners { list ->
            binding.banner.run {
                setBannerData(list)
                // Each page loads the icon at its own index from the same list, with 8dp rounded
                // corners; the rounded white drawable is shown while loading and on error.
                loadImage { _, _, view, i ->
                    Glide.with(this@MineFragment)
                        .load(DisplayUtils.resolveImageUrl(list[i].activityIcon))
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(DisplayUtils.dpToPx(8))))
                        .error(R.drawable.common_round_white_8dp)
                        .placeholder(R.drawable.common_round_white_8dp)
                        .into(view as ImageView)
                    view.clearViewState()
                }
                visibility = View.VISIBLE
                setOnItemClickListener { _, _, _, position ->
                    val it = list[position]
                    val now = System.currentTimeMillis()
                    // Items with no link ignore taps.
                    if (it.activityLink.isNullOrEmpty()) return@setOnItemClickListener
                    // Both times are compared with the current epoch milliseconds. With now =
                    // 1000, an item whose startTime is 2000 shows the not-yet-started toast, one
                    // whose endTime is 500 shows the ended toast, and only an item inside its
                    // window opens the page.
                    when {
                        it.startTime > now -> ToastHelper.showToast(getString(R.string.mine_activity_have_not_yet_begin_hint))
                        it.endTime < now   -> ToastHelper.showToast(getString(R.string.mine_activity_end_hint))
                        else -> RouteNavigator.openWebPage(it.activityLink ?: "", it.activityTitle ?: "")
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so changes made on screens opened from here show up when the
        // user returns.
        viewModel.loadUserInfo("") {
            // Live status is checked only when the loaded user's emptyRoomSwitch is 1.
            if (it.userBaseInfo?.emptyRoomSwitch == 1) {
                viewModel.checkLiveStatus()
            }
            // The extra is looked up by nobility level and passed to showName with a fixed colour
            // and size.
            val extra = ConfigCache.getNobilityExtra(it.userBaseInfo?.nobilityLevel)
            binding.nobilityNameText.showName(
                it.userBaseInfo?.nick ?: "",
                extra, "#333333", 16f,
            )
        }
        // MSG_GUIDE is posted as true on resume and false in onPause, so listeners see true
        // exactly while this screen is resumed.
        LiveDataBus.post("MSG_GUIDE", true)
    }

    override fun onPause() {
        super.onPause()
        LiveDataBus.post("MSG_GUIDE", false)
    }

    private fun initClickListeners() {
        binding.run {
            vHeaderBg.setThrottledClickListener {
                // When no user info is loaded the tap does nothing; otherwise the whole UserInfo
                // is sent as JSON.
                val info = viewModel.userInfo.value ?: return@setThrottledClickListener
               RouteNavigator.openUserInfo(0, Gson().toJson(info))
            }

            itemCheckIn.setSafeClickListener {
                // On success the dialog opens in the child fragment manager, and the posted flag
                // reaches the UPDATE_CHECKIN_DOT observer in initView; the failure callback does
                // nothing.
                viewModel.fetchDailyCheck({ RouteNavigator.showDailyCheckIn(it, childFragmentManager); LiveDataBus.post("UPDATE_CHECKIN_DOT", true) }, {})
            }

            ckStartEmptyRoom.setSafeClickListener {
                // livingStatusField acts as a toggle: when it is true the room is exited and the
                // flag reset after success; otherwise a stream is opened and the flag set after
                // entering.
                if (viewModel.livingStatusField.value == true) {
                    viewModel.exitRoom { ToastHelper.showStringRes(R.string.mine_operate_success); viewModel.livingStatusField.value = false }
                } else {
                    viewModel.openLiveStream { result ->
                        RoomEnterHelper.enterLiveRoom(
                            roomIdStr = result.roomIdStr,
                            roomType = result.roomType ?: 1,
                            source = result.icon,
                            sourceId = UserPrefs.getUserInfo()?.userBaseInfo?.nick,
                            memberId = result.memberId,
                            extra = result.rtmpPlayUrl,
                            mViewModel = viewModel
                        )
                        viewModel.livingStatusField.value = true
                    }
                }
            }

            rlLuckyList.setSafeClickListener { startActivityForResultFromFragment(MineRanksActivity::class.java) }
            llNobility.setSafeClickListener { RouteNavigator.openMyNobility() }

            // The id text and the copy button both call copyUserNo.
            tvId.setSafeClickListener { copyUserNo() }
            tvCopyId.setSafeClickListener { copyUserNo() }

            rlReport.setSafeClickListener { startActivityForResultFromFragment(FeedBackActivity::class.java) }
            flSingIn.setSafeClickListener { RouteNavigator.openMyCheckIn() }
            rlLivingRecord.setSafeClickListener { RouteNavigator.openLivingRecord(UserPrefs.getCurrentUserId().toString()) }
            vLevelBg.setSafeClickListener { RouteNavigator.openMyLevel(0) }
            vAnchorLevelBg.setSafeClickListener { RouteNavigator.openMyLevel(1) }
            itemMyGuard.setSafeClickListener { RouteNavigator.openMyGuard() }
            btnGoPay.setSafeClickListener { RouteNavigator.openStartupFlow() }
            rlAudienceEarning.setSafeClickListener { startActivityForResultFromFragment(WalletIncomingActivity::class.java) }
            rlSetting.setSafeClickListener { RouteNavigator.openSetting() }
            rlGreetSetting.setSafeClickListener { startActivityForResultFromFragment(EnterSpecialActivity::class.java) }
            // 关系统计
            tvFansNum.setSafeClickListener { RouteNavigator.openFollowAndFans(3) }
            tvFollowNum.setSafeClickListener { RouteNavigator.openFollowAndFans(2) }
            tvFriendNum.setSafeClickListener { RouteNavigator.openFollowAndFans(1) }
            // The label views repeat the targets of the number views above (3, 2, 1), so tapping
            // either part of a count opens the same list.
            tvFansNumStr.setSafeClickListener { RouteNavigator.openFollowAndFans(3) }
            tvFollowNumStr.setSafeClickListener { RouteNavigator.openFollowAndFans(2) }
            tvFriendNumStr.setSafeClickListener { RouteNavigator.openFollowAndFans(1) }
            // 任务中心
            flTask.setSafeClickListener { RouteNavigator.openTaskActivity() }
            rlHelp.setSafeClickListener {
                // This acts only when the config has a customer service id. That account's base
                // info is loaded first and then passed to the private chat.
                ConfigCache.getCommonConfig()?.sys_customer_service_id?.let { serviceId ->
                    viewModel.loadUserInfo(serviceId, UserInfo.USER_BASE_INFO) {
                        RouteNavigator.getIMProvider().goPrivateChat(requireActivity(), it)
                    }
                }
            }
            rlShare.setSafeClickListener {
                viewModel.fetchShareUrl {
                    if (!TextUtils.isEmpty(it.shareImageUrl)) {
                        val resurl = DisplayUtils.resolveImageUrl(it.shareImageUrl)
                        // showLoading runs only when there is an image to fetch. Both target
                        // callbacks below call releaseHelper, so it runs on success and on the
                        // failure path alike.
                        showLoading()
                        // Loading through the application context means the request does not
                        // follow this fragment's lifecycle.
                        Glide.with(BaseApplication.instance).asBitmap()
                            .load(resurl)
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    releaseHelper()
                                    // The loaded bitmap serves as both icon and image, and ext
                                    // keeps the unresolved shareImageUrl.
                                    val shareInfo = ShareInfo().apply {
                                        type = "image"
                                        title = it.shareTitle
                                        content = it.shareContent
                                        url = it.shareUrl
                                        ext = it.shareImageUrl
                                        icon = resource
                                        image = resource
                                    }
                                    // If the share provider is null, nothing is shared. The share
                                    // is limited to "QQZone", and an error shows its message in a
                                    // toast.
                                    RouteNavigator.getShareProvider()?.oneKeyShareWithDialog(shareInfo, {}, {
                                        ToastHelper.showToast("分享失敗：" + it?.message)
                                    }, platforms = arrayOf("QQZone"))
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    super.onLoadFailed(errorDrawable)
                                    releaseHelper()
                                }
                            })
                    }
                }
            }

        }
    }

    private fun showInviteEntry() {
        ConfigCache.getCommonConfig()?.run {
            // This return leaves showInviteEntry entirely, so without switch value 1 the icon
            // keeps its layout visibility and gets no listener.
            if (inviteSwitch != 1) return
            binding.ivInvite.visibility = View.VISIBLE
            binding.ivInvite.setSafeClickListener {
                // The URL is read again at click time; if it is missing, the tap does nothing.
                RouteNavigator.openWebPage(ConfigCache.getCommonConfig()?.inviteUrl ?: return@setSafeClickListener, "", 1)
            }
        }
    }

    private fun copyUserNo() {
        // The clipboard needs an attached activity. Without one, or without a userNo, the method
        // returns with no toast.
        val activity = activity ?: return
        val userNo = viewModel.userInfo.value?.userBaseInfo?.userNo?.toLong() ?: return
        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("userNo", userNo.toString()))
        ToastHelper.showToast(getString(R.string.mine_main_copy_success))
    }

}
