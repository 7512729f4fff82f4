/*
 * Suspends for 450 ms, then asks the activity's swipe adapter, if set, to rebind the items at last
 * and at position.
 */
package com.pribevo.room.ui.view.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.DelayedItemRefresh(activity: AudienceRoomActivity, last: Int, position: Int) {
    delay(450L)
    activity.swipeAdapter?.notifyItemChanged(last)
    activity.swipeAdapter?.notifyItemChanged(position)
}
