package com.pribevo.dating

import com.pribevo.dating.ui.view.activity.MainActivity
import com.pribevo.room.ui.view.activity.AudienceRoomActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** ROOM-1: a room tapped in Home's hot list opens, entered on the stand-in, with its anchor's header. */
@RunWith(RobolectricTestRunner::class)
class RoomTest {
    @After
    fun tearDown() = AppHost.reset()

    @Test
    fun roomFromHomeShowsItsAnchor() {
        AppHost.backend
        val login = BackendServer.registerUser("81200000003", "secret3", "Cy")
        AppHost.storeLogin(login)
        val home = AppHost.launch { it is MainActivity } as MainActivity
        assertTrue(AppHost.waitFor(home, "Rina"))

        AppHost.click(home, "Rina")
        val room = AppHost.follow(home) { it is AudienceRoomActivity }
        assertTrue("opened ${room.javaClass.name}", room is AudienceRoomActivity)
        assertTrue("the room header shows its anchor", AppHost.waitFor(room, "Rina"))
    }
}
