/*
 * Checks room rewards under Robolectric for a viewer of room 600001: lucky boxes and bags paid
 * through backend calls, the game rank web page, and dialogs opened by route. Rooms.home and
 * Rooms.openRoom give the viewer's member id and the room activity. Backend state changes through
 * the stubs.backend APIs, and results are read from fragments found by tag, from their windows,
 * from toasts and from GiftApi balances. The two all helpers walk fragment and view trees
 * recursively so nested children can be found.
 */
package com.pribevo.rewards

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.room.MonsterReward
import com.pribevo.common.service.model.room.YearMonsterRewardRES
import com.pribevo.anchor.Screens
import com.pribevo.dating.AppHost
import com.pribevo.room.R
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.room.ui.view.activity.AudienceRoomActivity
import com.pribevo.room.ui.view.fragment.RoomPublicMsgFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import stubs.backend.GiftApi
import stubs.backend.RoomLuckyApi
import stubs.backend.RoomRewardsApi

/** ROOM-15 lucky bags and boxes, ROOM-28 the room's game web page, ROOM-34 the room widgets: lucky times, VIP dialogs, the year-monster reward. */
@RunWith(RobolectricTestRunner::class)
class LuckTest {
    @After
    fun tearDown() = AppHost.reset()

    /** A new user with [coins], logged in and watching Rina's room (600001), opened from Home. */
    private fun openRoom(phone: String, nick: String, coins: Double = 0.0): Pair<Long, AudienceRoomActivity> {
        // me is captured by the callback given to Rooms.home and read only after openRoom returns,
        // when the pair is built.
        var me = 0L
        return Rooms.openRoom(Rooms.home(phone, nick, coins) { me = it }).let { me to it }
    }

    /**
     * Flattens fragments depth first, each fragment followed by every fragment under its child
     * manager, so nested fragments are found too.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    /**
     * The same walk for views: v first, then each child's subtree; a view that is not a ViewGroup
     * yields just itself.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: listOf())

    private fun window(room: AudienceRoomActivity, tag: String) = Rooms.window(room, tag)
    private fun shows(room: AudienceRoomActivity, tag: String, text: String) = Rooms.shows(room, tag, text)

    /** Taps a bottom-bar view of the room once the bar takes taps (a second after it shows). */
    private fun tapBar(room: AudienceRoomActivity, id: Int) {
        // The button is looked up inside RoomPublicMsgFragment, found at any depth through all.
        val button = all(room.supportFragmentManager).first { it is RoomPublicMsgFragment }.requireView().findViewById<View>(id)
        // Each poll runs idle first and then checks for a click listener, which shows the button
        // has been wired.
        assertTrue(AppHost.waitUntil { AppHost.idle(); button.hasOnClickListeners() })
        AppHost.settle(600)
        Screens.touch(room, button)
        AppHost.idle()
    }

