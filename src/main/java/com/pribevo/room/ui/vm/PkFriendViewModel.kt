/*
 * Loads PK opponent candidates into one observable adapter list and sends manual PK invitations.
 * refreshPkFriends empties items, then appends rows for each non-empty group in the response, with
 * followed anchors placed before the hall. invitePkFriend reports back only through its callback.
 */
package com.pribevo.room.ui.vm

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.JsonObject
import com.pribevo.common.service.launchInViewModel
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList

class PkFriendViewModel : BaseViewModel() {
    val items = ObservableAdapterList<MultiItemEntity>()
    private var pageIndex = 1

    fun refreshPkFriends(isRefresh: Boolean) {
        // Clearing runs before the request is launched, so the list shows no rows until the
        // response has been handled.
        items.clear()
        if (isRefresh) pageIndex = 1
        launchInViewModel { api ->
            val params = JsonObject()
            val resp = api.startFriendPk(params)
            val data = resp.data
            // Each non-empty group gets a title row followed by its anchors
            if (data.follow.isNotEmpty()) {
                items.add(TitleItemEntity("关注主播"))
                for (item in data.follow) items.add(PKFriendItemEntity(item))
            }
            if (data.extend.isNotEmpty()) {
                items.add(TitleItemEntity("主播大厅"))
                for (item in data.extend) items.add(PKFriendItemEntity(item))
            }
        }
    }

    fun invitePkFriend(receiverMemberId: String, success: () -> Unit) {
        launchInViewModel { api ->
            val params = JsonObject()
            params.addProperty("receiverMemberId", receiverMemberId)
            params.addProperty("type", 0)
            val resp = api.sendManualPkMsg(params)
            // success runs only when the response data is true; any other result signals nothing
            // to the caller.
            if (resp.data) success()
        }
    }
}
