/*
 * Applies a room lookup result to the activity for the item it was built for, then shows the room
 * content on both paths.
 */
package com.pribevo.room.ui.view.activity

import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.room.RoomType

internal class RoomUpdateHandler(
    private val item: OpenLiveStreamRES,
    private val activity: AudienceRoomActivity
) : (OpenLiveStreamRES?) -> Unit {

    override fun invoke(res: OpenLiveStreamRES?) {
        handleRoomUpdate(res)
    }

    fun handleRoomUpdate(res: OpenLiveStreamRES?) {
        // On an id match, res is adopted and published as roomInfo, and roomReady is true only for
        // EMPTY_ROOM. Otherwise the item is kept and its status is set to 1. When item.roomIdStr
        // is null, a null res also counts as a match.
        if (item.roomIdStr == res?.roomIdStr) {
            activity.baseViewModel.roomReady.value = res?.roomType == RoomType.EMPTY_ROOM.value
            activity.liveStreamInfo = res
            activity.baseViewModel.roomInfo.value = activity.liveStreamInfo
            activity.showRoomContent()
        } else {
            activity.liveStreamInfo = item
            activity.liveStreamInfo?.status = 1
            activity.showRoomContent()
        }
    }
}
