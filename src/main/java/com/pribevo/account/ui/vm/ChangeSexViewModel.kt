/*
 * Keeps the gender being edited and the user's info in observable fields, seeded by initGender
 * from the UserPrefs cache. updateGender sends the chosen gender through updateMemberInfo, and
 * refreshUserInfo reloads the full info into the field, UserPrefs and the bus.
 */
package com.pribevo.account.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.buildMemberRequest
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField

class ChangeSexViewModel : BaseViewModel() {
    val genderField = ObservableItemField<Int>()
    val userInfoField = ObservableItemField<UserInfo>()

    fun initGender() {
        // 优先使用 UserPrefs 中缓存的用户信息
        val cachedInfo = UserPrefs.getUserInfo()
        // With no cached info, userInfoField keeps whatever value it already held, so the gender
        // read below may come from that.
        if (cachedInfo != null) {
            userInfoField.updateValue(cachedInfo)
        }

        // 未知性别时默认为 1
        val currentInfo = userInfoField.peekValue()
        val currentGender = currentInfo?.userBaseInfo?.gender ?: 1
        genderField.updateValue(currentGender)
    }

    fun updateGender(gender: Int, onSuccess: () -> Unit) {
        val param = JsonObject()
        param.addProperty("gender", gender)

        launchInViewModel {
            updateMemberInfo(param)
            // Runs only after updateMemberInfo returns, inside the same launched block.
            onSuccess()
        }
    }

    fun refreshUserInfo(onSuccess: () -> Unit) {
        launchInViewModel {
            val userResponse = getMemberInfo(
                buildMemberRequest("", UserInfo.USER_ALL_INFO)
            )
            userInfoField.updateValue(userResponse.data)

            // 更新全局用户信息
            UserPrefs.mergeUserInfo(userResponse.data as UserInfo)
            LiveDataBus.post("user_info_update", userResponse.data)
            onSuccess()
        }
    }
}
