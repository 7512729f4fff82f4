/*
 * Joins the next room if its id is non-empty, and otherwise logs out of the chat room. A join
 * first calls prepareNextRoom and then picks its route from fromUserScroll.
 */
package com.pribevo.room.ui.view.activity

import com.pribevo.common.router.RouteNavigator
import com.pribevo.room.chatroom.ChatRoomManager

internal class NextRoomJoiner(
    private val nextRoomId: String,
    private val activity: AudienceRoomActivity,
    private val nextMemberId: String
) : () -> Unit {

    override fun invoke() {
        if (nextRoomId.isNotEmpty()) {
            activity.prepareNextRoom()
            // The scroll path opens the room through the activity, passing isPageSettled.
            if (activity.fromUserScroll) {
                RouteNavigator.openUserRoomActivity(
                    activity,
                    activity.isPageSettled,
                    nextRoomId,
                    memberId = nextMemberId
                )
            } else {
                RouteNavigator.openUserRoom(
                    nextRoomId,
                    memberId = nextMemberId
                )
            }
            // Cleared here so that a later join not caused by a scroll takes the openUserRoom
            // path.
            activity.fromUserScroll = false
        } else {
            ChatRoomManager.getInstance().logoutChatRoom()
        }
    }
}
