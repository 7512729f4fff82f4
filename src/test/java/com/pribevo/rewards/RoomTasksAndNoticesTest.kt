package com.pribevo.rewards

import android.text.StaticLayout
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.netease.nimlib.standin.NimCore
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.mine.CharmContributionBean
import com.pribevo.common.service.model.room.GiftPack
import com.pribevo.common.service.model.room.SevenDayRES
import com.pribevo.common.service.model.room.TodayGiftPack
import com.pribevo.common.widget.LevelTextView
import com.pribevo.anchor.Screens
import com.pribevo.dating.AppHost
import com.pribevo.dating.ui.view.activity.MainActivity
import com.pribevo.room.R
import com.pribevo.room.ui.view.activity.AudienceRoomActivity
import com.pribevo.room.ui.view.activity.WatchListActivity
import com.pribevo.room.ui.view.fragment.RoomPublicMsgFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer
import stubs.backend.GiftApi
import stubs.backend.NoticesApi
import stubs.backend.RoomRewardsApi

/**
 * ROOM-24 daily tasks and the seven-day pack, ROOM-25 the level-up notice, ROOM-32 watch history, the
 * red envelope banner, and the room's egg records, charm page and pull guide.
 */
@RunWith(RobolectricTestRunner::class)
class RoomTasksAndNoticesTest {
    @After
    fun tearDown() = AppHost.reset()

    private fun home(phone: String, nick: String, coins: Double = 0.0, before: (Long) -> Unit = {}) = Rooms.home(phone, nick, coins, before)
    private fun openRoom(home: MainActivity) = Rooms.openRoom(home)

    /** Taps a view that shows no word, once the app-wide tap debounce of the last tap is over. */
    private fun tap(v: View) {
        AppHost.waitUntil { v.hasOnClickListeners() }
        AppHost.settle(600)
        v.apply { isPressed = true; performClick(); isPressed = false }
        AppHost.idle()
    }

    private fun menu(room: AudienceRoomActivity, item: String) {
        Screens.press(room, room.findViewById(R.id.ivMore))
        assertTrue("the room menu", AppHost.waitFor({ AppHost.dialogWindow() }, item))
        AppHost.settle(600)
        AppHost.click(AppHost.dialogWindow(), item)
    }

    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    private fun showsPart(root: () -> View, part: String) = AppHost.waitUntil {
        runCatching { all(root()).any { it is TextView && it.isShown && it.text.contains(part) } }.getOrDefault(false)
    }

    /** ROOM-24: the room menu's daily tasks: the check-in done on Home fills a box, claimed from the room. */
    @Test
    fun theRoomsDailyTasksClaimTheBoxTheCheckInFilled() {
        var me = 0L
        val home = home("81900000201", "Tia") { me = it }
        assertTrue(AppHost.waitUntil { home.supportFragmentManager.findFragmentByTag("DailyCheckInFragment")?.view != null })
        tap(home.supportFragmentManager.findFragmentByTag("DailyCheckInFragment")!!.requireView().findViewById(R.id.iv_receive))
        assertTrue(AppHost.waitUntil { GiftApi.balance(me)[0] == 10.0 })
        val room = openRoom(home)
        menu(room, "Daily tasks")
        val tasks = { (room.supportFragmentManager.findFragmentByTag("TaskDialogFragment") as DialogFragment).dialog!!.window!!.decorView }
        assertTrue(AppHost.waitFor(tasks, "Daily check-in"))
        assertTrue(AppHost.waitFor(tasks, "Recharge once"))
        tap(tasks().findViewById<RecyclerView>(R.id.rvProgress).getChildAt(0))
        assertTrue("the box's reward", AppHost.waitFor({ AppHost.dialogWindow() }, "Receive"))
        tap(AppHost.dialogWindow().findViewById(R.id.tv_receive))
        assertTrue("the check-in's 10 coins and the box's 20", AppHost.waitUntil { GiftApi.balance(me)[0] == 30.0 })
    }

