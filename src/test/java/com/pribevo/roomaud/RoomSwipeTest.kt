package com.pribevo.roomaud

import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.netease.nimlib.standin.NimCore
import com.pribevo.anchor.Screens
import com.pribevo.dating.AppHost
import com.pribevo.dating.AppHost.waitUntil
import com.pribevo.rewards.Rooms
import com.pribevo.room.ui.view.activity.AudienceRoomActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.AnchorApi
import stubs.backend.BackendServer

/** Switching rooms without leaving the room screen: the vertical pager over the rooms recommended on entry. */
@RunWith(RobolectricTestRunner::class)
class RoomSwipeTest {
    @After
    fun tearDown() = AppHost.reset()

    @Test
    fun swipeUpShowsTheNextRoomAndMovesToItsChatRoom() {
        val (room, pager) = openRinasRoom("81240000001", "Sol")
        // the rooms recommended on entry follow Rina's, hottest first: Maya's is next
        swipeUp(pager, 1)
        assertTrue("the next room's anchor shows", AppHost.waitFor(room, "Maya"))
        assertTrue("in the new chat room", waitUntil { NimCore.get().chatRooms().isInRoom("600002") })
        assertFalse("out of the old one", NimCore.get().chatRooms().isInRoom("600001"))
    }

    @Test
    fun aSwipedToRoomThatEndedCountsDownToANeighbouringLiveRoom() {
        AppHost.backend
        val vox = BackendServer.registerUser("81240000010", "secret", "Vox")
        AnchorApi.makeAnchor(vox.memberId(), 1)
        val voxRoom = Screens.call(vox.token(), "pribevo/live/openRoom", """{"roomTitle":"Vox live","roomType":1}""")
            .substringAfter("\"roomIdStr\":\"").substringBefore("\"")
        // Vox's room is the last of the pages (the coldest), and ends after the list was loaded
        val (room, pager) = openRinasRoom("81240000011", "Tam", rooms = 4)
        Screens.call(vox.token(), "pribevo/live/closeRoom", """{"roomId":"$voxRoom","roomType":1}""")
        for (page in 1..3) swipeUp(pager, page)
        assertTrue("the ended room is entered first", waitUntil { room.liveStreamInfo?.roomIdStr == voxRoom })
        // nothing live after Vox's: the countdown takes the nearest live room before it, Lia's
        assertTrue("switched to Lia's room", waitUntil { NimCore.get().chatRooms().isInRoom("600003") })
        assertFalse(NimCore.get().chatRooms().isInRoom(voxRoom))
        assertTrue(AppHost.waitFor(room, "Lia"))
        assertEquals("the pager stays on the ended room's page", 3, pager.currentItem)
    }

    /** Logs in, launches the app and opens Rina's room from Home; returns it once its pager holds [rooms] rooms. */
    private fun openRinasRoom(phone: String, nick: String, rooms: Int = 3): Pair<AudienceRoomActivity, ViewPager2> {
        val room = Rooms.openRoom(Rooms.home(phone, nick))
        assertTrue(waitUntil { NimCore.get().chatRooms().isInRoom("600001") })
        val pager = pager(room.window.decorView)!!
        assertTrue(waitUntil { pager.adapter!!.itemCount == rooms })
        return room to pager
    }

    /** Drags the pager up by most of its height, as a finger does, and waits for it to settle on [page]. */
    private fun swipeUp(pager: ViewPager2, page: Int) {
        pager.beginFakeDrag()
        for (i in 1..10) { pager.fakeDragBy(-pager.height / 15f); AppHost.idle() }
        pager.endFakeDrag()
        assertTrue(waitUntil { pager.currentItem == page && pager.scrollState == ViewPager2.SCROLL_STATE_IDLE })
    }

    private fun pager(v: View): ViewPager2? = v as? ViewPager2
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { pager(g.getChildAt(it)) } }
}
