/*
 * Drives the room's admin list from end to end. The anchor goes live and makes a second member an
 * admin through the backend. It then opens the list from the room's More menu and removes her
 * through her row's button and a confirm dialog. Finally it reads the server's admin list directly
 * to check that she is gone. After each test, the rooms it recorded are closed and the app host is
 * reset.
 */
package com.pribevo.anchor

import com.pribevo.dating.AppHost
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** ROOM-22: the anchor's admins, from the room's menu. */
@RunWith(RobolectricTestRunner::class)
class RoomAdminTest {
    /**
     * Runs after each test: closeRooms posts closeRoom with each recorded opener's token, then the
     * host is reset.
     */
    @After
    fun tearDown() {
        Screens.closeRooms()
        AppHost.reset()
    }

    @Test
    fun anchorSeesItsAdminsAndRemovesOne() {
        val (me, room) = Screens.goLive("81510000011", "Ada", "Admin night")
        val nell = BackendServer.registerUser("81510000012", "secret", "Nell")
        Screens.call(me.token(), "pribevo/live/saveRoomManager", """{"manageMemberId":"${nell.memberId()}"}""")
        Screens.press(room, Screens.byId(room, "ivMore"))
        Screens.click(Screens.dialog("Admins"), "Admins")
        assertTrue("the admin list shows Nell", Screens.waitForDialog("Nell"))
        // The row's ID text is compared with the userNo from the server's profile for her, not
        // with her memberId.
        val userNo = stubs.backend.MineApi.profile(nell.memberId()).get("userNo").asString
        assertTrue("her row shows her number", Screens.find(Screens.dialog("Nell"), "ID: $userNo") != null)
        Screens.click(Screens.dialog("Nell"), "Remove admin")
        Screens.click(Screens.dialog("Remove Nell from the room admins?"), "Confirm")
        // dialog() throws when no showing dialog holds the text, so a failing call means that no
        // row reads Nell any more.
        assertTrue("Nell leaves the list", Screens.waitUntil { runCatching { Screens.dialog("Nell") }.isFailure })
        assertFalse(admins(me.token()).contains("\"Nell\""))
    }

    /** The anchor's admins as the server keeps them (GET pribevo/live/roomManagerList). */
    private fun admins(token: String): String {
        // A plain GET, unlike Screens.call's POST. The raw JSON reply is searched for the quoted
        // nick.
        val c = java.net.URL(AppHost.backend.url() + "pribevo/live/roomManagerList").openConnection()
        c.setRequestProperty("Authorization", "Bearer $token")
        return c.getInputStream().bufferedReader().use { it.readText() }
    }
}
