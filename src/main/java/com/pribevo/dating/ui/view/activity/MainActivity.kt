/*
 * Hosts the app's two-page home screen: a tab bar drives a ViewPager holding the live-stream and
 * profile fragments, and a throttled start-live button either opens room creation or shows a
 * contact dialog. ARouter injects launch extras such as splash, share and push data. Those extras
 * are injected in initView and again in onNewIntent, then read by handleIntentJump on every
 * resume, which clears each one before joining a room or uploading logs so it is acted on only
 * once. Startup also logs into IM, runs a one-shot idle task, sets up Google billing,
 * pre-downloads gift animations and checks the daily check-in.
 */
package com.pribevo.dating.ui.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.provider.IGoogleBillingProvider
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.im.PushJumpBean
import com.pribevo.common.service.model.main.ShareToRoomData
import com.pribevo.common.service.model.main.SplashRES
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.UserFlagStore
import com.pribevo.common.utils.UserPrefs
import com.pribevo.common.utils.TextFormatter.getStringRes
import com.pribevo.common.utils.log.AppLogger
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.utils.AnimationDownloader
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.commonsdk.view.dialog.AlertDialogUtil
import com.pribevo.dating.databinding.ActivityHomeBinding
import com.pribevo.dating.ui.vm.ClickSplashDispatchViewModel
import com.pribevo.dating.ui.vm.MainViewModel
import com.pribevo.im.manager.ImManager
import com.pribevo.mine.ui.view.fragment.CreateRoomSelectFragment
import com.starlive.bintang.R
import app.view.setThrottledClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.system.exitProcess

@Route(path = "/home/HomeActivity")
class MainActivity : BaseActivity<ActivityHomeBinding>() {
    private val mainViewModel: MainViewModel by viewModels()
    private val clickSplashViewModel: ClickSplashDispatchViewModel by viewModels()

    @Autowired(name = "chat")
    @JvmField
    var chatTarget: String? = null
    /**
     * Splash click handling in initView runs only when this flag is true and splashData is also
     * non-null.
     */
    @Autowired(name = "splashClicked")
    @JvmField var splashClicked: Boolean = false
    @Autowired(name = "splashData")
    @JvmField var splashData: SplashRES? = null

    // 上次按下返回键的时间
    private var lastBackPressTime = 0L
    /**
     * Set by ARouter injection and consumed by handleIntentJump, which nulls it before joining the
     * shared room.
     */
    @Autowired
    @JvmField
    var shareInfo: ShareToRoomData? = null
    /**
     * Push payload whose type selects the action in handleIntentJump; it is cleared for every
     * type, including unknown ones.
     */
    @Autowired
    @JvmField
    var pushJumpBean: PushJumpBean? = null

    /**
     * Becomes true once the check-in dialog has been shown by this activity instance, so later
     * resumes skip the network request.
     */
    private var checkedIn = false

    /**
     * Created lazily on first use, which happens on the IO coroutine in predownloadGiftAnimations.
     */
    private val animationDownloader: AnimationDownloader by lazy { AnimationDownloader(this) }

    override fun shouldSetupWindow(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }



