/*
 * Loads a room's member list ten at a time into an observable adapter list, and sends an inviteMic
 * request for one member. chatRoomId must be set before either call, because both put it in the
 * request. pageIndex is shared state: a refresh resets it to 1, and each response moves it to the
 * page after the one returned. Voice rooms use the chatroom member request under the key
 * chatRoomId; other rooms use the room member request under the key roomId.
 */
package com.pribevo.room.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.service.model.room.RoomUserInfoRES
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.commonsdk.net.bean.BasePagingBean

/**
 * 房间用户 model
 */
class RoomUserListViewModel : BaseViewModel() {
    var users = ObservableAdapterList<RoomUserInfoRES>()
        private set
    val totalCount = ObservableItemField<Int>()
    var chatRoomId = ""
    private var pageIndex = 1

    /**
     * 加载房间，用户
     *
     * @param isRefresh 是否刷新
     * @param anchor 是否主持人
     * @param soundOwner 是否是语音包的使用者
     * @param roomType  房间类型
     */
    fun loadUsers(isRefresh: Boolean, anchor: Boolean, soundOwner: Boolean, roomType: Int?, anchorId: Long?) {
        if (isRefresh) {
            pageIndex = 1
        }
        launchInViewModel(refresh = isRefresh) {
            var baseResponse = if (roomType == RoomType.VOICE.value) {
                val params = JsonObject().apply {
                    addProperty("chatRoomId", chatRoomId)
                    addProperty("pageIndex", pageIndex)
                    addProperty("pageSize", 10)
                }
                getChatroomMembers(params)
            } else {
                val params = JsonObject().apply {
                    addProperty("roomId", chatRoomId)
                    addProperty("pageIndex", pageIndex)
                    addProperty("pageSize", 10)
                }
                getRoomMemberList(params)
            }
            // The response data is cast, unchecked, to a paging bean of users.
            val value = baseResponse.data as BasePagingBean<RoomUserInfoRES>
            // The next page follows the server's pageNo rather than the index that was sent: if
            // page 2 comes back, the next load asks for page 3.
            pageIndex = value.pageNo + 1
            totalCount.updateValue(value.total)
            val list = value.data
            val userIM = UserPrefs.getCurrentUserId().toString()
            list.forEach { item ->
                if (roomType == RoomType.VOICE.value) {
                    // In voice rooms the host or the sound owner sees invite and everyone else
                    // sees follow; other room types leave both flags as they are.
                    item.showInvite = (anchor || soundOwner)
                    item.showFollow = (!anchor && !soundOwner)
                }
                // A null anchorId is compared as the text null.
                item.itemIsAnchor = item.memberId == anchorId.toString()
                item.itemIsMe = item.memberId == userIM
                item.roomType = roomType
            }
            // A refresh replaces the list; otherwise the page is appended, so loads must come in
            // page order.
            if (isRefresh) {
                users.setNewData(list)
            } else {
                users.addAll(list)
            }
        }
    }

    /**
     * 语音 踢用户下麦
     *
     * @param memberId 用户ids
     * @param roomType 房间类型
     * @param success 成功回调
     */
    fun removeMember(memberId: String, roomType: Int, success: () -> Unit) {
        launchInViewModel(showLoading = false) {
            val paramsMap = JsonObject().apply {
                addProperty("chatRoomId", chatRoomId)
                addProperty("memberId", memberId)
                addProperty("roomType", roomType)
            }
            inviteMic(paramsMap)
            // success runs right after the request returns, without checking its result.
            success.invoke()
        }
    }

}
