/*
 * Drives a member's app through the end of a live it is watching, while the anchor acts only
 * through backend calls made with the anchor's token. Each test registers users and opens a room
 * over the backend. It then brings the member into that room, closes the room with the anchor's
 * token and follows the activity that opens next. The first test checks the end page after a video
 * live and enters the room it offers. The second checks that a voice room's end page offers only
 * voice rooms and enters one as a voice room.
 */
package com.pribevo.roomaud

import com.netease.nimlib.standin.NimCore
import com.pribevo.anchor.Screens
import com.pribevo.dating.AppHost
import com.pribevo.rewards.Rooms
import com.pribevo.room.ui.view.activity.AudienceRoomActivity
import com.pribevo.room.ui.view.activity.LiveStreamEndActivity
import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.AnchorApi
import stubs.backend.BackendServer

/** ROOM-20, audience side: a member watching a live sees its end page when the anchor ends it. */
@RunWith(RobolectricTestRunner::class)
class LiveEndTest {
    /**
     * Runs after every test, pass or fail, so one test's open rooms and stored app state don't
     * carry into the next.
     */
    @After
    fun tearDown() {
        Screens.closeRooms()
        AppHost.reset()
    }

    /** A finger's tap on the middle of [view], through [activity]'s window. */
    private fun touch(activity: Activity, view: View) {
        // getLocationInWindow fills the array with the view's left and top in window pixels, x at
        // index 0 and y at index 1.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Centre point: a 100 by 40 view at window position (20, 300) is touched at (70, 320).
        val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        // Events go in at the decor view, so they pass through the hierarchy's own dispatch and
        // hit testing as a finger's would, rather than calling a click listener directly.
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up event is stamped 50 after the down at the same point, so the pair reads as a
        // short tap, not a drag.
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun aWatchingMemberSeesTheEndPageWhenTheAnchorEndsTheLive() {
        // The value is unused; the read is there only for what the property's getter does, and it
        // comes before any user is registered.
        AppHost.backend
        val anchor = BackendServer.registerUser("81600000001", "secret", "Omar")
        AnchorApi.makeAnchor(anchor.memberId(), 2)
        Screens.call(anchor.token(), "pribevo/live/openRoom", """{"roomTitle":"Late show"}""")
        // The test expects the room id to be the anchor's member id plus 700000, e.g. member 12
        // gives "700012"; it is not read from the openRoom reply.
        val roomId = (700000 + anchor.memberId()).toString()
        val home = Rooms.home("81600000002", "Ida")
        // Home must list the new live under the anchor's nick before it can be clicked.
        assertTrue(AppHost.waitFor(home, "Omar"))
        AppHost.click(home, "Omar")
        val room = AppHost.follow(home) { it is AudienceRoomActivity }
        // The close is sent only after the member has joined the room's chat.
        assertTrue(AppHost.waitUntil { NimCore.get().chatRooms().isInRoom(roomId) })

        // the anchor ends the live on their own device
        Screens.call(anchor.token(), "pribevo/live/closeRoom", """{"roomId":"$roomId"}""")
        // follow returns the next activity started from the room that matches the predicate.
        val end = AppHost.follow(room) { it is LiveStreamEndActivity }
        // The message names the class that did open, so a failure shows which screen came instead.
        assertTrue("opened ${end.javaClass.name}", end is LiveStreamEndActivity)
        assertTrue(AppHost.waitFor(end, "The live stream has ended"))
        assertTrue("the anchor", AppHost.waitFor(end, "Omar"))
        assertTrue("a room to go on to", AppHost.waitFor(end, "Rina"))
        // a tap on it enters Rina's room
        AppHost.click(end, "Rina")
        assertTrue(AppHost.follow(end) { it is AudienceRoomActivity } is AudienceRoomActivity)
        assertTrue(AppHost.waitUntil { NimCore.get().chatRooms().isInRoom("600001") })
    }

    @Test
    fun aVoiceRoomsEndPageListsTheLiveVoiceRoomsAndEntersOneAsAVoiceRoom() {
        AppHost.backend
        val noor = BackendServer.registerUser("81600000003", "secret", "Noor")
        val created = Screens.call(noor.token(), "pribevo/live/chatroom/create", """{"roomName":"Noor sings"}""")
        // Pulls the digits of roomIdStr out of the raw create reply; the !! fails the test if the
        // reply has no such field.
        val noorsRoom = Regex("\"roomIdStr\":\"(\\d+)\"").find(created)!!.groupValues[1]
        val omar = BackendServer.registerUser("81600000001", "secret", "Omar")
        // Only the room id and the audience screen are kept; the middle value is ignored.
        val (roomId, _, room) = Screens.enterVoiceRoom(omar, "Omar's songs", "81600000002", "Ida")
        assertTrue(AppHost.waitUntil { NimCore.get().chatRooms().isInRoom(roomId) })

        Screens.call(omar.token(), "pribevo/live/closeRoom", """{"roomId":"$roomId"}""")
        val end = AppHost.follow(room) { it is LiveStreamEndActivity }
        // the voice rooms to go on to, each card by its room's name; the video rooms are not among them
        assertTrue(AppHost.waitFor(end, "Noor sings"))
        // find returns null when no view shows that title, so this holds only while the video room
        // is absent from the page.
        assertTrue(Screens.find(end.window.decorView, "Rina's music night") == null)
        touch(end, Screens.find(end.window.decorView, "Noor sings")!!)
        val next = AppHost.follow(end) { it is AudienceRoomActivity } as AudienceRoomActivity
        assertTrue(AppHost.waitUntil { NimCore.get().chatRooms().isInRoom(noorsRoom) })
        // Checks the type the opened screen carries, so the voice room isn't entered as another
        // kind.
        assertEquals(2, next.roomType)
        // The first seat showing confirms the voice layout was built, not just the type set.
        assertTrue("its seats show", Screens.waitUntil { Screens.byId(next, "ivUserMic0").isShown })
    }
}