    /**
     * Gives an empty string when there is no toast or it has no view, so contains checks fail
     * instead of throwing.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.let { AppHost.dump(it).toString() } ?: ""

    @Test
    fun aLuckyBoxThatOpensForTheViewerPaysATenthOfItsPoolAndShowsTheWin() {
        val (me, room) = openRoom("8191000001", "Lu")
        // Box -2 starts with a pool of 100; opening it pays a tenth, 100 / 10 = 10, leaving 100 -
        // 10 = 90, as checked at the end.
        assertEquals("the seed of the silver box", 100L, RoomLuckyApi.luckyBoxPool(-2))
        assertEquals(10, RoomLuckyApi.openLuckyBox(me, "600001", -2))
        // The tag is matched literally, spelling included, so it must stay exactly as written.
        assertTrue("the winner's dialog", AppHost.waitUntil { AppHost.idle(); room.supportFragmentManager.findFragmentByTag("LuckyBoxFragmen") != null })
        assertTrue(shows(room, "LuckyBoxFragmen", "x10"))
        assertTrue(AppHost.dump(window(room, "LuckyBoxFragmen")).contains("Lu开启Silver box"))
        // Balance entry 0 goes from the new user's 0 coins to the 10 paid by the box.
        assertEquals(10.0, GiftApi.balance(me)[0], 0.0)
        assertEquals(90L, RoomLuckyApi.luckyBoxPool(-2))
    }

    @Test
    fun theRoomsLuckyBagShowsItsTargetsAndIsGrabbedOnceTheyAreMet() {
        val (me, room) = openRoom("8191000002", "Bo")
        val bag = room.findViewById<View>(R.id.flLuckyContent)
        assertTrue("the bag's targets turn beside it", AppHost.waitFor(room, "Charm income"))
        Screens.tap(bag)
        assertTrue("the bag's targets", AppHost.waitUntil { room.supportFragmentManager.findFragmentByTag("LuckyBagDetailFragment") != null })
        assertTrue(shows(room, "LuckyBagDetailFragment", "Roses to the anchor"))
        assertTrue(shows(room, "LuckyBagDetailFragment", "0/10"))

        // A second user sends the gifts, so the viewer's own balance stays 0 until the bag pays.
        val fan = BackendServer.registerUser("8191000003", "secret", "Fan").memberId()
        GiftApi.addCoins(fan, 200.0)
        val anchor = GiftApi.roomAnchor("600001")
        // Three sends to the room's anchor: 10 of gift 1, then 1 each of gifts 2 and 3, after the
        // bag showed its target at 0/10.
        RoomRewardsApi.giftSent(fan, anchor, 1, 10)
        RoomRewardsApi.giftSent(fan, anchor, 2, 1)
        RoomRewardsApi.giftSent(fan, anchor, 3, 1)
        // The bag's state is polled on room.baseViewModel directly, not on the screen.
        assertTrue("the bag opens", AppHost.waitUntil { room.baseViewModel.luckyBag.value?.status == 1 })
        Screens.tap(bag)
        assertTrue("the reward", AppHost.waitUntil { room.supportFragmentManager.findFragmentByTag("LuckyBagReceiveDialogFragment") != null })
        assertTrue(shows(room, "LuckyBagReceiveDialogFragment", "Coinsx10"))
        // 10 coins from the bag, and still 10 after the second tap below.
        assertEquals(10.0, GiftApi.balance(me)[0], 0.0)
        Screens.tap(bag)
        // The second grab is judged by the toast text first, then by the balance staying at 10.
        assertTrue("grabbed once only", AppHost.waitUntil { toast().contains("already grabbed") })
        assertEquals(10.0, GiftApi.balance(me)[0], 0.0)
    }

    @Test
    fun theGameRankButtonOpensTheRoomsGameListPage() {
        val (_, room) = openRoom("8191000004", "Web")
        tapBar(room, R.id.ivGameRank)
        assertTrue(AppHost.waitUntil { AppHost.idle(); room.supportFragmentManager.findFragmentByTag("RoomWebViewFragment") != null })
        // The poll's result is kept and asserted separately, so the failure message names the
        // missing web view.
        val web = AppHost.waitUntil { AppHost.idle(); all(window(room, "RoomWebViewFragment")).any { it is WebView } }
        assertTrue("the page's web view", web)
        // single fails if the window holds no WebView or more than one.
        val page = all(window(room, "RoomWebViewFragment")).filterIsInstance<WebView>().single()
        // Robolectric's shadow records the last URL loaded; the URL is also the failure message.
        val loaded = shadowOf(page).lastLoadedUrl
        assertTrue(loaded, loaded.contains("/game_list?gameId="))
    }

    @Test
    fun theVipAndYearMonsterDialogsDrawFromTheirRoutes() {
        val (_, room) = openRoom("8191000006", "Vip")
        val fm = room.supportFragmentManager
        // nothing in the app opens these dialogs: each from its route
        RouteNavigator.showDialogFragment("/room/RoomVipDanMuDialogFragment", fm)
        assertTrue(shows(room, "RoomVipDanMuDialogFragment", "VIP barrage"))
        RouteNavigator.showDialogFragment("/room/RoomVipGiftDialogFragment", fm)
        assertTrue(shows(room, "RoomVipGiftDialogFragment", "VIP gifts can be sent by VIP members only."))
        // One MonsterReward whose last value, 500, the dialog must show as x500.
        val reward = YearMonsterRewardRES("", "Rina", "Nian", arrayListOf(MonsterReward(2, "1", "500")))
        val dialog = ARouter.getInstance().build("/room/RoomYearMonsterRewardFragment")
            .withParcelable("data", reward).navigation() as DialogFragment
        // Shown with its route's name as the tag, so shows can find it by that tag.
        dialog.show(fm, "RoomYearMonsterRewardFragment")
        assertTrue(shows(room, "RoomYearMonsterRewardFragment", "Nian"))
        assertTrue(shows(room, "RoomYearMonsterRewardFragment", "x500"))
    }
}
