package com.pribevo.room.ui.view.activity

import com.pribevo.common.router.RouteNavigator
import com.pribevo.room.chatroom.ChatRoomManager

internal class NextRoomJoiner(
    private val nextRoomId: String,
    private val activity: AudienceRoomActivity,
    private val nextMemberId: String
) : () -> Unit {

    override fun invoke() {
        // An empty next room id means there is nowhere to go, so the chat room is left instead.
        if (nextRoomId.isNotEmpty()) {
            activity.prepareNextRoom()
            if (activity.isFromUserScroll()) {
                // nextMemberId must be numeric, or toLong() throws on either route.
                RouteNavigator.openUserRoomActivity(
                    activity,
                    activity.isPageSettled(),
                    nextRoomId,
                    memberId = nextMemberId.toLong()
                )
            } else {
                RouteNavigator.joinRoom(
                    nextRoomId,
                    memberId = nextMemberId.toLong()
                )
            }
            // Cleared after either route, so a later switch is not taken as a user scroll.
            activity.setFromUserScroll(false)
        } else {
            ChatRoomManager.getInstance().logoutChatRoom()
        }
    }
}
