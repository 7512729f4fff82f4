package com.pribevo.roomaud

import com.netease.nimlib.standin.NimCore
import com.pribevo.anchor.Screens
import com.pribevo.dating.AppHost
import com.pribevo.rewards.Rooms
import com.pribevo.room.ui.view.activity.AudienceRoomActivity
import com.pribevo.room.ui.view.activity.LiveStreamEndActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.AnchorApi
import stubs.backend.BackendServer

/** ROOM-20, audience side: a member watching a live sees its end page when the anchor ends it. */
@RunWith(RobolectricTestRunner::class)
class LiveEndTest {
    @After
    fun tearDown() = AppHost.reset()

    @Test
    fun aWatchingMemberSeesTheEndPageWhenTheAnchorEndsTheLive() {
        AppHost.backend
        val anchor = BackendServer.registerUser("81600000001", "secret", "Omar")
        AnchorApi.makeAnchor(anchor.memberId(), 2)
        Screens.call(anchor.token(), "pribevo/live/openRoom", """{"roomTitle":"Late show"}""")
        val roomId = (700000 + anchor.memberId()).toString()
        val home = Rooms.home("81600000002", "Ida")
        assertTrue(AppHost.waitFor(home, "Omar"))
        AppHost.click(home, "Omar")
        val room = AppHost.follow(home) { it is AudienceRoomActivity }
        assertTrue(AppHost.waitUntil { NimCore.get().chatRooms().isInRoom(roomId) })

        // the anchor ends the live on their own device
        Screens.call(anchor.token(), "pribevo/live/closeRoom", """{"roomId":"$roomId"}""")
        val end = AppHost.follow(room) { it is LiveStreamEndActivity }
        assertTrue("opened ${end.javaClass.name}", end is LiveStreamEndActivity)
        assertTrue(AppHost.waitFor(end, "The live stream has ended"))
        assertTrue("the anchor", AppHost.waitFor(end, "Omar"))
        assertTrue("a room to go on to", AppHost.waitFor(end, "Rina"))
        // a tap on it enters Rina's room
        AppHost.click(end, "Rina")
        assertTrue(AppHost.follow(end) { it is AudienceRoomActivity } is AudienceRoomActivity)
        assertTrue(AppHost.waitUntil { NimCore.get().chatRooms().isInRoom("600001") })
    }
}
