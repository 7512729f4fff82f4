package com.pribevo.anchor

import android.widget.TextView
import com.pribevo.dating.AppHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** ROOM-17, the audience side: a listener invited to a seat answers from their own screen; ROOM-19: their own card. */
@RunWith(RobolectricTestRunner::class)
class CardMicTest {
    @After
    fun tearDown() {
        Screens.closeRooms()
        AppHost.reset()
    }

    @Test
    fun anInvitedListenerAcceptsFromTheirScreenAndLeavesFromTheirCard() {
        AppHost.backend
        val anchor = BackendServer.registerUser("81520000001", "secret", "Kai")
        val (roomId, me, room) = Screens.enterVoiceRoom(anchor, "Kai talks", "81520000002", "Noa")
        val seat1 = { (Screens.byId(room, "tvSeat1") as TextView).text.toString() }
        assertTrue("the seats show", Screens.waitUntil { Screens.byId(room, "ivUserMic1").isShown && seat1() == "No.1" })
        // the header shows the room's name and how many are in it (the anchor and the listener)
        val header = Screens.byId(room, "anchorUI")
        assertTrue(Screens.waitUntil { Screens.find(header, "Kai talk...") != null && Screens.find(header, "2") != null })
        // the anchor invites the listener, who is asked on their own screen and agrees
        Screens.call(anchor.token(), "pribevo/live/chatroom/mic/invite", """{"chatRoomId":"$roomId","memberId":"${me.memberId()}"}""")
        assertTrue("the invite shows", Screens.waitForDialog("Kai invites you to the mic"))
        Screens.click(Screens.dialog("Kai invites you to the mic"), "Agree")
        assertTrue("the listener is on seat 1", Screens.waitUntil { seat1() == "Noa" })
        // their own card offers to leave the mic, and only that
        Screens.tap(Screens.byId(room, "ivUserMic1"))
        assertTrue(Screens.waitForDialog("Noa"))
        val mine = listOf("ivOpMic", "tvInviteMic", "tvDownMic", "rlUserInfoMicOff")
        assertTrue(Screens.waitUntil { mine.filter { Screens.byId(Screens.dialog("Noa"), it).isShown } == listOf("tvDownMic") })
        Screens.tap(Screens.byId(Screens.dialog("Noa"), "tvDownMic"))
        assertTrue("the seat is free again", Screens.waitUntil { seat1() == "No.1" })
    }
}
