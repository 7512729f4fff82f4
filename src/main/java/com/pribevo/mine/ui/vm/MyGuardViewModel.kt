/*
 * Sends member-related requests through the view model's request launcher: opening a room, loading
 * guard lists and loading member info, each reporting back through caller callbacks. Guard results
 * are also appended to a lazily created LiveData list that starts empty, so repeated loads add to
 * earlier entries instead of replacing them.
 */
package com.pribevo.mine.ui.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.mine.MyGuardBean
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.net.bean.BaseBean
import exception.ApiException

class MyGuardViewModel : BaseViewModel() {

    /**
     * The LiveData is created the first time guardList is read, and it starts as a mutable
     * ArrayList, which the cast in loadGuards depends on.
     */
    private val guardListLazy = lazy {
        MutableLiveData<List<MyGuardBean>>().apply {
            value = arrayListOf()
        }
    }

    val guardList by guardListLazy

    fun openRoom(
        roomId: String,
        roomType: Int,
        success: (OpenLiveStreamRES) -> Unit,
        error: (Int) -> Unit
    ) {
        val params = JsonObject()
        params.addProperty("roomId", roomId)
        params.addProperty("roomType", roomType)
        RequestLauncher.launchInViewModel(this,
            onError = {
                // Only server-side errors carry a code for the caller
                if (this is ApiException) {
                    error(this.response.code)
                }
            }) {
            val resp = enterRoom(params)
            // If the response has data, the caller's roomType is written onto it, so success gets
            // the type that was requested.
            resp.data?.roomType = roomType
            success(resp.data)
        }
    }

    fun loadGuards(memberId: String, anchor: Int, onSuccess: (ArrayList<MyGuardBean>) -> Unit, onError: (BaseBean<out Any>?) -> Unit) {
        RequestLauncher.launchInViewModel(this) {
            try {
                val params = JsonObject()
                params.addProperty("memberId", memberId)
                // An anchor value of 0 picks the regular guard list, and any other value picks the
                // anchor guard list.
                val resp = if (anchor == 0)
                    getGuardList(params)
                else
                    getAnchorGuardList(params)
                (guardList.value as MutableList<MyGuardBean>?)?.addAll(resp.data)
                onSuccess(resp.data)
            } catch (e: Exception) {
                onError(null)
            }
        }
    }

    fun loadMemberInfo(memberId: String, success: (UserInfo) -> Unit) {
        RequestLauncher.launchInViewModel(this) {
            val resp = getMemberInfo(RequestLauncher.buildMemberRequest(this@MyGuardViewModel, memberId, UserInfo.USER_ALL_INFO))
            success(resp.data)
        }
    }
}
