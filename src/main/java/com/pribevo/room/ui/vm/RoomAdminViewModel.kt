/*
 * Loads the room's manager list and removes managers by id, keeping memberCount equal to the
 * number of listed managers. loadMembers replaces the whole list, while removeMember deletes on
 * the server and then drops the matching local entry. A count is always present, starting at 0
 * before the first load.
 */
package com.pribevo.room.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.room.RoomUserInfoRES
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField
import exception.EmptyDataException

/**
 * 房间管理员 ViewModel
 */
class RoomAdminViewModel : BaseViewModel() {

    val memberList = ObservableAdapterList<RoomUserInfoRES>()
    val memberCount = ObservableItemField<Int>()

    init {
        // Seeds the count so observers have a number before any load finishes.
        memberCount.updateValue(0)
    }

    fun loadMembers() {
        RequestLauncher.launchInViewModel(this, true) { api ->
            val response = api.getRoomManagerList()
            // an empty manager list is reported as an error
            if (response.data.isNullOrEmpty()) {
                // Throwing here skips setNewData and the count update, so any earlier list and
                // count stay in place.
                throw EmptyDataException()
            }
            memberList.setNewData(response.data)
            memberCount.updateValue(response.data.size)
        }
    }

    fun removeMember(manageMemberId: String, position: Int) {
        RequestLauncher.launchInViewModel(this) { api ->
            val params = JsonObject()
            params.addProperty("manageMemberId", manageMemberId)
            api.deleteRoomManager(params)
            // The member is looked up by id once the request returns, since earlier removals may
            // have shifted its index.
            val index = memberList.indexOfFirst { it.memberId == manageMemberId }
            // If no entry has that id, nothing is removed locally, yet the count below still
            // resyncs to the list size.
            if (index >= 0) {
                memberList.removeAt(index)
            }
            memberCount.updateValue(memberList.size)
        }
    }
}
