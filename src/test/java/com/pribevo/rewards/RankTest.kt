package com.pribevo.rewards

import android.content.Intent
import com.pribevo.dating.AppHost
import com.pribevo.dating.ui.view.activity.MainActivity
import com.pribevo.home.pause
import com.pribevo.room.ui.view.activity.RankActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import stubs.backend.GiftApi
import stubs.backend.RoomRewardsApi

/** ROOM-31: the global anchor and rich ranks, computed from the gifts sent; ROOM-16: a room's lucky ranking. */
@RunWith(RobolectricTestRunner::class)
class RankTest {
    @After
    fun tearDown() = AppHost.reset()

    @Test
    fun theRanksListTheAnchorsByGiftsReceivedAndTheRichByGiftsSent() {
        AppHost.backend
        val login = BackendServer.registerUser("81900000020", "secret", "Moe")
        val rich = BackendServer.registerUser("81900000021", "secret", "Bigspender").memberId()
        GiftApi.addCoins(rich, 2000.0)
        RoomRewardsApi.giftSent(rich, GiftApi.roomAnchor("600001"), 4, 1)
        AppHost.storeLogin(login)
        val home = AppHost.launch { it is MainActivity }
        // nothing in the app opens RankActivity (it has no route): started as its caller would
        home.startActivity(Intent(home, RankActivity::class.java))
        val rank = AppHost.follow(home) { it is RankActivity }
        assertTrue("the anchor who received the gift", AppHost.waitFor(rank, "Rina"))
        AppHost.click(rank, "富豪榜")
        assertTrue("the member who sent it", AppHost.waitFor(rank, "Bigspender"))
    }

    @Test
    fun theRoomsLuckyRankingShowsTheTopThreeAndTheRowsAfter() {
        AppHost.backend
        val rina = GiftApi.roomAnchor("600001")
        // four members send Rina the lucky gift (seed gift 5), the fourth least
        for ((i, nick) in listOf("Ace", "Bea", "Cal", "Dot").withIndex()) {
            val m = BackendServer.registerUser("8190000005$i", "secret", nick).memberId()
            GiftApi.addCoins(m, 5000.0)
            RoomRewardsApi.giftSent(m, rina, 5, 4 - i)
        }
        val room = Rooms.openRoom(Rooms.home("81900000059", "Eve"))
        AppHost.waitUntil { room.findViewById<android.view.View>(com.pribevo.room.R.id.ivMore).hasOnClickListeners() }
        pause()
        com.pribevo.anchor.Screens.touch(room, room.findViewById(com.pribevo.room.R.id.ivMore))
        assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "Lucky ranking"))
        pause()
        AppHost.click(AppHost.dialogWindow(), "Lucky ranking")
        val rank = { Rooms.window(room, "LuckyGiftRankFragment") }
        assertTrue("the first place", AppHost.waitFor(rank, "Ace"))
        assertTrue("the third place", AppHost.waitFor(rank, "Cal"))
        assertTrue("the fourth, in the rows", AppHost.waitFor(rank, "Dot"))
    }
}
