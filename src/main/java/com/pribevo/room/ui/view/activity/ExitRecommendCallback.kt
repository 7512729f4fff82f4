/*
 * Handles the recommendation list fetched on leaving a room. Unless the exit came from back, it
 * opens the live-stream end screen with the current anchor's id, nick and icon and the recommended
 * rooms, tagged as the user role. Either way the activity then finishes.
 */
package com.pribevo.room.ui.view.activity

import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.room.ExitRoomRES
import com.pribevo.common.service.model.room.ExitRoomRecommendRES
import com.pribevo.common.service.model.room.RoomRole
import com.pribevo.common.service.model.room.RoomType

internal class ExitRecommendCallback(private val back: Boolean, private val activity: AudienceRoomActivity) : (ArrayList<ExitRoomRecommendRES>?) -> Unit {
    override fun invoke(it: ArrayList<ExitRoomRecommendRES>?) {
        if (!back) {
            // Missing stream info falls back to the LIVE room type and null anchor fields, and a
            // null recommendation list is passed on unchanged.
            RouteNavigator.openLiveStreamEnd(
                inRoomType = activity.liveStreamInfo?.roomType ?: RoomType.LIVE.value,
                liveStreamBillStatisticsRES = ExitRoomRES(
                    memberId = activity.liveStreamInfo?.memberId?.toString(),
                    nick = activity.liveStreamInfo?.nick,
                    icon = activity.liveStreamInfo?.icon
                ),
                recommendRooms = it,
                from = RoomRole.USER.value
            )
        }
        activity.finish()
    }
}
