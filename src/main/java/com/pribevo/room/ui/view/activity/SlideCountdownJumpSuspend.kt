/*
 * Counts down before switching to a recommended room. It toasts the remaining seconds once a
 * second, then takes the first room from the previous or next list and switches the activity to
 * it, or toasts an empty-data message if neither list has one.
 */
package com.pribevo.room.ui.view.activity

import com.pribevo.common.service.model.room.RecommendForSlideRES
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.room.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.jumpSlide(activity: AudienceRoomActivity, it: RecommendForSlideRES) {
    // Two ticks: after 1 s the toast shows 2, after 2 s it shows 1, time reaches 0 and the switch
    // runs.
    var time = 2
    while (true) {
        delay(1000L)
        ToastHelper.showToast(TextFormatter.getFormattedString(R.string.room_tip_text, time))
        time--
        if (time == 0) {
            // A settled page prefers the previous list and an unsettled one prefers the next. Each
            // falls back to the other list when its preferred one is empty.
            val roomData = if (activity.isPageSettled) {
                if (!it.roomListPre.isNullOrEmpty()) it.roomListPre?.firstOrNull() else it.roomListNext?.firstOrNull()
            } else {
                if (!it.roomListNext.isNullOrEmpty()) it.roomListNext?.firstOrNull() else it.roomListPre?.firstOrNull()
            }
            if (roomData != null) {
                // Cancellation is rechecked before switching. A null room id becomes an empty
                // string and a null type defaults to LIVE.
                if (isActive) {
                    activity.fromUserScroll = true
                    activity.switchRoom(roomData.roomIdStr ?: "", roomData.memberId.toString(), roomData.roomType ?: RoomType.LIVE.value)
                }
            } else {
                ToastHelper.showStringRes(R.string.base_empty_data)
            }
        }
        if (time <= 0) break
    }
}
