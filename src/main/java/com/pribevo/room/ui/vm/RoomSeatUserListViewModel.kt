/*
 * Keeps a paged list of room users for a seat screen and sends seat requests for a chat room.
 * loadUserPage builds its request from the shared pageIndex and pageSize, then replaces or extends
 * userList and moves pageIndex forward. The other methods each send one request and call success
 * only after that request returns without throwing.
 */
package com.pribevo.room.ui.vm

import exception.EmptyDataException
import com.google.gson.JsonObject
import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.room.RoomUserInfoRES
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField

class RoomSeatUserListViewModel : BaseViewModel() {

    /**
     * Copied onto each row of every non-empty page.
     */
    var pageType = 0

    var userList = ObservableAdapterList<RoomUserInfoRES>()
        private set
    /**
     * Next page to request, starting at 1. A refresh resets it to 1 and each non-empty page adds
     * one, so after a refresh loads page 1 it is 2.
     */
    var pageIndex = 1
    private var pageSize = 10
    val emptyState = ObservableItemField<Boolean>()


    fun loadUserPage(
        isRefresh: Boolean,
        chatRoomId: String
    ) {
        // Reset before the params are built so that a refresh always requests page 1.
        if (isRefresh) pageIndex = 1
        val params = JsonObject()
        params.addProperty("chatRoomId", chatRoomId)
        params.addProperty("pageIndex", pageIndex)
        params.addProperty("pageSize", pageSize)

        RequestLauncher.launchInViewModel(this, true, isRefresh) {
            // Any page type other than 0 loads the apply list
            val bean = if (pageType != 0) {
                getMicApplyList(params)
            } else {
                getMicOffList(params)
            }

            if (bean.data.isNotEmpty()) {
                emptyState.updateValue(false)
                bean.data.forEach {
                    it.pageType = pageType
                }
                if (isRefresh) {
                    userList.setNewData(bean.data)
                } else {
                    userList.addAll(bean.data)
                }
                pageIndex++
            } else {
                // A refresh that returns an empty page clears the list. Otherwise an empty page
                // after earlier rows means paging has ended; the list and empty state stay as they are.
                if (isRefresh) {
                    userList.setNewData(bean.data)
                }
                if (userList.isEmpty()) {
                    emptyState.updateValue(true)
                    // emptyState is set before the throw so observers see it even though the block
                    // aborts here.
                    throw EmptyDataException()
                }
            }
        }
    }


    fun kickMember(
        memberId: Long,
        chatRoomId: String,
        position: String?,
        success: () -> Unit
    ) {
        RequestLauncher.launchInViewModel(this) {
            val params = JsonObject()
            params.addProperty("chatRoomId", chatRoomId)
            params.addProperty("memberId", memberId)
            // The position key is sent only when position is non-null.
            position?.let {
                params.addProperty("position", it)
            }
            inviteMic(params)
            success()
        }
    }

    fun submitSeatResult(chatRoomId: String?, result: Int, msgId: String, userId: String, success: () -> Unit) {
        val params = JsonObject()
        // A null chatRoomId is written by Gson as JSON null rather than being left out.
        params.addProperty("chatRoomId", chatRoomId)
        params.addProperty("result", result)
        params.addProperty("msgId", msgId)
        params.addProperty("userId", userId)

        RequestLauncher.launchInViewModel(this) {
            checkMic(params)
            success()
        }
    }

    //清空
    fun leaveChatRoom(chatRoomId: String?, success: () -> Unit) {
        val params = JsonObject()
        params.addProperty("chatRoomId", chatRoomId)
        RequestLauncher.launchInViewModel(this) {
            clearMicApply(params)
            success()
        }
    }
}
