/*
 * Sends the main screen's room-entry, daily check-in and member-info requests, each run through
 * RequestLauncher.launchInViewModel bound to this view model. Results go back through caller
 * callbacks rather than stored state.
 */
package com.pribevo.dating.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.main.DailyCheckRES
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel

class MainViewModel : BaseViewModel() {

    /**
     * 根据 roomId 和 roomType 进入房间
     */
    fun openLiveStream(
        roomId: String,
        roomType: Int,
        success: (OpenLiveStreamRES) -> Unit,
        error: (Throwable) -> Unit
    ) {
        val body = JsonObject().apply {
            addProperty("roomId", roomId)
            addProperty("roomType", roomType)
        }
        // The error lambda's receiver is the Throwable, which is forwarded to the caller; success
        // runs only when the response data is non-null.
        RequestLauncher.launchInViewModel(
            viewModel = this,
            onError = { error(this) },
            block = { service ->
                service.enterRoom(body).data?.let(success)
            }
        )
    }

    /**
     * 每日签到
     */
    fun loadDailyCheck(
        success: (DailyCheckRES) -> Unit,
        `finally`: () -> Unit
    ) {
        // Data is passed to success as returned, without the null check used in openLiveStream;
        // finally is handed to the launcher's onFinally.
        RequestLauncher.launchInViewModel(
            viewModel = this,
            onFinally = `finally`,
            block = { service -> success.invoke(service.getMemberSignVO().data) }
        )
    }

    /**
     * 获取个人详情并保存到本地
     */
    fun loadUserInfo(success: (UserInfo) -> Unit) {
        RequestLauncher.launchInViewModel(
            viewModel = this,
            block = {
                val body = RequestLauncher.buildMemberRequest(this@MainViewModel, "", UserInfo.USER_ALL_INFO)
                val bean = it.getMemberInfo(body)
                try {
                    // Merging into UserPrefs happens before the callback, so the callback sees
                    // stored info; if either step throws, the exception is printed and swallowed.
                    UserPrefs.mergeUserInfo(bean.data)
                    success.invoke(bean.data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        )
    }
}
