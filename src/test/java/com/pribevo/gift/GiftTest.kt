package com.pribevo.gift

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.dating.AppHost
import com.pribevo.dating.ui.view.activity.MainActivity
import com.pribevo.room.ui.view.activity.AudienceRoomActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import stubs.backend.GiftApi

/** GIFT-1..6, ROOM-8: the gift panel of a room, sending from coins and from the bag, its record and the room's effects. */
@RunWith(RobolectricTestRunner::class)
class GiftTest {
    @After
    fun tearDown() = AppHost.reset()

    /** A new user with [coins], logged in and watching Rina's room, with the gift panel open (the room's gift button). */
    private fun openPanel(phone: String, coins: Double): Pair<BackendServer.Login, Activity> {
        AppHost.backend
        val login = BackendServer.registerUser(phone, "secret", "Gus")
        GiftApi.addCoins(login.memberId(), coins)
        AppHost.storeLogin(login)
        val home = AppHost.launch { it is MainActivity }
        assertTrue(AppHost.waitFor(home, "Rina"))
        AppHost.waitFor(home, "a look at the list", 1500)
        AppHost.click(home, "Rina")
        val room = AppHost.follow(home) { it is AudienceRoomActivity }
        assertTrue(AppHost.waitFor(room, "Rina"))
        LiveDataBus.post("SHOW_SEND_GIFT_DIALOG", anchorId())
        assertTrue("the panel lists the room's gifts", AppHost.waitFor({ AppHost.dialogWindow() }, "Rose"))
        AppHost.waitFor({ AppHost.dialogWindow() }, "a moment later", 600)
        return login to room
    }

    private fun anchorId() = GiftApi.roomAnchor("600001")

    @Test
    fun aGiftSentFromThePanelIsPaidCreditedAndShownInTheRoom() {
        val (login, room) = openPanel("81600000101", 100.0)
        assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "Coins: 100"))

        val income = GiftApi.balance(anchorId())[1]
        AppHost.click(AppHost.dialogWindow(), "Rose")
        assertTrue("the balance after the send", AppHost.waitFor({ AppHost.dialogWindow() }, "Coins: 99"))
        assertEquals(99.0, GiftApi.balance(login.memberId())[0], 0.0)
        assertEquals(income + 1.0, GiftApi.balance(anchorId())[1], 0.0)
        assertTrue("the room's combo banner shows the gift", AppHost.waitFor(room, "sent Rose"))
    }

    /** ROOM-16: the anchor's charm contribution ranks, computed from the gifts sent. */
    @Test
    fun theSenderLeadsTheAnchorsCharmContribution() {
        val (_, room) = openPanel("81200000104", 1000.0)
        AppHost.click(AppHost.dialogWindow(), "Crown")
        assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "Coins: 900"))
        RouteNavigator.showCharmContribution((room as FragmentActivity).supportFragmentManager, anchorId().toString())
        assertTrue("the top sender of the day", AppHost.waitFor({ AppHost.dialogWindow() }, "Gus"))
    }

    @Test
    fun aGiftTheBalanceCannotPayIsRefused() {
        val (login, _) = openPanel("81600000102", 5.0)
        val income = GiftApi.balance(anchorId())[1]
        AppHost.click(AppHost.dialogWindow(), "Heart")
        AppHost.waitFor({ AppHost.dialogWindow() }, "never", 1500)
        assertTrue("the refusal is shown", AppHost.dump(ShadowToast.getLatestToast().view).contains("not enough coins"))
        assertEquals(5.0, GiftApi.balance(login.memberId())[0], 0.0)
        assertEquals(income, GiftApi.balance(anchorId())[1], 0.0)
    }

    @Test
    fun aBagGiftIsSentFromTheBagAndItsRecordShowsBothWays() {
        val (login, _) = openPanel("81600000103", 0.0).also { GiftApi.grantBagGift(it.first.memberId(), 2, 2, "daily task") }
        val income = GiftApi.balance(anchorId())[1]
        AppHost.click(AppHost.dialogWindow(), "Bag")
        assertTrue("the bag's gift and count", AppHost.waitFor({ AppHost.dialogWindow() }, "x 2"))
        AppHost.click(AppHost.dialogWindow(), "Heart")
        assertTrue("one left in the bag", AppHost.waitFor({ AppHost.dialogWindow() }, "x 1"))
        assertEquals(0.0, GiftApi.balance(login.memberId())[0], 0.0)
        assertEquals(income + 10.0, GiftApi.balance(anchorId())[1], 0.0)

        AppHost.click(AppHost.dialogWindow(), "Bag record")
        assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "Spent on gift to Rina"))
        assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "Obtained from daily task"))
    }
}
