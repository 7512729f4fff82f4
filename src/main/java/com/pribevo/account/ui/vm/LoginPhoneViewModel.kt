/*
 * Runs the phone login screen's logic: picking a country code, sending an SMS code that starts a
 * 60-second countdown, logging in, binding a phone number, and checking SMS codes. Screen state
 * lives in ObservableItemField fields. Results go back through caller callbacks or through numeric
 * codes set on mutableLiveData (1 after a bind, 6 from the config fetch). Requests read pageState
 * and selectedCountry when they are built, so both must be set before sendSmsCode or login is
 * called. Changing steps cancels the countdown.
 */
package com.pribevo.account.ui.vm

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.account.CountryCodeBean
import com.pribevo.common.service.model.account.LoginBan
import com.pribevo.common.service.model.account.LoginBean
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.commonsdk.utils.AppVersion
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.module_account.R
import com.tencent.mmkv.MMKV
import exception.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.ArrayList

class LoginPhoneViewModel : BaseViewModel() {

    /**
     * Holds the one running countdown, so both startCountdown and setPageStateAndResetCountdown
     * can cancel it.
     */
    private var countdownJob: Job? = null

    /**
     * Set by login before its request and cleared in onFinally. A call to login made while it is
     * true returns at once.
     */
    private var isLoggingIn = false

    // ================= UI State =================
    val loginEnabled = ObservableItemField<Boolean>()
    val phoneValid = ObservableItemField<Boolean>()
    /**
     * sendSmsCode sends SMS type 1 when this is 0 and type 2 for any other value, including null.
     */
    val pageState = ObservableItemField<Int>()
    val countdown = ObservableItemField<Int>()

    // 地区选择
    val selectedCountry = ObservableItemField<CountryCodeBean>()
    val countryCodes = ObservableItemField<ArrayList<CountryCodeBean>>()

    val hintText = ObservableItemField<CharSequence>()
    val buttonText = ObservableItemField<CharSequence>()

    /**
     * The agreement checkbox starts unchecked.
     */
    val agreementChecked = ObservableItemField<Boolean>().apply { updateValue(false) }

    init {
        // This default stays selected until loadCountryCodes gets a non-empty list back.
        selectedCountry.updateValue(CountryCodeBean("中国", "86"))
    }

