/*
 * Holds the login screen's state and sends the login request. login builds a JSON body from its
 * arguments plus the inviterId and chinaUser fields, then runs the request through
 * launchInViewModel. On success it stores the result through UserPrefs, broadcasts the user info
 * and reports a tracking event. On failure it shows a ban dialog or a toast, and it releases the
 * in-progress lock at the end. handlePrivacyAgreement and buildAgreementText cover the follow-up
 * config fetch and the clickable agreement text.
 */
package com.pribevo.account.ui.vm

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.account.LoginBan
import com.pribevo.common.service.model.config.ConfigBaseBean
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.commonsdk.utils.AppVersion
import com.pribevo.commonsdk.utils.AppsFlyerTracker
import com.pribevo.commonsdk.utils.ClickGuard
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.module_account.R
import com.tencent.mmkv.MMKV
import exception.ApiException
import java.util.Locale

class LoginViewModel : BaseViewModel() {
    /**
     * Added to the login body only when it is non-null, so it must be set before login is called.
     */
    var inviterId: String? = null

    val loginEnabled = ObservableItemField<Boolean>()
    // 协议/隐私文案
    val agreementText = ObservableItemField<SpannableStringBuilder>()

    val agreeChecked = ObservableItemField<Boolean>()

    // 是否为中国用户（登录请求的 isChinaUser，未设置时按 true 提交）
    private var chinaUser: Boolean? = null

    /**
     * Passing null puts the field back in its unset state, which login submits as true and answers
     * with a toast.
     */
    fun setChinaUser(isChinaUser: Boolean?) {
        chinaUser = isChinaUser
    }

    // 登录请求进行中标记，防抖
    private var loginInProgress = false

    // 当前语言是否为简体中文
    private val chineseLocale = ObservableItemField<Boolean>()

