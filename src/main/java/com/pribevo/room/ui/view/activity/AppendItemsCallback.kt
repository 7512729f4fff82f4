/*
 * Appends a page of live rooms to the activity's list and notifies the swipe adapter of only the
 * newly inserted range.
 */
package com.pribevo.room.ui.view.activity

import com.pribevo.common.service.model.room.OpenLiveStreamRES

internal class AppendItemsCallback(private val activity: AudienceRoomActivity) : (ArrayList<OpenLiveStreamRES>) -> Unit {
    override fun invoke(it: ArrayList<OpenLiveStreamRES>) {
        if (it.isNotEmpty()) {
            // The old size is where the insert starts: with 10 items and 5 new ones, positions 10
            // to 14 are notified.
            val itemCount = activity.liveList.size
            activity.liveList.addAll(it)
            activity.swipeAdapter?.notifyItemRangeInserted(
                itemCount,
                it.size
            )
        }
    }
}
