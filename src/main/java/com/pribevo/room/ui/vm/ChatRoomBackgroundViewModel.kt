/*
 * Loads the chat room backgrounds and publishes them to an observable list for binding. Before
 * publishing, it marks the entry whose id matches the background saved in UserPrefs. On first use,
 * when nothing is saved, it selects and saves the first entry, so later loads find a saved choice.
 */
package com.pribevo.room.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.room.RoomBgInfoRES
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList

class ChatRoomBackgroundViewModel : BaseViewModel() {

    val backgrounds = ObservableAdapterList<RoomBgInfoRES>()

    fun loadBackgrounds() {

        val params = JsonObject()
        launchInViewModel {

            val resp = getChatroomBackgroundList(params)

            val result = resp.data

            // Select the saved background, or the first one if none was saved yet
            if (result.size > 0) {
                if (UserPrefs.getChosenRoomBg() == null) {
                    result[0].isSelected = true
                    UserPrefs.setChosenRoomBg(result[0])
                } else {
                    // Each item whose id equals the saved id is marked as selected, and the other
                    // items are left as received.
                    result.forEach {  roomBgInfo ->
                        if (roomBgInfo.id == UserPrefs.getChosenRoomBg()?.id ?: 0)
                            roomBgInfo.isSelected = true
                    }
                }
            }
            backgrounds.setNewData(result)
        }

    }
}