    /** 创建倒计时 Job */
    @ExperimentalCoroutinesApi
    private fun startCountdown() {
        // Cancelling the old job first keeps two countdowns from writing to the same field.
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            flow {
                // Emits 60 down to 0, each value after a one-second delay. The first value shows
                // after one second, and 0 arrives about 61 seconds after the start. Values are
                // produced on IO and collected in viewModelScope.
                for (i in 60 downTo 0) {
                    delay(1000)
                    emit(i)
                }
            }
                .flowOn(Dispatchers.IO)
                .collect { countdown.updateValue(it) }
        }
    }

    fun setLoggingIn(loggingIn: Boolean) {
        isLoggingIn = loggingIn
    }

    /** 按钮文案：根据步骤显示不同文本 */
    fun buttonTextForStep(step: Int): String = when (step) {
        // Steps 0 to 3 each have their own label. Any other step falls back to public_next, the
        // same label as step 2.
        0 -> TextFormatter.getStringRes(R.string.account_login)
        1 -> TextFormatter.getStringRes(R.string.account_auth_now)
        2 -> TextFormatter.getStringRes(R.string.public_next)
        3 -> TextFormatter.getStringRes(R.string.account_bind)
        else -> TextFormatter.getStringRes(R.string.public_next)
    }

    fun loadCountryCodes(onSuccess: (ArrayList<CountryCodeBean>) -> Unit) {
        launchInViewModel {
            // Only a non-empty list updates state. Its first entry replaces the selected country,
            // and then onSuccess runs. An empty list leaves everything as it was and skips the
            // callback.
            getCountryAreaList().data.takeIf { it.isNotEmpty() }?.let {
                countryCodes.updateValue(it)
                selectedCountry.updateValue(it.first())
                onSuccess(it)
            }
        }
    }

    fun loginOneClick(phone: String, sms: String) {
        val params = JsonObject().apply {
            addProperty("type", 3)
            addProperty("uid", phone)
            addProperty("sms", sms)
            addProperty("platform", 2)
            addProperty("oneClickStatus", 0)
            addProperty("oneClickToken", "")
            addProperty("processId", "")
        }

        // On failure the login button is turned back on. A successful bind leaves it as it is.
        launchInViewModel(onError = { loginEnabled.updateValue(true) }) {
            bindOnePass(params)
            ToastHelper.showToast(TextFormatter.getStringRes(R.string.public_bind_success))
            val user = UserPrefs.getUserInfo()
            // The mobile number is stored only when both the user and its base info exist. The
            // update event is still posted when the user is null.
            user?.userBaseInfo?.mobile = phone
            if (user != null) {
                UserPrefs.mergeUserInfo(user)
            }
            LiveDataBus.post("user_info_update", user)

            // Code 1 tells the observer that the bind finished.
            mutableLiveData.value = 1
        }
    }

    /** 输入校验：更新登录按钮可用状态和手机号有效状态 */
    fun validateInput(phone: String, sms: String) {
        // The button needs both fields non-blank, while the phone flag checks only the phone.
        loginEnabled.updateValue(phone.isNotBlank() && sms.isNotBlank())
        phoneValid.updateValue(phone.isNotBlank())
    }

    fun showPrivacyDialog() {
        ConfigCache.loadIconFrames(true)
        // The first callback posts code 6. The second deletes the cached config_list entry, writes
        // the new config as JSON, and reloads it.
        ConfigCache.fetchConfig({
            mutableLiveData.value = 6
        }, {
            MMKV.defaultMMKV().removeValueForKey("config_list")
            MMKV.defaultMMKV().encode("config_list", Gson().toJson(it))
            ConfigCache.loadConfig(true)
        })
    }

    // ================= 登录 =================
    fun login(
        phone: String,
        sms: String,
        completedProfile: () -> Unit,
        nextStep: (Int, LoginBean) -> Unit,
        error: () -> Unit,
        showBan: (LoginBan) -> Unit
    ) {
        // Duplicate calls are dropped while a request is in flight; onFinally clears the flag and
        // re-enables the button on both success and failure.
        if (isLoggingIn) return // 已在请求中，忽略重复调用
        // The flag is set before the coroutine starts, so a second tap made right away is dropped.
        isLoggingIn = true
        val params = JsonObject().apply {
            addProperty("type", 3)
            addProperty("account", phone)
            addProperty("sms", sms)
            addProperty("version", AppVersion.versionCode)
            addProperty("channel", UserPrefs.getDeviceId())
            addProperty("platform", 2)
            addProperty("deviceIdType", "android_phone")
            addProperty("country", selectedCountry.peekValue()?.countryName)
            addProperty("nationCode", selectedCountry.peekValue()?.areaCode)
        }
        launchInViewModel(
            onError = {
                error()
                if (this is ApiException) {
                    try {
                        val resp = this.response
                        // Code 2011 carries ban details. Its data is turned into JSON and read
                        // back as a LoginBan for showBan. Any other code shows the server message.
                        if (resp.code == 2011) {
                            val ban = GsonUtils.fromJson(GsonUtils.toJson(resp.data), LoginBan::class.java)
                            ban?.let { b -> showBan(b) }
                        } else {
                            // 其他业务错误码统一提示
                            ToastHelper.showToast(resp.message)
                        }
                    } catch (e: Exception) {
                        // error() has already run by this point, so a failed ban parse is only
                        // logged.
                        e.printStackTrace()
                    }
                } else {
                    // Other failures show their message when there is one.
                    message?.let { msg -> ToastHelper.showToast(msg) }
                }
            },
            onFinally = {
                loginEnabled.updateValue(true)
                setLoggingIn(false)
            }
        ) {
            val loginBean = login(params).data
            UserPrefs.setGameReview(loginBean.gameReview)
            val userInfo = loginBean.userInfo
            // A missing memberId is stored as 0 for the current user id. mergeUserInfoById still
            // gets the raw id, which may be null.
            val currentId = userInfo.userBaseInfo?.memberId ?: 0L
            UserPrefs.setCurrentUserId(currentId)
            UserPrefs.mergeUserInfoById(userInfo.userBaseInfo?.memberId, userInfo)
            UserPrefs.saveLoginBean(loginBean)
            UserPrefs.setHasRegressionGift(loginBean.backStatus == 1)
            LiveDataBus.post("user_info_update", loginBean.userInfo)
            // Step 2 sends the flow to nextStep. Any other step counts as a completed profile.
            if (loginBean.step != 2) completedProfile() else nextStep(2, loginBean)
        }
    }

    // ================= 发送验证码 =================
    @ExperimentalCoroutinesApi
    fun sendSmsCode(mobilePhone: String, callBack: () -> Unit) {
        val params = JsonObject().apply {
            this.addProperty("type", if (pageState.peekValue() == 0) 1 else 2)
            addProperty("mobile", mobilePhone)
            addProperty("nationCode", selectedCountry.peekValue()?.areaCode)
        }

        launchInViewModel {
            sendSms(params)
            // The countdown starts only after sendSms returns without throwing, so a failed send
            // starts no timer.
            startCountdown()
            ToastHelper.showToast(TextFormatter.getStringRes(R.string.account_sms_sent))
            callBack()
        }
    }

    fun verifySmsCode(phone: String, smsCode: String, success: () -> Unit, error: (Throwable) -> Unit) {
        // Any failure goes straight to the caller's error callback. success runs only after
        // validation passes.
        launchInViewModel(onError = error) {
            validateSmsCode(phone, smsCode)
            success()
        }
    }

    /** 用于切换步骤：重置倒计时并更新页面状态 */
    fun setPageStateAndResetCountdown(step: Int) {
        // Any running countdownJob is cancelled before the shown value is reset.
        countdownJob?.cancel()
        // Setting 0 right after the cancel clears the old number, since the cancelled flow sends
        // no more values.
        countdown.updateValue(0)
        pageState.updateValue(step)
    }
}