    init {
        try {
            val defaultLocale = Locale.getDefault()
            // For example, a locale of zh_CN matches directly, zh_CN_#Hans matches through
            // contains, and zh_TW matches neither.
            val isSimplified = defaultLocale == Locale.SIMPLIFIED_CHINESE
                    || defaultLocale.toString().contains(Locale.SIMPLIFIED_CHINESE.toString())
            // 记录语言状态
            chineseLocale.updateValue(isSimplified)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 登录核心：封装登录成功/失败逻辑
     * @param error 请求失败时首先触发的 UI 处理
     */
    fun login(
        phone: String,
        password: String? = null,
        googleToken: String? = null,
        type: Int,
        completedProfile:()->Unit,
        error: () -> Unit,
        showBan:(banReason:LoginBan)->Unit
    ) {
        // 未检测国家时给轻提示（但不阻断流程）
        if (chinaUser == null) {
            // This toast comes before the in-progress check, so every tap shows it while the field
            // is unset, even taps that are ignored after it.
            ToastHelper.showStringRes(R.string.temporarily_unavailable)
        }

        // 正在请求中直接忽略后续点击
        if (loginInProgress) return

        // The lock is set before the request starts and is cleared only through
        // setLoginInProgress(false) in onFinally, so any call made meanwhile returns at the check
        // above.
        loginInProgress = true

        // googleToken and password are added even when they are null, while inviterId is left out
        // entirely when it is absent.
        val postBody = JsonObject().apply {
            addProperty("type", type)
            addProperty("account", phone)
            addProperty("googleToken", googleToken)
            addProperty("password", password)
            // Dots are removed from the version name, so 2.10.3 is sent as 2103.
            addProperty("version", AppVersion.versionName.replace(".", ""))
            addProperty("channel", UserPrefs.getDeviceId())
            addProperty("platform", 2)
            addProperty("deviceIdType", "android_phone")
            addProperty("country", "Indonesia")
            addProperty("nationCode", "62")
            // An unset chinaUser is sent as true.
            addProperty("isChinaUser", chinaUser ?: true)
            // 仅在存在邀请码时附加到请求体
            inviterId?.let {
                addProperty("inviterId", it)
            }
        }

        // error() runs before any message is shown, so the caller can reset its UI first.
        launchInViewModel(
            onError = {
                error()
                when (this) {
                    is ApiException -> {
                        try {
                            val baseBean = this.response
                            // For code 2011 the data is turned back into JSON and parsed as
                            // LoginBan, which is then passed to showBan; any other code shows the
                            // server message instead.
                            if (baseBean.code == 2011) {
                                GsonUtils.fromJson(GsonUtils.toJson(baseBean.data), LoginBan::class.java)
                                    ?.let {
                                        showBan(it)
                                    }
                            } else {
                                ToastHelper.showToast(baseBean.message)
                            }
                        } catch (e: Exception) {
                            // A parse failure is only printed, so the user sees neither the ban
                            // nor a toast.
                            e.printStackTrace()
                        }
                    }

                    else -> {
                        // Non-API failures show a toast only when they carry a message.
                        this.message?.let { ToastHelper.showToast(it) }
                    }
                }
            },
            onFinally = {
                // 收尾：解除登录中的状态锁
                setLoginInProgress(false)
            },
            block = {
                // 发起登录请求（使用 ApiService.login）
                val baseBean = login(postBody)

                // 记录游戏评审标记
                UserPrefs.setGameReview(baseBean.data.gameReview)

                // 取 userInfo.userBaseInfo.memberId，缺失时为 0
                val memberId = baseBean.data.userInfo.userBaseInfo?.memberId
                    ?: 0L
                UserPrefs.setCurrentUserId(memberId)

                // 将登录返回的用户信息按 memberId 合并
                val mergeId = baseBean.data.userInfo.userBaseInfo?.memberId
                UserPrefs.mergeUserInfoById(mergeId, baseBean.data.userInfo)

                // 缓存登录结果
                baseBean.data.let {
                    // At this point the current user id is memberId, or 0 when userBaseInfo is
                    // missing, while the merge above received the nullable memberId as it was.
                    UserPrefs.saveLoginBean(it)
                }

                // 记录“是否有回归礼包”（登录接口返回的 backStatus）
                UserPrefs.setHasRegressionGift(baseBean.data.backStatus == 1)

                // 广播用户信息更新，让订阅方同步最新数据
                LiveDataBus.post("user_info_update", baseBean.data.userInfo)

                // 根据是否新用户上报不同埋点
                if (baseBean.data.isNew == true) {
                    // isNew must be exactly true; a null value is reported as a login.
                    AppsFlyerTracker.trackRegistration()
                } else {
                    AppsFlyerTracker.trackLogin()
                }

                // 登录完成回调
                completedProfile()
            }
        )
    }

    // 拉取配置完成后跳转页面并将登录状态置为 1
    fun handlePrivacyAgreement() {
        // onFinally opens home with the task cleared and posts 1, whether or not the fetch
        // succeeded.
        ConfigCache.fetchConfig(onFinally = {
            RouteNavigator.openHome(clearTask = true)
            mutableLiveData.value = 1
        }, onSuccess = object : (ConfigBaseBean) -> Unit {
            // An anonymous function object is used so that saving can live in its own helper
            // method.
            override fun invoke(p1: ConfigBaseBean) {
                saveConfig(p1)
            }

            fun saveConfig(config: ConfigBaseBean) {
                // The old entry is removed before the new JSON is written, and loadConfig(true)
                // then reloads the cache from it.
                MMKV.defaultMMKV().removeValueForKey("config_list")
                MMKV.defaultMMKV().encode("config_list", Gson().toJson(config))

                ConfigCache.loadConfig(true)
            }
        })
    }

    // 设置登录进行中标记
    fun setLoginInProgress(loginInProgress: Boolean) {
        // Public so that callers can release the lock outside login as well.
        this.loginInProgress = loginInProgress
    }

    /**
     * 构建“用户协议与隐私政策”的可点击文案：
     * - 通过字符串资源动态拼接，多语言友好
     * - “用户协议/隐私政策”两个关键字使用高亮颜色，并挂 ClickableSpan，点击后跳转到对应 H5
     */
    fun buildAgreementText(context: Context) {
        // SpanUtils applies each color and click setter to the segment appended just before it. As
        // a result only the agreement and privacy words are blue and clickable, and the
        // surrounding text stays plain.
        val builder = SpanUtils()
            .append(TextFormatter.getStringRes(R.string.account_user_agreement1))
            .append(TextFormatter.getStringRes(R.string.account_userRegistrationAgreement2))
            .setForegroundColor(ContextCompat.getColor(context, R.color.public_blueText))
            .setClickSpan(UserAgreementSpan())
            .append(TextFormatter.getStringRes(R.string.account_and))
            .append(TextFormatter.getStringRes(R.string.account_userRegistrationAgreement4))
            .setForegroundColor(ContextCompat.getColor(context, R.color.public_blueText))
            .setClickSpan(PrivacyPolicySpan())
            .create()

        // The built text is published for the view to bind to.
        agreementText.updateValue(builder)
    }

    // 用户协议点击区域：去除文字下划线，点击后打开条款页面
    private class UserAgreementSpan : ClickableSpan() {
        /**
         * A fast repeat tap is ignored, so only one web page opens.
         */
        override fun onClick(widget: View) {
            // 防重复点击，避免连续触发导致重复打开页面
            if (!ClickGuard.isFastClick()) {
                RouteNavigator.openWebPage(
                    "https://res.app.example/h5/User%20Agreement.html",
                    TextFormatter.getStringRes(R.string.account_userRegistrationAgreement2)
                )
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // super is not called, so the ClickableSpan link color is not applied and the color
            // set by SpanUtils stays visible.
            ds.isUnderlineText = false
        }
    }

    // 隐私政策点击区域：去除文字下划线，点击后打开政策页面
    private class PrivacyPolicySpan : ClickableSpan() {
        override fun onClick(widget: View) {
            // 防重复点击，避免连续触发导致重复打开页面
            if (!ClickGuard.isFastClick()) {
                RouteNavigator.openWebPage(
                    "https://res.app.example/h5/Privacy%20Policy.html",
                    TextFormatter.getStringRes(R.string.public_privacy_policy)
                )
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // This follows the same pattern as the agreement span: no underline and no link color.
            ds.isUnderlineText = false
        }
    }

}
