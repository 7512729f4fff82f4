package com.pribevo.anchor

import com.pribevo.dating.AppHost
import com.pribevo.room.ui.view.activity.AnchorRoomActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ROOM-4 and ROOM-6: an anchor prepares a live stream from Home and hosts the room it opens. */
@RunWith(RobolectricTestRunner::class)
class GoLiveTest {
    @After
    fun tearDown() = AppHost.reset()

    @Test
    fun anchorGoesLiveFromHome() {
        val (login, room) = Screens.goLive("81500000101", "Nova", "Night talk")
        assertTrue("opened ${room.javaClass.name}", room is AnchorRoomActivity)
        println(AppHost.dump(room.window.decorView))
        assertTrue("the room shows in Home's list", Screens.call(login.token(), "pribevo/live/listRoom", "{}").contains("Night talk"))
    }
}