    /**
     * Builds a styled message containing a clickable link and a clickable contact number, and
     * shows it left-aligned; the dialog's confirm action copies the contact number through
     * callOfficialContact.
     */
    private fun showContactDialog() {
        AlertDialogUtil
            .createAlertDialogWithGravity(
                this@MainActivity,
                SpanUtils()
                    .append(getStringRes(R.string.start_live_tip1))
                    .appendLine().appendLine()
                    .append(getStringRes(R.string.start_live_tip2))
                    .appendLine()
                    .append("https://portal.example/")
                    .setClickSpan(object : ClickableSpan() {
                        // Opens the link with ACTION_VIEW, so whichever app handles web URLs is
                        // launched.
                        override fun onClick(widget: View) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse("https://portal.example/")
                            startActivity(intent)
                        }

                        // Draws the link in the blue text color with no underline, replacing the
                        // default span styling.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ColorUtils.getColor(R.color.public_blueText)
                            ds.isUnderlineText = false
                        }
                    })
                    .appendLine().appendLine()
                    .append(getStringRes(R.string.start_live_tip3))
                    .append(ConfigCache.getCommonConfig()?.officialContact ?: "")
                    .setForegroundColor(ColorUtils.getColor(R.color.public_blueText))
                    .append(ConfigCache.getCommonConfig()?.officialContactNumber ?: "")
                    .setClickSpan(object : ClickableSpan() {
                        // Copies nothing when the config or its number is null.
                        override fun onClick(widget: View) {
                            ConfigCache.getCommonConfig()?.officialContactNumber?.let {
                                DisplayUtils.copyToClipboard(it)
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ColorUtils.getColor(R.color.public_blueText)
                            ds.isUnderlineText = false
                        }
                    }).create(),
                Gravity.START, getStringRes(R.string.mine_logout_title), false, true,
                getStringRes(R.string.start_live_tip), null,
                null
            ) { v ->
                callOfficialContact(v)
            }
    }

    /**
     * Tab taps switch the pager page without a smooth-scroll animation; the start-live button
     * ignores repeat taps within 2000 ms.
     */
    private fun setupTabClicks() {
        binding.mainTabLayout.setTagClick { index ->
            binding.viewPager.setCurrentItem(index, false)
        }

        binding.vStartLive.setThrottledClickListener(2000L) {
            // With no stored user info the click does nothing.
            val currentUserInfo = UserPrefs.getUserInfo() ?: return@setThrottledClickListener
            val userBaseInfo = currentUserInfo.userBaseInfo
            // Anchor categories 1 and 2 count as room owner; category 12 is handled as a separate
            // allowed case, and every other category, or a null one, gets the contact dialog.
            val isRoomOwner = when (userBaseInfo?.anchorCategory) {
                1, 2 -> true
                else -> false
            }
            val officialSpecialId = userBaseInfo?.anchorCategory == 12

            // 判断权限
            if (!(isRoomOwner || officialSpecialId)) {
                // 获取联系方式并弹出对话框
                showContactDialog()
            } else {
                // 如果用户是房主或具有特殊ID，弹出相应的对话框
                if (userBaseInfo?.userType == 1) {
                    // Only users with userType 1 reach room creation; allowed users with any other
                    // userType see nothing.
                    val dialog = CreateRoomSelectFragment()
                    RouteNavigator.showDialog(
                        supportFragmentManager,
                        dialog,
                        "CreateRoomSelectFragment"
                    )
                }
            }
        }
    }

    /**
     * loadUserInfo is given an empty callback, so its result is not used here.
     */
    override fun initData() {
        mainViewModel.loadUserInfo({ })
        DisplayUtils.loadNobilityBitmaps()
        // The idle handler runs once, the first time the main thread's message queue goes idle,
        // because runIdleTask returns false and that removes it.
        Handler(Looper.getMainLooper()).looper.queue.addIdleHandler {
            runIdleTask()
        }
        // 初始化 Google Billing
        (ARouter.getInstance().build("/pay/GooglePlayBillingProvider").navigation() as? IGoogleBillingProvider)
            ?.initBillingClient(this)
        // Runs after billing setup and returns at once; the actual downloads happen on a
        // background coroutine.
        predownloadGiftAnimations()
    }

    override fun initView() {
        // Injection must come before splashClicked and splashData are read below, or they would
        // still hold their defaults.
        ARouter.getInstance().inject(this)

        ImmersionBar.with(hostActivity)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .statusBarDarkFont(true) // 状态栏字体颜色
            .init()

        //登录im
        ImManager.getInstance().login2(UserPrefs.getCurrentUserId().toString())

        // The two lambdas show and hide the loading indicator around the splash click handling.
        if (splashClicked && splashData != null) {
            clickSplashViewModel.handleSplashClick(splashData!!, { showLoading() }, { hideLoading() })
        }

        binding.mainViewModel = mainViewModel

        binding.viewPager.adapter = MyAdapter(supportFragmentManager)

        // With only two pages, a limit of 2 keeps both fragments alive whichever page is showing.
        binding.viewPager.offscreenPageLimit = 2

        // 底部导航栏
        setupTabClicks()

        // Another screen can post a tab index on this bus key; the tab bar and the pager are both
        // moved so they stay in sync.
        LiveDataBus.observe("MAIN_TAB_CHANGE", Int::class.java, this) { tab ->
            binding.mainTabLayout.setTab(tab)
            binding.viewPager.setCurrentItem(tab, false)
        }
    }

    /**
     * Refreshes data cards and releases any held room, then returns false so the queue drops this
     * handler.
     */
    private fun runIdleTask(): Boolean {
        ConfigCache.getDataCards(true)
        RouteNavigator.getRoomInfoProvider().releaseRoom()
        return false
    }

    /**
     * Returns without doing anything when the gift list is null.
     */
    private fun predownloadGiftAnimations() {
        val giftList = ConfigCache.getGifts() ?: return
        // Gifts with an empty animation URL are skipped; a gift with id 5 maps to the file name
        // hh_anim_5.mp4, and linkedMapOf keeps the gift order, with a later duplicate id
        // overwriting an earlier entry.
        val urlMap = giftList
            .filter { StringUtils.isEmpty(it.animationMp4).not() }
            .associateTo(linkedMapOf()) { gift ->
                val assetFileName = "hh_anim_${gift.giftId}.mp4"
                assetFileName to DisplayUtils.resolveImageUrl(gift.animationMp4)
            }
        // Runs on the IO dispatcher after a one-second delay and is cancelled with the activity's
        // lifecycle; any failure is only logged.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1000) // 延迟1秒执行下载
            try {
                val files = animationDownloader.downloadAll(urlMap)
                files.forEach {
                    DebugLog.logLongDebug(
                        tag = "AnimationDownloader",
                        msg = "gift anim download complete ${it.path}",
                    )
                    AppLogger.info("gift anim download complete ${it.path}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.info("gift anim download fail e: ${e.message}")
            }
        }
    }

    /**
     * Resumes only the visible fragment; its page order matches the tab indices used by
     * setTagClick and MAIN_TAB_CHANGE.
     */
    class MyAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(
        fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        /**
         * Both fragments are created once, when the adapter is built, and reused for every getItem
         * call.
         */
        private var fragments = mutableListOf<Fragment>().apply {
            add(RouteNavigator.getHomeMainLiveStreamFragment())
            add(RouteNavigator.getMineFragment())
        }

        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }

    /**
     * Copies an empty string when the config or number is missing; the clicked view is not used.
     */
    private fun callOfficialContact(it: View) {
        val uCommonConfig = ConfigCache.getCommonConfig()
        val contactNumberVal = uCommonConfig?.officialContactNumber ?: ""
        DisplayUtils.copyToClipboard(contactNumberVal)
    }

    /**
     * onResume runs after this and calls handleIntentJump again; the fields are cleared before any
     * delay, so the second run finds nothing left to do.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent's extras replace the fields read from the first one.
        setIntent(intent)
        ARouter.getInstance().inject(this)
        handleIntentJump()
    }

    /**
     * The check-in check and the jump handling run on every resume, not only on the first one.
     */
    override fun onResume() {
        super.onResume()
        checkDailyCheckIn()
        // 处理跳转信息
        handleIntentJump()
    }

    /**
     * 处理跳转信息
     */
    private fun handleIntentJump() {
        // Shared-room data is handled only when there is no push payload; a pending push payload
        // takes priority.
        lifecycleScope.launchWhenCreated {
            if (pushJumpBean == null) {
                if (shareInfo != null) {
                    // Falls back to an empty room id and to the LIVE room type when fields are
                    // missing; the field is cleared before the delay so a repeated call cannot
                    // join twice.
                    val roomId = shareInfo?.roomId ?: ""
                    val roomType = shareInfo?.roomType ?: RoomType.LIVE.value
                    shareInfo = null

                    delay(1000)
                    requestJoinRoom(roomId, roomType)
                }

            } else {
                // Type 7 joins the room named in the body after a one-second delay; type 8 uploads
                // the logs named by today's yyyy-MM-dd date and shows a toast with the result.
                when(pushJumpBean?.type) {
                    7 -> {
                        val roomId = pushJumpBean?.body?.roomId ?: ""
                        val roomType = pushJumpBean?.body?.roomType ?: RoomType.LIVE.value
                        pushJumpBean = null

                        delay(1000)
                        requestJoinRoom(roomId, roomType)
                    }
                    8 -> {
                        pushJumpBean = null
                        val dateFormat = TimeUtils.getNowString(
                            TimeUtils.getSafeDateFormat("yyyy-MM-dd" )
                        )
                        // A response code of 200 counts as success; any other code is shown in the
                        // failure toast.
                        AppLogger.upload(dateFormat) { code, msg ->
                            if (code == 200) {
                                ToastHelper.showToast("上传日志成功" )
                            } else {
                                ToastHelper.showToast("上传日志失败: code" + code)
                            }
                        }

                    }
                    else -> pushJumpBean = null
                }
            }
        }
    }

    /**
     * 请求进入房间
     */
    private fun requestJoinRoom(roomId: String, roomType: Int) {
        // On success the room data is posted on ENTER_ROOM_DATA before the room is opened, and the
        // room type comes from the response, not from the argument; the failure callback is empty.
        mainViewModel.openLiveStream(roomId, roomType, { data ->
            LiveDataBus.post("ENTER_ROOM_DATA", data)
            RouteNavigator.openLiveRoom(
                roomId,
                data.icon,
                data.roomName,
                data.memberId,
                roomType = data.roomType
            )
            shareInfo = null
        }, { })
    }

    /**
     * 检查每日签到
     */
    private fun checkDailyCheckIn() {
        // The request is skipped if this instance has already shown the dialog or if the flag
        // store reports a recorded dialog time.
        if (!checkedIn) {
            if (UserFlagStore.hasDailyDialogTimes()) {
                onDailyCheckFinished()
                return
            }
        } else {
            onDailyCheckFinished()
            return
        }

        // Only signStatus 1 shows the dialog, records the time, lights the check-in dot and sets
        // checkedIn; any other status leaves things unchanged, so the request is made again on the
        // next resume.
        mainViewModel.loadDailyCheck({ dailyCheckInRES ->
            if (dailyCheckInRES.signStatus == 1) {
                UserFlagStore.recordDailyDialogTimes()
                RouteNavigator.showDailyCheckIn(dailyCheckInRES, supportFragmentManager)
                LiveDataBus.post("UPDATE_CHECKIN_DOT", true)

                checkedIn = true
            }
        }, { onDailyCheckFinished() })
    }

    private fun onDailyCheckFinished() {}

    /**
     * Two presses within 2000 ms finish the activity and end the process; for example, a press at
     * 10000 ms shows the toast, and a second press at 11500 ms exits because the gap of 1500 ms is
     * no more than 2000.
     */
    override fun onBackPressed() {
        val nowTime = System.currentTimeMillis()
        if (nowTime - lastBackPressTime <= 2000) {
            finish()
            exitProcess(0)
        } else {
            ToastHelper.showToast(getString(R.string.public_app_exit))
            lastBackPressTime = System.currentTimeMillis()
        }
    }
}
