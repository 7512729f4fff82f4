package com.pribevo.anchor

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pribevo.dating.AppHost
import com.pribevo.room.ui.view.activity.AnchorRoomActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** ROOM-5: an anchor creates a voice room under its name and hosts it; ROOM-17: its mic seats. */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomTest {
    @After
    fun tearDown() {
        Screens.closeRooms()
        AppHost.reset()
    }

    /** A new anchor creates a voice room from Home and is in it. */
    private fun voiceRoom(phone: String, nick: String): Pair<BackendServer.Login, AnchorRoomActivity> {
        val (login, prep) = Screens.prepare(phone, nick, "Voice Room")
        assertTrue("the name field starts with the anchor's room name", AppHost.waitFor(prep, "$nick's room"))
        Screens.click(prep.window.decorView, "Create room")
        val room = AppHost.follow(prep) { it is AnchorRoomActivity }
        assertTrue("opened ${room.javaClass.name}", room is AnchorRoomActivity)
        Screens.opened(login.token(), (room as AnchorRoomActivity).openLiveStreamRES!!.roomIdStr)
        return login to room
    }

    private fun seatLabel(room: Activity, seat: Int) = (Screens.byId(room, "tvSeat$seat") as TextView).text.toString()

    @Test
    fun anchorCreatesAVoiceRoom() {
        val (login, room) = voiceRoom("81500000401", "Vera")
        assertEquals(2, room.openLiveStreamRES!!.roomType)
        assertTrue("the room shows in Home's list", Screens.call(login.token(), "pribevo/live/listRoom", "{}").contains("\"roomName\":\"Vera's room\""))
        assertTrue("the voice room's seats show", Screens.waitUntil { Screens.byId(room, "ivUserMic0").isShown })
        assertTrue("its seats start free", Screens.waitUntil { seatLabel(room, 1) == "No.1" && seatLabel(room, 8) == "No.8" })
    }

    @Test
    fun anchorAgreesToAListenersRequestAndTheListenerTakesTheSeat() {
        val (_, room) = voiceRoom("81510000001", "Sena")
        val roomId = room.openLiveStreamRES!!.roomIdStr
        val listener = BackendServer.registerUser("81510000002", "secret", "Tomo")
        Screens.call(listener.token(), "pribevo/live/enterRoom", """{"roomId":"$roomId","roomType":2}""")
        Screens.call(listener.token(), "pribevo/live/chatroom/mic/apply", """{"chatRoomId":"$roomId","position":3,"roomType":2}""")
        // the request shows on the anchor's public screen with its Agree button
        var request: TextView? = null
        assertTrue("the request shows", Screens.waitUntil { request = findPart(room.window.decorView, "Tomo："); request != null })
        val text = request!!.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(request!!)
        assertTrue("the listener is on seat 3", Screens.waitUntil { seatLabel(room, 3) == "Tomo" })
        assertEquals("No.1", seatLabel(room, 1))
    }

    @Test
    fun anchorLocksAndUnlocksASeat() {
        val (_, room) = voiceRoom("81510000003", "Lune")
        assertTrue(Screens.waitUntil { seatLabel(room, 2) == "No.2" })
        Screens.tap(Screens.byId(room, "ivUserMic2"))
        Screens.click(Screens.dialog("Lock mic 2"), "Lock mic 2")
        // the locked seat offers to unlock it; unlocked, a listener may ask for it again
        Screens.tap(Screens.byId(room, "ivUserMic2"))
        Screens.click(Screens.dialog("Unlock mic 2"), "Unlock mic 2")
        val listener = BackendServer.registerUser("81510000004", "secret", "Pim")
        val roomId = room.openLiveStreamRES!!.roomIdStr
        Screens.call(listener.token(), "pribevo/live/enterRoom", """{"roomId":"$roomId","roomType":2}""")
        val answer = Screens.call(listener.token(), "pribevo/live/chatroom/mic/apply", """{"chatRoomId":"$roomId","position":2,"roomType":2}""")
        assertTrue(answer, answer.contains("\"code\":200"))
    }

    private fun findPart(v: View, part: String): TextView? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text?.contains(part) == true) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findPart(v.getChildAt(i), part)?.let { return it }
        return null
    }
}
