/*
 * Tests the global rank screen and a room's lucky ranking under Robolectric, with ranks built from
 * gifts seeded through stubs.backend before the app is launched. RankActivity is started by an
 * explicit Intent from MainActivity. Checks read only what is in sight: seen keeps views whose
 * global visible rect is non-empty, so pager pages off screen are left out. switch finds the
 * show/hide control among them; the lucky ranking is reached through the room's more menu and read
 * from the LuckyGiftRankFragment window, with dragUp sending touch events to page its list.
 */
package com.pribevo.rewards

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.pribevo.anchor.Screens
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.dating.AppHost
import com.pribevo.dating.ui.view.activity.MainActivity
import com.pribevo.home.pause
import com.pribevo.room.ui.view.activity.RankActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.AnchorApi
import stubs.backend.BackendServer
import stubs.backend.GiftApi
import stubs.backend.RoomRewardsApi

/** ROOM-31: the global anchor and rich ranks, computed from the gifts sent, and a member's show/hide; ROOM-16: a room's lucky ranking. */
@RunWith(RobolectricTestRunner::class)
class RankTest {
    @After
    fun tearDown() = AppHost.reset()

    @Test
    fun theRanksListTheAnchorsByGiftsReceivedAndTheRichByGiftsSent() {
        // Only the property's getter runs here, before any registration; its value is not kept.
        AppHost.backend
        val login = BackendServer.registerUser("81900000020", "secret", "Moe")
        val rich = BackendServer.registerUser("81900000021", "secret", "Bigspender").memberId()
        GiftApi.addCoins(rich, 2000.0)
        // Gift 4 sent once to room 600001's anchor makes the rich user the sender and that anchor
        // the receiver.
        RoomRewardsApi.giftSent(rich, GiftApi.roomAnchor("600001"), 4, 1)
        // The login is stored before launch, so MainActivity starts as Moe.
        AppHost.storeLogin(login)
        val home = AppHost.launch { it is MainActivity }
        // nothing in the app opens RankActivity (it has no route): started as its caller would
        home.startActivity(Intent(home, RankActivity::class.java))
        val rank = AppHost.follow(home) { it is RankActivity }
        assertTrue("the anchor who received the gift", AppHost.waitFor(rank, "Rina"))
        // Tapping the rich tab's label switches pages; the sender's nick must then appear.
        AppHost.click(rank, "富豪榜")
        assertTrue("the member who sent it", AppHost.waitFor(rank, "Bigspender"))
    }

