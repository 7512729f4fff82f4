/*
 * Holds the state of a profile-completion form (birth date, gender, avatar and whether submit is
 * allowed) and sends the entered profile to the server. initData seeds these fields from the
 * cached user and should run first, because it sets gender to 0, which updateSubmitState treats as
 * unset. submitProfile posts the form and, when the response carries data, copies the nickname,
 * gender and birth into the cached UserInfo before calling back. onProfileCompleted then refreshes
 * the config and opens home. Submit failures are shown as toasts.
 */
package com.pribevo.account.ui.vm

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.buildMemberRequest
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.config.ConfigBaseBean
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.commonsdk.utils.AppVersion
import com.pribevo.commonsdk.utils.BirthdayUtils
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.module_account.R
import com.tencent.mmkv.MMKV
import exception.ApiException
import java.text.SimpleDateFormat

class CompleteProfileViewModel : BaseViewModel() {
    val birthField = ObservableItemField<String>()
    val genderField = ObservableItemField<Int>()
    private val defaultAvatarFlag = ObservableItemField<Boolean>()
    val avatarUrl = ObservableItemField<String>()
    val avatarDrawable = ObservableItemField<Drawable?>()
    private var placeholder = ""
    val submitEnabled = ObservableItemField<Boolean>()
    var userInfo: UserInfo? = null

    /**
     * Parses a yyyy-MM-dd string and appends 岁 to the age BirthdayUtils computes; any failure,
     * including a null or malformed birth, returns an empty string.
     */
    fun formatAge(birth: String?): String {
        return try {
            val date = SimpleDateFormat("yyyy-MM-dd").parse(birth)
            "${BirthdayUtils.calculateAge(date!!)}岁"
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * Merges the fetched member data into UserPrefs and broadcasts it on "user_info_update" before
     * calling success; no onError handler is passed here.
     */
    fun fetchUserInfo(success: () -> Unit) {
        launchInViewModel(
            block = {
                val bean = getMemberInfo(this@CompleteProfileViewModel.buildMemberRequest(""))
                UserPrefs.mergeUserInfo(bean.data)
                LiveDataBus.post("user_info_update", bean.data)
                success()
            }
        )
    }

    fun updateSubmitState(nickname: String, code: String) {
        val hasBirth = !birthField.value.isNullOrEmpty()
        // A null gender passes this check because null != 0, so initData setting gender to 0 is
        // what keeps submit disabled at first.
        val hasGender = genderField.value != 0
        submitEnabled.updateValue(
            nickname.isNotBlank() &&
                hasBirth &&
                hasGender &&
                code.isNotBlank()
        )
    }

    fun onProfileCompleted() {
        // handleConfig is passed as the success callback, and the first lambda opens home with the
        // task cleared and posts 5 to mutableLiveData.
        ConfigCache.fetchConfig({
            RouteNavigator.openHome(clearTask = true)
            mutableLiveData.value = 5
        }, onSuccess = ::handleConfig)
    }

    fun submitProfile(nickname: String, code: String, doOnComplete: () -> Unit) {
        val jsonObject = JsonObject().apply {
            addProperty("imgUrl", avatarUrl.value)
            addProperty("nick", nickname.trim())
            // A null gender falls back to 1 and a null birth to an empty string, the same defaults
            // used for the local cache below.
            addProperty("gender", genderField.value?: 1)
            addProperty("birth", birthField.value?: "")
            addProperty("inviteCode", code.trim())
            addProperty("version", AppVersion.versionCode)
            addProperty("step", 2)
        }
        launchInViewModel(
            onError = ::handleError,
            block = {
                val bean = updateIntroBasic(jsonObject)
                if (bean.data != null) {
                    // 更新本地缓存
                    if (userInfo == null) userInfo = UserPrefs.getUserInfo()
                    userInfo?.let {
                        it.userBaseInfo?.nick = nickname.trim()
                        it.userBaseInfo?.gender = genderField.value?:1
                        it.userBaseInfo?.birth = birthField.value?: ""
                        UserPrefs.mergeUserInfo(it)
                    }
                    // Runs only when the response data is non-null; a response with null data ends
                    // without any callback or toast.
                    doOnComplete()
                }
            }
        )
    }

    private fun handleError(ex: Throwable) {
        when (ex) {
            is ApiException -> {
                // Codes 1002, 4050, 4052 and 16003 show the server response message; other errors
                // show the exception message, and nothing appears if that message is null.
                when (ex.response.code) {
                    1002,4050,4052,16003->{
                        ToastHelper.showToast(ex.response.message)
                    }
                    else -> ex.message?.let { ToastHelper.showToast(it) }
                }
            }

            else -> ex.message?.let { ToastHelper.showToast(it) }
        }
    }

    fun initData() {
        genderField.updateValue(0)
        defaultAvatarFlag.updateValue(true)
        avatarDrawable.updateValue(
            ContextCompat.getDrawable(
                BaseApplication.instance,
                R.drawable.account_bg_bj_zp
            )
        )
        userInfo = UserPrefs.getUserInfo()
        userInfo?.let {
            birthField.updateValue(it.userBaseInfo?.birth ?: "")
        }
        submitEnabled.updateValue(false)
    }

    private fun handleConfig(bean: ConfigBaseBean) {
        // Replaces the stored "config_list" entry with the bean serialized by Gson, and only then
        // calls ConfigCache.loadConfig(true).
        val mmkv = MMKV.defaultMMKV()!!
        mmkv.removeValueForKey("config_list")
        mmkv.encode("config_list", Gson().toJson(bean))
        ConfigCache.loadConfig(true)
    }
}
