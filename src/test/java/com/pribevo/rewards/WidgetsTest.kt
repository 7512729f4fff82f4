package com.pribevo.rewards

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pribevo.common.widget.ConsecutiveGiftsView
import com.pribevo.commonsdk.view.banner.Banner
import com.pribevo.anchor.Screens
import com.pribevo.dating.AppHost
import com.pribevo.room.R
import com.pribevo.room.ui.view.activity.WebGameActivity
import com.pribevo.room.ui.view.fragment.RoomPublicMsgFragment
import com.pribevo.room.widget.yearmonster.MonsterController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer
import stubs.backend.GiftApi
import stubs.backend.PayApi
import stubs.backend.RoomWidgetsApi

/** ROOM-28 the web pay page (WebGameActivity), ROOM-34 the year monster in the live UI. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    @After
    fun tearDown() { Screens.closeRooms(); AppHost.reset() }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: listOf())
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Taps [v] once the room's bottom bar takes taps (a second after it shows). */
    private fun tap(room: android.app.Activity, v: View) {
        assertTrue(AppHost.waitUntil { v.hasOnClickListeners() })
        AppHost.settle(1200)
        v.performClick()
        AppHost.idle()
    }

    @Test
    fun aRechargeFromTheRoomOpensTheWebPayPageWhenTheServerSaysSo() {
        val room = Rooms.openRoom(Rooms.home("8192000001", "Wen"))
        PayApi.webPayPage = true
        // frame by frame over the clock's time, as on a device (unpaused, the overlay's endless spin would never let an idle end)
        ShadowChoreographer.setPaused(true)
        try {
            // a paid barrage with no coins offers a recharge
            tap(room, room.findViewById(R.id.ivBarrageStatus))
            all(room.window.decorView).filterIsInstance<EditText>().first().setText("hello")
            tap(room, room.findViewById(R.id.tvSendMsg))
            assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "Not enough coins, recharge now?"))
            AppHost.click(AppHost.dialogWindow(), "Recharge")
            val page = AppHost.follow(room) { it is WebGameActivity }
            assertTrue(page.javaClass.name, page is WebGameActivity)
            assertTrue(AppHost.waitUntil { all(page.window.decorView).any { it is WebView } })
            val web = all(page.window.decorView).filterIsInstance<WebView>().single()
            val url = shadowOf(web).lastLoadedUrl
            assertTrue(url, url.startsWith("https://web.example/live/#/money?token="))
            assertTrue(url, url.contains("&showBack=0"))
        } finally {
            com.pribevo.room.utils.RoomConfig.setEnabled(false)
        }
    }

    @Test
    fun theYearMonsterInTheRoomLosesHealthToTheGiftsSentThereAndDies() {
        var me = 0L
        val room = Rooms.openRoom(Rooms.home("8192000002", "Hunter", 100.0) { me = it })
        RoomWidgetsApi.invade("600001", 2, 20, 10)
        // it comes into the live UI with its health
        assertTrue(AppHost.waitUntil { all(room.window.decorView).any { it is MonsterController && it.isShown } })
        val monster = all(room.window.decorView).filterIsInstance<MonsterController>().single()
        val left = monster.findViewById<TextView>(R.id.tvTotalBload)
        val health = monster.findViewById<ProgressBar>(R.id.pbBload)
        assertTrue(AppHost.waitUntil { left.isShown && left.text.toString() == "20" })
        assertEquals(20, health.max)
        assertTrue("the monster keeps off the chat", !Screens.overlap(monster, Screens.byId(room, "rvMsg")))
        // a gift sent in the room takes its value off
        tap(room, all(room.supportFragmentManager).first { it is RoomPublicMsgFragment }.requireView().findViewById(R.id.ivGift))
        assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "Heart"))
        AppHost.click(AppHost.dialogWindow(), "Heart")
        assertTrue(AppHost.waitUntil { left.text.toString() == "10" })
        assertEquals(10, health.progress)
        assertEquals(90.0, GiftApi.balance(me)[0], 0.0)
        // the next one (the combo button sends it again) leaves it no health: it dies and goes
        val combo = all(AppHost.dialogWindow()).filterIsInstance<ConsecutiveGiftsView>().single()
        assertTrue(AppHost.waitUntil { combo.visibility == View.VISIBLE })
        val t = SystemClock.uptimeMillis()
        combo.ivSend!!.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        combo.ivSend!!.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertTrue("gone", AppHost.waitUntil { monster.visibility == View.GONE })
        assertEquals(80.0, GiftApi.balance(me)[0], 0.0)
    }

    @Test
    fun aVoiceRoomsCutOffSquareShowsWholeInItsPublicScreenClearOfTheWeeklyStarAndTheFreeGiftRing() {
        AppHost.backend
        val (_, _, room) = Screens.enterVoiceRoom(BackendServer.registerUser("8192000003", "secret", "Noor"), "Noor sings", "8192000004", "Ada")
        // frame by frame over the clock's time, as on a device: unpaused, the free-gift ring's countdown would run all its frames in one idle before the wait could look
        ShadowChoreographer.setPaused(true)
        val square = room.findViewById<Banner>(R.id.flAdRoot)
        fun whole(v: View, within: View) = android.graphics.Rect().let { r -> v.getGlobalVisibleRect(r) && r.width() == v.width &&
            r.height() == v.height && android.graphics.Rect().also { within.getGlobalVisibleRect(it) }.contains(r) }
        var card: View? = null
        assertTrue("the square and the weekly star card show", AppHost.waitUntil { square.adapter != null && !square.isLayoutRequested &&
            Screens.find(room.window.decorView, "Weekly star")?.let { s -> card = generateSequence(s) { it.parent as? View }.first { it is Banner } } != null })
        assertTrue("the square whole in the public screen", whole(square, Screens.byId(room, "flPublicMsgLayout")))
        assertTrue("its count whole on it", all(square).any { it is TextView && it.text.isNotBlank() && whole(it, square) })
        val ring = room.findViewById<View>(R.id.flFreeGift)
        assertTrue("the square, the ring and the card keep apart", ring.isShown && !Screens.overlap(ring, card!!) &&
            !Screens.overlap(square, card!!) && !Screens.overlap(square, ring))
        // nothing lies over it: a finger's tap reaches it (no coins: a recharge is offered)
        AppHost.settle(600)
        Screens.touch(room, square)
        assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "Not enough coins, recharge now?"))
    }
}
