/*
 * Runs the launch screen and decides where the app goes next. initView reads the routing extras
 * and push extras and watches the view model. It then calls checkAndLaunch: with no stored user id
 * it opens login, otherwise it submits a login whose callbacks lead to prepareLaunch or to trait
 * editing. prepareLaunch fetches config, waits out any remaining splash time, and then calls
 * navigateHome. navigateHome passes chat, the loading flag, splash data, share info and the push
 * jump bean to the home screen.
 */
package com.pribevo.dating.ui.view.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.im.PushChatBean
import com.pribevo.common.service.model.im.PushDataBean
import com.pribevo.common.service.model.im.PushJumpBean
import com.pribevo.common.service.model.main.ShareToRoomData
import com.pribevo.common.service.model.main.SplashRES
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.RemoteFlagCache
import com.pribevo.common.utils.UserPrefs
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.common.utils.DisplayUtils.resolveImageUrl
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.utils.DebugLog.logLongError
import com.pribevo.commonsdk.utils.DebugLog.logTagInfo
import com.pribevo.dating.databinding.ActivitySplashBinding
import com.pribevo.dating.ui.vm.SplashViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.starlive.bintang.R
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/home/SplashActivity")
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    @Autowired
    @JvmField
    var pushJumpBean: PushJumpBean? = null

    @Autowired
    @JvmField
    var chat: String? = null

    @Autowired
    @JvmField
    var shareInfo: ShareToRoomData? = null


    override fun initData() {
        RemoteFlagCache.reset()
    }

    private var startTime: Long = 0
    private val viewModel by viewModels<SplashViewModel>()
    override fun initView() {
        //从桌面重新打开
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // Injection must come before handleIntent, because handleIntent reads the "chat" extra
        // itself only while the injected chat is still null.
        ARouter.getInstance().inject(this)
        //兼容处理 Push Intent
        handleIntent(intent)
        binding.setSplashViewModel(viewModel)
        viewModel.messageField.observe(this, Observer { flag ->
            if (flag != null) {
                // A value of 1 closes the splash and 4 hides the loading indicator; null and all
                // other values are ignored.
                when (flag) {
                    1 -> finish()
                    4 -> hideLoading()
                    else -> {}
                }
            }
        })
        viewModel.splashData.observe(this, Observer { splashRes ->
            val type = splashRes?.type
            // Only types 1 to 5 show the welcome image; null, zero, negative or higher types leave
            // it hidden.
            if (type != null && type > 0 && type <= 5) {
                logTagInfo(
                    TAG,
                    "success " + System.currentTimeMillis()
                )
                showWelcomeImage(splashRes?.icon)
            }
        })
        // startTime anchors the countdown in prepareLaunch, so time spent on login and config
        // counts against the splash's expire seconds.
        startTime = System.currentTimeMillis()
        setupWelcomeView()
        checkAndLaunch()
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(
                context
            ).setTextSizeTitle(16f).setAccentColorId(R.color.public_text66)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context).setTextSizeTitle(16f).setAccentColorId(R.color.public_text66)
        }
    }


    /**
     * Extras are checked in a fixed order and only the first non-empty group is used: appData,
     * then rc, then receiverUserId with channelType, then chat.
     */
    private fun handleIntent(intent: Intent) {
        val appData = intent.getStringExtra("appData")
        val rc = intent.getStringExtra("rc")
        val realUserId = intent.getStringExtra("receiverUserId")
        val realChannelType = intent.getStringExtra("channelType")
        val chat = if (chat == null) intent.getStringExtra("chat") else chat
        if (!appData.isNullOrEmpty()) {
            // appData is JSON whose extra field is itself JSON; when that field is non-empty, it
            // replaces any injected pushJumpBean.
            val pushDataBean = GsonUtils.fromJson(appData, PushDataBean::class.java)
            if (!TextUtils.isEmpty(pushDataBean.extra)) {
                pushJumpBean = GsonUtils.fromJson(pushDataBean.extra, PushJumpBean::class.java)
            }
        } else if (!rc.isNullOrEmpty()) {
            val pushChatBean = GsonUtils.fromJson(rc, PushChatBean::class.java)
        } else if (!realUserId.isNullOrEmpty() && !realChannelType.isNullOrEmpty()) {
            // A channelType of 3 selects the channel keys and any other number selects the user
            // keys; a non-numeric channelType makes toInt throw.
            val id = if (realChannelType?.toInt() == 3)
                "channelId"
            else "fromUserId"
            val name = if (realChannelType?.toInt() == 3)
                "channelName"
            else "fromUserName"
            val userId = intent.getStringExtra(id)
            val userName = intent.getStringExtra(name)
            if (userId != null && userName != null) {

            }
        } else if (!chat.isNullOrEmpty()) {
            this.chat = chat
        }
    }


    /**
     * The loading argument is true only when the loading value is exactly true; a null value
     * counts as false.
     */
    private fun navigateHome() {
        RouteNavigator.openHome(
            chat,
            viewModel.loading.value == true,
            viewModel.splashData.peekValue(),
            shareInfo = shareInfo,
            pushJumpBean = pushJumpBean,
        )
    }

    private fun setupWelcomeView() {
        binding.welImg.setSafeClickListener {
            val splashRes = viewModel.splashData.peekValue()
            // A tap does nothing until config has loaded, and only while loading is not already
            // true. Type 0 or 1 keeps loading false, and other types set it true, which
            // navigateHome then forwards.
            if (splashRes != null && viewModel.configLoaded.value == true && viewModel.loading.value != true) {
                val type = splashRes.type
                if (type == 1 || type == 0) {
                    viewModel.loading.value = false
                } else {
                    viewModel.loading.value = true
                }
            }
        }
    }

    private fun checkAndLaunch() {
        val userId = UserPrefs.currentUserId
        // A user id of 0 means nobody is logged in, so after 50 ms the login screen opens and the
        // splash finishes.
        if (userId == 0L) {
            lifecycleScope.launch {
                delay(50)
                RouteNavigator.openLogin()
                finish()
            }
        } else {
            // The one-argument and two-argument callbacks both continue to prepareLaunch; only the
            // three-argument callback opens trait editing instead of home.
            viewModel.submitLogin(
                userId,
                {
                   prepareLaunch()
                },
                { _, _ ->
                   prepareLaunch()
                },
                { _, _, _ ->
                    RouteNavigator.openEditTrait(UserPrefs.currentUserId)
                    finish()
                }
            )
        }
    }

    private fun prepareLaunch() {
        ConfigCache.loadIconFrames(true)
        viewModel.fetchConfig {
            val delay = 500L
            lifecycleScope.launchWhenCreated {
                // When chat is set, or when splash data is missing or has a type of 0 or below,
                // home opens as soon as config returns.
                if (!TextUtils.isEmpty(chat) || (viewModel.splashData.peekValue()?.type ?: 0) <= 0) {
                    // 启动外部模式或没有闪屏资源，直接进入
                } else {
                    // 有闪屏资源，等待倒计时结束
                    val expire = viewModel.splashData.peekValue()?.expire ?: 1
                    // For example, an expire of 3 with 1200 ms elapsed gives 3000 - 1200 - 500 =
                    // 1300 ms; any result under 500, including a negative one, becomes 500.
                    val remainTime = expire * 1000 - (System.currentTimeMillis() - startTime) - 500
                    val finalTime = if (remainTime < delay) delay else remainTime
                    logLongError("SPLASH", "delay = $finalTime")
                    delay(finalTime)
                }
                // 直接跳转首页
                navigateHome()
                finish()
            }
        }
    }

    private fun showWelcomeImage(welcome: String?) {
        val visible = binding.welImg
        visible.visibility = View.VISIBLE
        val url = resolveImageUrl(welcome)
        GlideImageLoader.loadTransformedImage(this, url, binding.welImg, null, 0, 0)
    }

    override fun shouldSetupWindow(): Boolean {
      return false
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if(intent!=null){
            handleIntent(intent)
        }
    }

    /**
     * Every exit, including the early ones in initView and checkAndLaunch, uses the fade
     * animations.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.public_alpha_in, R.anim.public_alpha_out)
    }
}
