package com.pribevo.anchor

import android.view.View
import com.pribevo.dating.AppHost
import com.pribevo.media.zego.express.ZGManager
import com.pribevo.room.ui.view.activity.AnchorRoomActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ROOM-4 and ROOM-6: an anchor prepares a live stream from Home and hosts the room it opens. */
@RunWith(RobolectricTestRunner::class)
class GoLiveTest {
    @After
    fun tearDown() {
        Screens.closeRooms()
        AppHost.reset()
    }

    @Test
    fun anchorGoesLiveFromHome() {
        val (login, room) = Screens.goLive("81500000101", "Nova", "Night talk") { prep ->
            Screens.click(prep.window.decorView, "Choose a game")
            assertTrue(Screens.waitForDialog("Dice King"))
            val game = Screens.find(Screens.dialog("Dice King"), "Dice King")!!.parent as View
            Screens.tap(Screens.byId(game, "ivBg"))
        }
        assertTrue("opened ${room.javaClass.name}", room is AnchorRoomActivity)
        val res = (room as AnchorRoomActivity).openLiveStreamRES!!
        assertEquals("the chosen game", "1003", res.gameId)
        assertTrue("the room shows in Home's list", Screens.call(login.token(), "pribevo/live/listRoom", "{}").contains("Night talk"))
        assertTrue("the engine logs in to the room", Screens.waitUntil { ZGManager.sharedInstance.chatRoomId == res.roomIdStr })
        assertTrue(AppHost.waitFor(room, "Nova"))
    }
}
