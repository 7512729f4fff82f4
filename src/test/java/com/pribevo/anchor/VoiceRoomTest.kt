package com.pribevo.anchor

import com.pribevo.dating.AppHost
import com.pribevo.room.ui.view.activity.AnchorRoomActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ROOM-5: an anchor creates a voice room under its name and hosts it. */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomTest {
    @After
    fun tearDown() {
        Screens.closeRooms()
        AppHost.reset()
    }

    @Test
    fun anchorCreatesAVoiceRoom() {
        val (login, prep) = Screens.prepare("81500000401", "Vera", "Voice Room")
        assertTrue("the name field starts with the anchor's room name", AppHost.waitFor(prep, "Vera's room"))
        Screens.click(prep.window.decorView, "Create room")
        val room = AppHost.follow(prep) { it is AnchorRoomActivity }
        assertTrue("opened ${room.javaClass.name}", room is AnchorRoomActivity)
        val res = (room as AnchorRoomActivity).openLiveStreamRES!!
        Screens.opened(login.token(), res.roomIdStr)
        assertEquals(2, res.roomType)
        assertTrue("the room shows in Home's list", Screens.call(login.token(), "pribevo/live/listRoom", "{}").contains("\"roomName\":\"Vera's room\""))
        assertTrue("the voice room's seats show", Screens.waitUntil { Screens.byId(room, "ivUserMic0").isShown })
    }
}
