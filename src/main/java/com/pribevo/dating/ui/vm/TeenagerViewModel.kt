/*
 * Backs a teen-mode screen with a mode status, the cached user and an anchor list. Each of its
 * three calls runs a request through launchInViewModel. Results come back through callbacks, or by
 * changing anchorList in place.
 */
package com.pribevo.dating.ui.vm

import exception.ApiException
import com.google.gson.JsonObject
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.main.HotLiveAnchorInfoBean
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField

class TeenagerViewModel : BaseViewModel() {
    // 页面使用的 字段是 默认为 0 做初始化的显示的
    val youngModeStatus = ObservableItemField<Int>()
    /**
     * Read once, when the ViewModel is built.
     */
    val userInfo: UserInfo? = UserPrefs.getUserInfo()
        var anchorList = ObservableAdapterList<HotLiveAnchorInfoBean>()
        private set

    init {
        // Gives the screen 0 before any server value arrives.
        youngModeStatus.updateValue(0)
    }

    fun openLiveStream(
        roomId: String,
        roomType: Int,
        success: (OpenLiveStreamRES) -> Unit,
        error: (Int) -> Unit
    ) {
        val json = JsonObject().also {
            it.addProperty("roomId", roomId)
            it.addProperty("roomType", roomType)

        }
        launchInViewModel(
            onError = {
                if (this is ApiException) {//网络 业务逻辑 errorcode
                    // Only ApiException failures reach error, with the response code; other
                    // failures call neither callback.
                    error.invoke(response.code)
                }
            }, //网络 业务逻辑 errorcode
            block = {
                val response = enterRoom(json)
                success.invoke(response.data)
            })
    }

    fun loadAnchors(
        isRefresh: Boolean,
        `finally`: () -> Unit
    ) {
        launchInViewModel(
            onFinally = { `finally`.invoke() } ,
            block =  {
                var data = getYoungRoomList()
                if(isRefresh) {
                    // Clearing only after the request returns keeps old items on screen until new
                    // data arrives; a failed refresh leaves them as they were.
                    anchorList.clear()
                }
                anchorList.addAll(data.data.list)
            }
        )
    }

    /**
     * The youngModeStatus here is the parameter, not the field; this call never updates the field.
     */
    fun setYoungModePassword(password:String,youngModeStatus:Int,success:(Boolean)->Unit){
        launchInViewModel(
            block =  {
                val json= JsonObject()
                json.addProperty("secretCode",password)
                json.addProperty("youngModeStatus",youngModeStatus)
                var data = setYoungMode(json)
                success.invoke(data.data)
            }

        )
    }
}