    /** ROOM-24: the seven-day pack (from its route; nothing opens it): today's pack is claimed into the bag. */
    @Test
    fun theSevenDayPackIsClaimedOnce() {
        var me = 0L
        val home = home("81900000202", "Sev") { me = it }
        val pack = SevenDayRES(false, listOf(GiftPack("", "Rose", 1, 0), GiftPack("", "Heart", 2, 0)), TodayGiftPack("", "Rose", 1, 0), null)
        (ARouter.getInstance().build("/room/SevenDayRewardFragment").withParcelable("data", pack).navigation() as DialogFragment)
            .show(home.supportFragmentManager, "SevenDayRewardFragment")
        assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "Heart"))
        AppHost.settle(600)
        AppHost.click(AppHost.dialogWindow(), "Claim")
        assertTrue("claimed: the button only closes now", AppHost.waitFor({ AppHost.dialogWindow() }, "Got it"))
        assertEquals("the first day's pack taken", 1, RoomRewardsApi.sevenDayPacksClaimed(me))
    }

    /** The gift panel, opened from the room's bottom bar. */
    private fun giftPanel(room: AudienceRoomActivity) {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val gift = all(room.supportFragmentManager).first { it is RoomPublicMsgFragment }.requireView().findViewById<View>(R.id.ivGift)
        AppHost.waitUntil { gift.hasOnClickListeners() }
        gift.performClick()
        assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "Sports Car"))
    }

    /** ROOM-25: a gift that lifts the sender a level: the level-up message comes through the chat room and shows. */
    @Test
    fun aGiftThatLiftsTheSenderALevelShowsTheLevelUpNotice() {
        val home = home("81900000203", "Lev", 2000.0) { RoomRewardsApi.giftSent(it, GiftApi.roomAnchor("600001"), 4, 1) }
        val room = openRoom(home)
        giftPanel(room)
        AppHost.click(AppHost.dialogWindow(), "Sports Car")
        assertTrue("the notice", AppHost.waitFor({ AppHost.dialogWindow() }, "You reached level 2!"))
        assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "Reward: Heart x2, in your bag"))
    }

    /** ROOM-25: the lock of a gift for nobles tells who may send it and the most it can win; a tap on the words closes it. */
    @Test
    fun aLockedGiftsNoticeTellsWhoMaySendItAndItsTopWin() {
        val room = openRoom(home("81900000211", "Nob"))
        giftPanel(room)
        val lock = all(AppHost.dialogWindow()).first { it is TextView && it.isShown && it.text == "Lv.1" }.parent as View
        tap(lock.findViewById(R.id.rlLocked))
        val who = "Nobles of level 1 and above can send the Lucky Star"
        assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "Max win 1000 times"))
        assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, who))
        AppHost.settle(600)
        AppHost.click(AppHost.dialogWindow(), who)
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        assertTrue(AppHost.waitUntil { all(room.supportFragmentManager).none { it.tag == "RoomGiftLevelDialogFragment" } })
    }

    /** ROOM-21: a guard bought for the anchor plays its animation over the anchor's room, with the buyer's name in it. */
    @Test
    fun aGuardBoughtForTheAnchorPlaysOverTheRoom() {
        val room = openRoom(home("81900000212", "Gua"))
        val ann = BackendServer.registerUser("81900000213", "secret", "Ann").memberId()
        GiftApi.addCoins(ann, 300.0)
        AppHost.waitUntil { NimCore.get().chatRooms().isInRoom("600001") }
        // Animation frames come as the clock is idled forward, not all at once.
        ShadowChoreographer.setPaused(true)
        NoticesApi.guard(ann, GiftApi.roomAnchor("600001"), 1)
        val animation = room.findViewById<ViewGroup>(R.id.svg_guard)
        val svga = animation.getChildAt(0) as SVGAImageView
        assertTrue("the guard animation plays", AppHost.waitUntil { animation.isShown && svga.isAnimating })
        val texts = SVGADynamicEntity::class.java.getDeclaredField("dynamicStaticLayoutText").apply { isAccessible = true }
            .get((svga.drawable as SVGADrawable).dynamicItem) as Map<*, *>
        assertEquals("Ann opened a guard", (texts["psd_28"] as StaticLayout).text.toString())
    }

    /** ROOM-32: the rooms entered are kept; the history lists them by day and opens a live one. */
    @Test
    fun theWatchHistoryListsTheRoomEnteredAndOpensIt() {
        val home = home("81900000204", "Wat")
        val room = openRoom(home)
        room.finish()
        AppHost.idle()
        ARouter.getInstance().build("/room/WatchListActivity").navigation(home)
        val history = AppHost.follow(home) { it is WatchListActivity }
        assertTrue(AppHost.waitFor(history, "今天"))
        assertTrue(AppHost.waitFor(history, "Rina"))
        fun badges(v: View): List<View> = if (v is LevelTextView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { badges(g.getChildAt(it)) } } ?: emptyList()
        assertTrue("her level badge shows", badges(history.window.decorView).any { it.isShown })
        AppHost.settle(600)
        AppHost.click(history, "Rina")
        val again = AppHost.follow(history) { it is AudienceRoomActivity }
        assertTrue(AppHost.waitFor(again, "Rina"))
    }

    /** The red envelope banner (scene 50001) writes its words though it has no SVGA background. */
    @Test
    fun theRedEnvelopeBannerShowsItsWords() {
        val home = home("81900000205", "Ban")
        val room = openRoom(home)
        val ann = BackendServer.registerUser("81900000206", "secret", "Ann").memberId()
        GiftApi.addCoins(ann, 100.0)
        RoomRewardsApi.sendRedEnvelope(ann, "600001", 1, 1, 1)
        assertTrue(showsPart({ room.window.decorView }, "Ann→Rina's room has a red envelope, Go now"))
    }

    /** The room menu's egg records list the golden-egg wins. */
    @Test
    fun theEggRecordsListTheWins() {
        val home = home("81900000207", "Egg") {
            val zed = BackendServer.registerUser("81900000208", "secret", "Zed").memberId()
            RoomRewardsApi.eggSmashed(zed, "600001", 3, 2)
        }
        val room = openRoom(home)
        menu(room, "Egg records")
        assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "Zed"))
        assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "x2"))
    }

    /** The charm page (from its route; nothing opens it) lists a period's senders and my own place. */
    @Test
    fun theCharmPageListsTheSendersAndMyPlace() {
        val home = home("81900000209", "Cha")
        val room = openRoom(home)
        val top = "{\"memberId\":\"1\",\"nick\":\"Moe\",\"nobility\":0,\"level\":1,\"icon\":\"\",\"birth\":\"2000-01-01\",\"gender\":1,\"charm\":300.0,\"vip\":0,\"rankStatus\":1}"
        val bean = Gson().fromJson("{\"type\":1,\"rank\":2,\"charm\":100.0,\"charmPrevious\":300.0,\"top\":[$top]}", CharmContributionBean::class.java)
        val page = ARouter.getInstance().build("/room/RoomCharmContentFragment").withParcelable("charmContributionBean", bean).navigation() as Fragment
        room.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertTrue(AppHost.waitFor({ page.requireView() }, "Moe"))
        assertTrue("my own row", AppHost.waitFor({ page.requireView() }, "Cha"))
    }

    /** The guide to swipe between rooms (from its route, as the live UI opens it on leaving) draws its words. */
    @Test
    fun thePullGuideTellsHowToSwitchRooms() {
        val room = openRoom(home("81900000210", "Gui"))
        RouteNavigator.showDialogFragment("/room/RoomLiveStreamPullGuideFragment", room.supportFragmentManager)
        assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "Swipe up or down to switch rooms"))
        AppHost.settle(600)
        AppHost.click(AppHost.dialogWindow(), "Swipe up or down to switch rooms")
        assertEquals(null, room.supportFragmentManager.findFragmentByTag("RoomLiveStreamPullGuideFragment")?.takeIf { it.isAdded })
    }
}
