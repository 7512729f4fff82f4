/*
 * Backs a room guard screen by holding the current user, a target user and the guard options as
 * observable fields that the UI reads through getters. fetchGuardList loads the options and caches
 * them, and findGuardInfo searches that cache by guardType, so it returns null until a fetch has
 * succeeded. setGuard opens a guard for a member, then re-reads the caller's full member info and
 * broadcasts it before reporting success. loadCurrentUserInfo fills the user field from stored
 * prefs, while refreshUserInfo fetches it from the server.
 */
package com.pribevo.room.ui.vm

import androidx.compose.runtime.internal.StabilityInferred
import exception.ApiException
import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.buildMemberRequest
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.room.GuardInfoBean
import com.pribevo.common.service.model.room.RoomGuardMemberRES
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.commonsdk.net.bean.BaseBean

@StabilityInferred(parameters = 0)
class RoomGuardAnchorViewModel : BaseViewModel() {
    /**
     * 用户信息
     */
    private val userInfo: ObservableItemField<UserInfo> = ObservableItemField()

    /**
     * 用户信息
     */
    private val targetUserInfo: ObservableItemField<UserInfo> = ObservableItemField()

    /**
     * Written only by fetchGuardList; findGuardInfo peeks at it without observing.
     */
    private val guardList = ObservableItemField<ArrayList<GuardInfoBean>>()

    /**
     * 用户信息
     */
    fun getTargetUserInfo(): ObservableItemField<UserInfo> {
        return targetUserInfo
    }

    fun fetchGuardList(onSuccess: (ArrayList<GuardInfoBean>) -> Unit, onError: () -> Unit) {
        launchInViewModel(
            block = {
                try {
                    // The guard config request carries an empty JSON body.
                    val params = JsonObject()
                    getGuardConfig(params).let { data ->
                        guardList.updateValue(data.data)
                        onSuccess.invoke(data.data)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The error detail is only printed; onError gets no message.
                    onError.invoke()
                }
            })
    }

    /**
     * Linear scan where the first match wins; for example, guardType 2 over cached types [1, 2]
     * returns the second entry.
     */
    fun findGuardInfo(guardType: Int): GuardInfoBean? {
        val guardList = guardList.peekValue()
        guardList?.forEach {
            if (guardType == it.guardType) {
                return it
            }
        }
        return null
    }

    /**
     * 用户信息
     */
    fun getUserInfo(): ObservableItemField<UserInfo> {
        return userInfo
    }

    /**
     * 加载当前用户信息
     */
    fun loadCurrentUserInfo() {
        val user = UserPrefs.getUserInfo()
        // With no stored user, the field keeps its previous value.
        user?.let {
            userInfo.updateValue(it)
        }

    }

    fun getGuardList(): ObservableItemField<ArrayList<GuardInfoBean>> {
        return guardList
    }

    fun setGuard(guestMemberId: String, type: Int, onSuccess: (RoomGuardMemberRES) -> Unit, onError: (String) -> Unit) {
        launchInViewModel(
            onError = { onError("开通失败") },
            block = {
                try {
                    val params = JsonObject()
                    params.addProperty("guardType", type)
                    params.addProperty("memberId", guestMemberId)
                    getRoomGuard(params).let {

                        // The member info is re-fetched, merged into prefs and posted before
                        // onSuccess; unlike refreshUserInfo, this does not update the userInfo
                        // field, which the local val shadows here.
                        val params = buildMemberRequest("", UserInfo.USER_ALL_INFO)
                        getMemberInfo(params).let { infoData: BaseBean<UserInfo> ->
                            val userInfo = infoData.data
                            UserPrefs.mergeUserInfo(userInfo)
                            LiveDataBus.post("user_info_update", userInfo)
                        }
                        // onSuccess receives the guard response; if the member fetch throws,
                        // onSuccess is skipped and the catch block runs.
                        onSuccess.invoke(it.data)
                    }
                } catch (e: Exception) {
                    if (e is ApiException) {
                        val error = e.response
                        // Code 2101 opens the startup flow and still reports the error message
                        // below.
                        if (error.code == 2101) {
                            // 错误码2101：跳转启动流程
                            RouteNavigator.openStartupFlow()
                        }
                    }
                    // An exception with a null message never reaches onError.
                    e.message?.let { onError(it) }
                }
            })
    }

    fun refreshUserInfo() {
        // Runs without a loading indicator, and, unlike setGuard, also pushes the result into the
        // userInfo field.
        launchInViewModel(
            showLoading = false,
            block = {
                val params = buildMemberRequest("", UserInfo.USER_ALL_INFO)
                getMemberInfo(params).let {
                    UserPrefs.mergeUserInfo(it.data)
                    LiveDataBus.post("user_info_update", it.data)
                    getUserInfo().updateValue(it.data)
                }
            })
    }

}