    /** The views of the page in sight (the pagers keep the others beside it). */
    private fun seen(v: View): List<View> = if (!android.graphics.Rect().let { v.getGlobalVisibleRect(it) }) listOf()
        else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { seen(g.getChildAt(it)) } } ?: listOf())
    /**
     * Returns the first visible TextView reading Show rank or Hide rank; first throws when none is
     * in sight, which is why one caller wraps it in runCatching.
     */
    private fun switch(rank: Activity) = seen(rank.window.decorView).first { (it as? TextView)?.text in listOf("Show rank", "Hide rank") } as TextView

    /** The member's ranks, started by their class as in the first test. */
    private fun ranks(login: BackendServer.Login): Activity {
        // Stores the login and launches MainActivity first, so the rank screen opens for that
        // member.
        AppHost.storeLogin(login)
        val home = AppHost.launch { it is MainActivity }
        home.startActivity(Intent(home, RankActivity::class.java))
        return AppHost.follow(home) { it is RankActivity }
    }

    @Test
    fun anAnchorOnTheAnchorRankTurnsHisOwnSwitch() {
        AppHost.backend
        val anchor = BackendServer.registerUser("81900000024", "secret", "Bjarke")
        // Bjarke is made an anchor before the fan's gift, so he appears on the anchor rank.
        AnchorApi.makeAnchor(anchor.memberId(), 12)
        val fan = BackendServer.registerUser("81900000025", "secret", "Fan").memberId()
        GiftApi.addCoins(fan, 2000.0)
        RoomRewardsApi.giftSent(fan, anchor.memberId(), 4, 1)
        val rank = ranks(anchor)
        // runCatching turns the exception thrown by first, while no switch is in sight yet, into
        // false for the poll.
        assertTrue("the anchor pages offer him his switch", AppHost.waitUntil { runCatching { switch(rank).text == "Show rank" }.getOrDefault(false) })
        Screens.press(rank, switch(rank))
        assertTrue("the switch turns", AppHost.waitUntil { switch(rank).text == "Hide rank" })
    }

    @Test
    fun theChosenPeriodTabLooksSelected() {
        AppHost.backend
        val rank = ranks(BackendServer.registerUser("81900000024", "secret", "Moe"))
        assertTrue(AppHost.waitFor(rank, "Weekly"))
        // the anchor page's tabs, by page (the first page's views come first)
        val tabs = listOf(com.pribevo.room.R.id.tvTab1, com.pribevo.room.R.id.tvTab3, com.pribevo.room.R.id.tvTab2).map { rank.findViewById<View>(it)!! }
        // Gives the index of the one selected tab, or null when none or more than one is selected.
        fun selected() = tabs.singleOrNull { it.isSelected }?.let(tabs::indexOf)
        assertTrue("Daily at the start", AppHost.waitUntil { selected() == 0 })
        Screens.press(rank, tabs[2])
        assertTrue("Monthly", AppHost.waitUntil { selected() == 2 })
        Screens.press(rank, tabs[1])
        assertTrue("Weekly", AppHost.waitUntil { selected() == 1 })
    }

    @Test
    fun theTitlesAndTheBackControlShowOnTheTitleBarsOwnGround() {
        AppHost.backend
        val rank = ranks(BackendServer.registerUser("81900000024", "secret", "Moe"))
        fun title(text: String) = Screens.find(rank.window.decorView, text) as TextView
        // the colour behind a view: the nearest ground under it
        fun ground(v: View) = generateSequence(v) { it.parent as? View }.firstNotNullOf { it.background as? ColorDrawable }.color
        // one title selected (primary), the other not (white): each drawn on a ground of another colour, and the back control too
        assertTrue(AppHost.waitUntil { title("主播榜").currentTextColor != title("富豪榜").currentTextColor })
        // Each title's text colour must differ from its nearest ColorDrawable ground, with the
        // title text as the failure message; ground throws if no ancestor has a ColorDrawable
        // background.
        for (t in listOf(title("主播榜"), title("富豪榜"))) assertNotEquals(t.text.toString(), t.currentTextColor, ground(t))
        val back = rank.findViewById<ImageView>(com.pribevo.room.R.id.btnBack)
        // The back icon's tint default colour is compared with its ground in the same way.
        assertNotEquals("the back control", back.imageTintList?.defaultColor, ground(back))
        Screens.press(rank, back)
        // Pressing back must finish the activity, polled through isFinishing.
        assertTrue("a finger on it closes the ranks", AppHost.waitUntil { rank.isFinishing })
    }

    @Test
    fun aMemberHiddenOnTheRichRankKeepsHisSwitchAndHisRowOpensNoProfile() {
        AppHost.backend
        val rich = BackendServer.registerUser("81900000022", "secret", "Bigspender")
        val moe = BackendServer.registerUser("81900000023", "secret", "Moe").memberId()
        GiftApi.addCoins(rich.memberId(), 2000.0)
        GiftApi.addCoins(moe, 200.0)
        RoomRewardsApi.giftSent(rich.memberId(), GiftApi.roomAnchor("600001"), 4, 1)
        // Moe sends gift 3 once, so both members appear on the rich rank.
        RoomRewardsApi.giftSent(moe, GiftApi.roomAnchor("600001"), 3, 1)
        AppHost.storeLogin(rich)
        val home = AppHost.launch { it is MainActivity }
        // Opens a new RankActivity, presses the rich tab and waits for the pager's scroll to end,
        // returning the screen once the rich page is fully in sight.
        fun richPage(): Activity {
            home.startActivity(Intent(home, RankActivity::class.java))
            val rank = AppHost.follow(home) { it is RankActivity }
            AppHost.waitUntil { Screens.find(rank.window.decorView, "富豪榜") != null }
            Screens.press(rank, Screens.find(rank.window.decorView, "富豪榜")!!)
            // the frames the pager's scroll to the rich page animates in
            val pager = rank.findViewById<View>(com.pribevo.room.R.id.rankPager)!!
            // The pager's parent is drawn into this bitmap on every poll; page 1 is fully in view
            // when scrollX equals one pager width, e.g. 1080 for a 1080 px pager.
            val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(pager.width, pager.height, android.graphics.Bitmap.Config.ARGB_8888))
            assertTrue(AppHost.waitUntil { (pager.parent as View).draw(frame); pager.scrollX == pager.width })
            return rank
        }
        // Finds the visible name row by tv_name and nick, then the iv_avatar in the same parent;
        // first throws if the nick is not in sight.
        fun avatar(rank: Activity, nick: String) = seen(rank.window.decorView).first { it.id == com.pribevo.room.R.id.tv_name && (it as TextView).text == nick }
            .let { (it.parent as View).findViewById<View>(com.pribevo.room.R.id.iv_avatar)!! }
        var rank = richPage()
        assertTrue(AppHost.waitUntil { switch(rank).text == "Show rank" })
        Screens.press(rank, switch(rank))
        assertTrue("the switch turns", AppHost.waitUntil { switch(rank).text == "Hide rank" })
        rank.finish()
        // opened again, the rank answers the status kept: the switch as he left it, his row opens no profile, Moe's does
        rank = richPage()
        assertTrue("kept", AppHost.waitUntil { switch(rank).text == "Hide rank" && avatar(rank, "Moe").isShown })
        // Bigspender's avatar is pressed before Moe's, so if the first profile stopped on is
        // Moe's, the press on the hidden member opened nothing.
        Screens.press(rank, avatar(rank, "Bigspender"))
        Screens.press(rank, avatar(rank, "Moe"))
        // follow stops before any intent whose component class ends in UserHomeActivity, with a
        // limit of 30000, and keeps that intent in stoppedBefore.
        AppHost.follow(rank, 30000, stopBefore = { it.component?.className?.endsWith("UserHomeActivity") == true })
        // The user extra is JSON, parsed with Gson into UserInfo to read its member id.
        val opened = Gson().fromJson(AppHost.stoppedBefore!!.getStringExtra("user"), UserInfo::class.java)
        assertEquals("the first profile opened", moe, opened.userBaseInfo?.memberId)
    }

    @Test
    fun theRoomsLuckyRankingShowsTheTopThreeAndTheRowsAfter() {
        AppHost.backend
        val rina = GiftApi.roomAnchor("600001")
        // four members send Rina the lucky gift (seed gift 5), the fourth least
        for ((i, nick) in listOf("Ace", "Bea", "Cal", "Dot").withIndex()) {
            val m = BackendServer.registerUser("8190000005$i", "secret", nick).memberId()
            GiftApi.addCoins(m, 5000.0)
            // Counts 4 - i give Ace 4, Bea 3, Cal 2 and Dot 1, so Dot is fourth and falls in the
            // rows after the top three.
            RoomRewardsApi.giftSent(m, rina, 5, 4 - i)
        }
        // Eve only watches the room and sends nothing.
        val rank = luckyRanking(Rooms.openRoom(Rooms.home("81900000059", "Eve")))
        assertTrue("the first place", AppHost.waitFor(rank, "Ace"))
        assertTrue("the third place", AppHost.waitFor(rank, "Cal"))
        assertTrue("the fourth, in the rows", AppHost.waitFor(rank, "Dot"))
    }

    @Test
    fun theRoomsLuckyRankingShowsItsEmptyStateAndLoadsTheNextPageWhenPulledUp() {
        val room = Rooms.openRoom(Rooms.home("81900000069", "Eve"))
        val rank = luckyRanking(room)
        // the day's page, the one in sight
        fun day() = rank().findViewById<ViewGroup>(com.pribevo.room.R.id.viewPager).let { p -> (0 until p.childCount).map { p.getChildAt(it) }.first { it.left == p.scrollX } }
        // day() picks the pager child whose left equals the pager's scrollX, the page in view.
        assertTrue("the empty state", AppHost.waitUntil { Screens.find(day(), "No data") != null })
        // then 24 members send Rina the lucky gift, Lucky0 the most (the stand-in's pages hold 20), and Retry loads them
        for (i in 0 until 24) BackendServer.registerUser("819000001${10 + i}", "secret", "Lucky$i").memberId()
            .let { GiftApi.addCoins(it, 5000.0); RoomRewardsApi.giftSent(it, GiftApi.roomAnchor("600001"), 5, 30 - i) }
        // Retry is found in the day's page and pressed through the room's window.
        Screens.press(room, Screens.find(day(), "Retry")!!)
        assertTrue("page 1", AppHost.waitUntil { Screens.find(day(), "Lucky0") != null })
        // a finger drags the list up to its end, again until the last row of page 2 shows
        val list = day().findViewById<View>(com.pribevo.room.R.id.recyclerView)
        // Each poll drags once and then looks for Lucky23.
        assertTrue("page 2", AppHost.waitUntil { dragUp(list); Screens.find(day(), "Lucky23") != null })
    }

    private fun luckyRanking(room: com.pribevo.room.ui.view.activity.AudienceRoomActivity): () -> View {
        // Waits until the more button has a click listener before touching it.
        AppHost.waitUntil { room.findViewById<android.view.View>(com.pribevo.room.R.id.ivMore).hasOnClickListeners() }
        pause()
        com.pribevo.anchor.Screens.touch(room, room.findViewById(com.pribevo.room.R.id.ivMore))
        // waitFor is given a lookup here, so the dialog window that appears after the touch is
        // fetched on each poll.
        assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "Lucky ranking"))
        pause()
        AppHost.click(AppHost.dialogWindow(), "Lucky ranking")
        // Returns a lookup, not a view, so each call fetches the fragment's current window.
        return { Rooms.window(room, "LuckyGiftRankFragment") }
    }

    /** A finger's drag up most of [v]'s height, through its window. */
    private fun dragUp(v: View) {
        // at holds the view's top-left corner in window coordinates.
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val t = android.os.SystemClock.uptimeMillis()
        // Event i is timed at t + i * 16 with y at 0.9 - 0.08 * i of the height: 0.9 at the down
        // and 0.1 at i = 10, so the finger moves up 80% of the view, dispatched from the root
        // view.
        fun send(action: Int, i: Int) = v.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16, action, x, at[1] + v.height * (0.9f - i * 0.08f), 0))
        send(android.view.MotionEvent.ACTION_DOWN, 0)
        for (i in 1..10) send(android.view.MotionEvent.ACTION_MOVE, i)
        // The up is sent at i = 10, the last move's time and place, which ends the gesture.
        send(android.view.MotionEvent.ACTION_UP, 10)
        AppHost.idle()
    }
}
