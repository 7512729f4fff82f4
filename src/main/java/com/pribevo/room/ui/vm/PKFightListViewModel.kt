/*
 * Fetches the top guests of a PK by pkId and sorts each returned group into local or opponent
 * members by its roomId, then signals completion.
 */
package com.pribevo.room.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.room.pk.GuestMember
import com.pribevo.commonsdk.base.BaseViewModel

class PKFightListViewModel : BaseViewModel() {
    val localMembers = arrayListOf<GuestMember>()
    val opponentMembers = arrayListOf<GuestMember>()

    fun fetchPkMembers(pkId: String?, localRoomId: String?, success: () -> Unit) {
        RequestLauncher.launchInViewModel(this) { api ->
            val json = JsonObject().apply { addProperty("pkId", pkId) }
            val list = api.getPkTopGuestList(json).data
            list.forEach {

                // A null localRoomId matches only groups whose roomId is also null.
                if (it.roomId == localRoomId) {
                    // Appends to whatever the lists already hold.
                    localMembers.addAll(it.member)
                } else {
                    opponentMembers.addAll(it.member)
                }
            }
            // Runs only after every group has been sorted.
            success()
        }
    }
}
