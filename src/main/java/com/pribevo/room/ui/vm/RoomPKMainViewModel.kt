/*
 * Drives an in-room PK screen with a PK switch, a paged friend list and invite sending, each
 * request running inside launchInViewModel. The switch changes only when the server returns true,
 * and fetchPkSwitch reads it back from the server. Friends load 20 per page, with pageIndex
 * carried between loadFriends calls. searchUser replaces the same friendList, so a later
 * non-refresh load appends to the search results.
 */
package com.pribevo.room.ui.vm

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.JsonObject
import com.pribevo.common.service.launchInViewModel
import com.pribevo.room.R
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.commonsdk.utils.ToastHelper

/**
 * 房间内PK的 VM
 */
class RoomPKMainViewModel : BaseViewModel() {
    val pkSwitch = ObservableItemField<Boolean>()
    val searchKeyword = ObservableItemField<String?>()
    /**
     * Next page to request. It only advances after a page is applied, so a request that throws
     * leaves it unchanged for the retry.
     */
    private var pageIndex = 1
    val friendList =
        ObservableAdapterList<MultiItemEntity>()


    //切换PK开关
    fun updatePkSwitch(open: Boolean) {
        launchInViewModel {
            val param = JsonObject().apply {
                addProperty("flag", open)
            }
            val result = setPkNoDisturb(param)
            if (result.data) {
                pkSwitch.updateValue(open)
            }
        }
    }

    //获取PK的状态
    fun fetchPkSwitch() {
        launchInViewModel {
            val result =
                getNoDisturb()
            pkSwitch.updateValue(result.data)
        }
    }

    fun loadFriends(isRefresh: Boolean) {
        if (isRefresh) {
            // This reset happens before launching so the request uses page 1. For example, after
            // two pages it is 3; a refresh sends 1 and leaves 2.
            pageIndex = 1
        }
        launchInViewModel(refresh = isRefresh) {
            val params = JsonObject().apply {
                addProperty("pageIndex", pageIndex)
                addProperty("pageSize", 20)
            }
            val newPage = getPkUserList(params).data
            val list = newPage.list
            val groups = mutableListOf<MultiItemEntity>()
            list.mapTo(groups) { PKFriendItemEntity(it) }
            // 刷新时替换整个列表，否则追加到末尾
            if (isRefresh) {
                friendList.setNewData(groups)
            } else {
                friendList.addAll(groups)
            }
            pageIndex++
        }
    }

    fun sendPkInvite(receiverMemberId: String, success: () -> Unit) {
        launchInViewModel {
            val param = JsonObject().apply {
                addProperty("receiverMemberId", receiverMemberId)
                addProperty("type", 0)
            }
            val result = sendManualPkMsg(param)
            if (result.data) {
                // Runs only when the server returns true data; otherwise the caller hears nothing.
                success()
            }

        }
    }

    fun searchUser(keyword: String, onFinally: () -> Unit) {
        launchInViewModel(onFinally = onFinally) {
            val params = JsonObject().apply {
                // The keyword is sent as memberId, with no paging fields, and pageIndex is left
                // untouched.
                addProperty("memberId", keyword)
            }
            val newPage = getPkUserList(params).data
            // An empty result keeps the current list and only shows a toast.
            if (newPage.list.isEmpty()) {
                ToastHelper.showStringRes(R.string.no_user_found)
            }else{
                val list = newPage.list
                val groups = mutableListOf<MultiItemEntity>()
                list.mapTo(groups) { PKFriendItemEntity(it) }
                friendList.setNewData(groups)
            }
        }
    }
}
