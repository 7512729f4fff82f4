/*
 * Loads the member's relation info into userInfoField and sends privacy status changes through
 * launchInViewModel blocks, whose receiver supplies the API calls. A push change patches the
 * cached UserInfo in place, republishes it and broadcasts it on LiveDataBus. The other setters
 * report back through mutableLiveData or caller callbacks.
 */
package com.pribevo.mine.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.buildMemberRequest
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.commonsdk.utils.ToastHelper

class PrivacySettingViewModel: BaseViewModel() {

    val userInfoField = ObservableItemField<UserInfo>()

    fun loadUserInfo() {
        launchInViewModel {
            getMemberInfo(this@PrivacySettingViewModel.buildMemberRequest("", UserInfo.USER_RELATION_INFO)).also {
                userInfoField.updateValue(it.data)
            }
        }
    }

    fun updatePushStatus(type: Int) {
        val params = JsonObject()
        params.addProperty("pushInformStatus", type)
        launchInViewModel {
            updateMemberStatus(params)
            // Runs only after updateMemberStatus returns; if no user info has been loaded yet, the
            // local patch and broadcast are skipped but the toast still shows.
            userInfoField.peekValue()?.apply {
                userBaseInfo?.pushInformStatus = type
                userInfoField.updateValue(this)

                LiveDataBus.post("user_info_update",this)
            }
            // 1 shows the enable message; any other value, such as 0, shows the disable message.
            if (type == 1) {
                ToastHelper.showToast("开启推送")
            } else {
                ToastHelper.showToast("关闭推送")
            }
        }
    }

    fun updateDisturbStatus(status: Int) {
        val params = JsonObject()
        params.addProperty("disturbStatus", status)
        launchInViewModel {
            updateMemberStatus(params)
            // Posts 3 once the update call completes, so observers learn the disturb change went
            // through.
            mutableLiveData.value = 3
        }
    }

    fun setPushStatus(status: Int, error: () -> Unit,  success: (status: Int) -> Unit) {
        launchInViewModel(onError = { error() }) {
            val param = JsonObject()
            param.addProperty("status", status)
            // success gets the requested status only when the call returns non-null; failures go
            // to error instead.
            updateCharmRankStatus(param)?.apply {
                success(status)
            }
        }
    }

    fun setDisturbStatus(status: Int, error: () -> Unit, success: (status: Int) -> Unit) {
        launchInViewModel(onError = { error() }) {
            val param = JsonObject()
            param.addProperty("status", status)
            updateGuardRankStatus(param)?.apply {
                success(status)
            }
        }
    }
}
