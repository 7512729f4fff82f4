package com.pribevo.gift

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.pribevo.common.router.RouteNavigator
import com.pribevo.anchor.Screens
import com.pribevo.common.widget.ConsecutiveGiftsView
import com.pribevo.dating.AppHost
import com.pribevo.dating.AppHost.waitUntil
import com.pribevo.dating.ui.view.activity.MainActivity
import com.pribevo.gift.mvvm.view.fragment.GiftView
import com.pribevo.gift.mvvm.view.utils.view.SVGAPlayerView
import com.pribevo.room.ui.view.activity.AudienceRoomActivity
import com.pribevo.room.ui.view.fragment.RoomPublicMsgFragment
import com.starlive.bintang.R
import com.yy.yyeva.view.EvaAnimView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import stubs.backend.GiftApi

/** GIFT-1..6, ROOM-8, ROOM-9: the gift panel of a room, sending from coins and from the bag, combos, its record, the room's effects and the heat-gift picker. */
@RunWith(RobolectricTestRunner::class)
class GiftTest {
    @After
    fun tearDown() = AppHost.reset()

    /** A new user with [coins], logged in and watching Rina's room, with the gift panel open (the room's gift button). */
    private fun openPanel(phone: String, coins: Double): Pair<BackendServer.Login, Activity> {
        val (login, room) = enterRoom(phone, coins)
        tapGiftButton(room)
        assertTrue("the panel lists the room's gifts", AppHost.waitFor({ AppHost.dialogWindow() }, "Rose"))
        AppHost.waitFor({ AppHost.dialogWindow() }, "a moment later", 600)
        return login to room
    }

    /** A new user with [coins], logged in and watching Rina's room. */
    private fun enterRoom(phone: String, coins: Double): Pair<BackendServer.Login, Activity> {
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
        return login to room
    }

    /** The room's public screen and bottom bar. */
    private fun bar(room: Activity): RoomPublicMsgFragment {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((room as FragmentActivity).supportFragmentManager).first { it is RoomPublicMsgFragment } as RoomPublicMsgFragment
    }

    /** Taps the room's gift button in its bottom bar (an icon, no text) once the bar takes taps (a second after it shows). */
    private fun tapGiftButton(room: Activity) {
        val button = bar(room).requireView().findViewById<View>(R.id.ivGift)
        val end = System.currentTimeMillis() + 15000
        while (!button.hasOnClickListeners() && System.currentTimeMillis() < end) { AppHost.idle(); Thread.sleep(20) }
        Screens.touch(room, button)
        AppHost.idle()
    }

    private fun anchorId() = GiftApi.roomAnchor("600001")

    /** The views of type [T] under [root]. */
    private inline fun <reified T : View> views(root: View): List<T> = all(root).filterIsInstance<T>()

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: listOf())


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
        val header = views<TextView>(room.window.decorView).filter { it.isShown && (it.text == "Rina" || it.text.startsWith("ID")) }
        assertTrue("the banner keeps off the anchor's name and ID", header.size == 2 &&
            header.none { Screens.overlap(room.findViewById(R.id.vGift1), it) })
    }

    /** The room's free gift ring counts down, then offers a Rose; a finger on the ring sends it to the anchor at no cost, and it counts down again. */
    @Test
    fun theFreeGiftRingCountsDownThenSendsItsRoseAtNoCost() {
        val (login, room) = enterRoom("81610000106", 100.0)
        val free = bar(room).publicMsgViewModel.freeGift
        assertTrue("the ring counts down", waitUntil { free.value?.status == 0 })
        assertTrue("then offers its gift", waitUntil { free.value?.status == 1 })
        val income = GiftApi.balance(anchorId())[1]
        val ring = bar(room).requireView().findViewById<View>(R.id.tvFreeGift)
        Screens.touch(room, ring)
        assertTrue("the room shows the gift", AppHost.waitFor(room, "sent Rose"))
        assertEquals(income + 1.0, GiftApi.balance(anchorId())[1], 0.0)
        assertEquals("the sender's coins stay", 100.0, GiftApi.balance(login.memberId())[0], 0.0)
        assertTrue("the ring counts down again", waitUntil { free.value?.status == 0 })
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

    /**
     * GIFT-2, GIFT-5: after a send the combo button sends the gift again; the server counts the combo,
     * and the room's banner counts on in the same slot. Once the combo window (3 s) closes, the button
     * goes and its count starts anew.
     */
    @Test
    fun theComboButtonSendsAgainAndTheBannerCountsOnUntilTheWindowCloses() {
        val (login, room) = openPanel("81610000102", 100.0)
        val income = GiftApi.balance(anchorId())[1]
        AppHost.click(AppHost.dialogWindow(), "Rose")
        val combo = views<ConsecutiveGiftsView>(AppHost.dialogWindow()).single()
        // tapped as soon as it shows: the server counts a combo within 3 s of its own clock
        assertTrue("the combo button shows", waitUntil { combo.visibility == View.VISIBLE })
        val t = SystemClock.uptimeMillis()
        combo.ivSend!!.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        combo.ivSend!!.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertEquals("2", combo.tvText!!.text.toString())
        assertTrue("the banner counts the combo", AppHost.waitFor(room, "x2"))
        assertEquals(1, views<GiftView>(room.window.decorView).count { it.giftId == 1 })
        assertEquals(98.0, GiftApi.balance(login.memberId())[0], 0.0)
        assertEquals(income + 2.0, GiftApi.balance(anchorId())[1], 0.0)

        assertTrue("the combo window closes", waitUntil { combo.visibility != View.VISIBLE })
        assertEquals("its count starts anew", "1", combo.tvText!!.text.toString())
    }

    /** A gift tapped again while the picture of the one before it still comes in is the one the combo floats up. */
    @Test
    fun theComboFloatsThePictureOfTheGiftTappedLast() {
        openPanel("81610000112", 100.0)
        val combo = views<ConsecutiveGiftsView>(AppHost.dialogWindow()).single()
        fun tile(name: String) = generateSequence(Screens.find(AppHost.dialogWindow(), name)) { it.parent as? View }.first { it.isClickable }
        AppHost.click(AppHost.dialogWindow(), "Rose")
        assertTrue("the Rose's picture comes in", waitUntil { combo.giftBitmap != null })
        val rose = combo.giftBitmap
        // Heart, then Rose again at once: the Heart's picture comes in after the Rose's was taken from the cache
        tile("Heart").performClick()
        tile("Rose").performClick()
        val cache = ConsecutiveGiftsView::class.java.getDeclaredField("bitmapCache").apply { isAccessible = true }.get(combo) as Map<*, *>
        assertTrue("the Heart's picture comes in", waitUntil { cache.size == 2 })
        assertTrue("the Rose floats up", combo.giftBitmap === rose)
    }

    /** Once the combo runs out, a finger on the last gift's tile sends it again. */
    @Test
    fun theLastGiftsTileSendsItAgainOnceTheComboRunsOut() {
        val (login, room) = openPanel("81610000111", 100.0)
        val income = GiftApi.balance(anchorId())[1]
        val combo = views<ConsecutiveGiftsView>(AppHost.dialogWindow()).single()
        fun heart() = Screens.press(room, generateSequence(Screens.find(AppHost.dialogWindow(), "Heart")) { it.parent as? View }.first { it.isClickable })
        heart()
        assertTrue("the combo shows, then runs out", waitUntil { combo.visibility == View.VISIBLE } && waitUntil { combo.visibility != View.VISIBLE })
        heart()
        assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "Coins: 80"))
        assertEquals(80.0, GiftApi.balance(login.memberId())[0], 0.0)
        assertEquals(income + 20.0, GiftApi.balance(anchorId())[1], 0.0)
    }

    /**
     * GIFT-5: a lucky gift wins a multiple of its price (the draw seeded here), paid into the sender's
     * coins. The sender's banner shows a big win (x500) in its badge; another viewer's win (x2), from the
     * room's gift message, shows on its banner as a label. The panel's lucky-wins list counts both today.
     */
    @Test
    fun aLuckyGiftsWinsArePaidShownOnTheBannersAndCounted() {
        val (login, room) = openPanel("81610000104", 100.0)
        val income = GiftApi.balance(anchorId())[1]
        GiftApi.seedLuck(2351) // its first draw wins x500
        // frame by frame over the clock's time (unpaused, the badge's looping animation runs the clock to its end in one idle)
        ShadowChoreographer.setPaused(true)
        AppHost.click(AppHost.dialogWindow(), "Lucky Clover")
        assertTrue("the big-reward badge", AppHost.waitFor(room, "x500"))
        assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "Coins: 5.09K"))
        assertEquals(100.0 - 10.0 + 10.0 * 500, GiftApi.balance(login.memberId())[0], 0.0)
        assertEquals(income + 10.0, GiftApi.balance(anchorId())[1], 0.0)

        val tom = BackendServer.registerUser("81610000105", "secret", "Tom").memberId()
        GiftApi.addCoins(tom, 10.0)
        GiftApi.seedLuck(11) // x2
        GiftApi.send(tom, anchorId(), "600001", 5)
        assertEquals(20.0, GiftApi.balance(tom)[0], 0.0)
        assertTrue(AppHost.waitFor(room, "Tom"))
        assertTrue("the other sender's win", AppHost.waitFor(room, "Lucky x2"))

        views<androidx.constraintlayout.widget.ConstraintLayout>(AppHost.dialogWindow()).first { it.hasOnClickListeners() }.performClick()
        assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "Wins of each lucky gift: today, yesterday"))
        val list = AppHost.dialogWindow().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvList)
        assertTrue("the list's row", waitUntil { list.childCount > 0 })
        val row = list.getChildAt(0)
        assertEquals(listOf("2", "0"), views<TextView>(row).map { it.text.toString() })
    }

    /** GIFT-4, GIFT-6: the room's effects host plays each sent gift's full-screen effect in turn, the SVGA one, then the MP4 one. */
    @Test
    fun theRoomPlaysEachGiftsEffectInTurn() {
        val (_, room) = openPanel("81610000101", 1100.0)
        val svga = views<SVGAPlayerView>(room.window.decorView).single().getChildAt(0) as SVGAImageView
        val eva = room.findViewById<EvaAnimView>(R.id.evaPlayerView)
        // frame by frame over the clock's time, as on a device (unpaused, a running animation ends within one idle)
        ShadowChoreographer.setPaused(true)
        AppHost.click(AppHost.dialogWindow(), "Crown")
        assertTrue("the gift's SVGA effect plays", waitUntil { svga.isAnimating && svga.drawable is SVGADrawable })
        AppHost.click(AppHost.dialogWindow(), "Sports Car")
        assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "Coins: 0"))
        assertTrue(svga.isAnimating)
        assertFalse("the next gift's effect waits its turn", eva.isRunning)
        assertTrue("then the next gift's MP4 effect plays", waitUntil { eva.isRunning })
        assertFalse(svga.isAnimating)
        assertTrue("and ends", waitUntil { !eva.isRunning })
    }

    /** ROOM-9: the anchor's heat-gift picker (from its route; no screen opens it): the chosen gift lights up, help explains them. */
    @Test
    fun theHeatGiftPickerLightsTheChosenGiftAndItsHelpExplainsThem() {
        AppHost.backend
        AppHost.storeLogin(BackendServer.registerUser("81610000103", "secret", "Ana"))
        val home = AppHost.launch { it is MainActivity } as FragmentActivity
        (ARouter.getInstance().build("/room/PopularityGiftFragment").navigation() as DialogFragment)
            .show(home.supportFragmentManager, "PopularityGiftFragment")
        assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "Heat rocket"))
        val picker = AppHost.dialogWindow()
        fun colour(id: Int) = (picker.findViewById<ImageView>(id).drawable as ColorDrawable).color
        fun tap(id: Int) {
            picker.findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // taps are debounced app-wide
        }
        val rocketOff = colour(R.id.iv_rocket)
        val planeOff = colour(R.id.iv_plane)
        tap(R.id.iv_rocket)
        assertTrue("the rocket lights up", colour(R.id.iv_rocket) != rocketOff)
        assertEquals(planeOff, colour(R.id.iv_plane))
        tap(R.id.iv_plane)
        assertEquals("the rocket goes out", rocketOff, colour(R.id.iv_rocket))
        assertTrue("the plane lights up", colour(R.id.iv_plane) != planeOff)

        tap(R.id.iv_help)
        val help = AppHost.dialogWindow().findViewById<TextView>(R.id.titleText).text.toString()
        assertTrue(help, help.startsWith("1、热度礼物通过完成主播周任务获得。") && help.contains("4、赠送热度礼物会产生平台飘屏。"))
    }

    /** In a voice room the panel offers the anchor and the guests on the seats; the gift goes to each picked guest, and again from its tile once the combo runs out. */
    @Test
    fun aVoiceRoomsPanelSendsToTheGuestsPickedOnTheSeats() {
        AppHost.backend
        val anchor = BackendServer.registerUser("81610000107", "secret", "Noa")
        val (two, five) = listOf("81610000108" to "Ann", "81610000109" to "Ben").map { (phone, nick) -> BackendServer.registerUser(phone, "secret", nick) }
        val (_, me, room) = Screens.enterVoiceRoom(anchor, "Noa sings", "81610000110", "Gus") { roomId, me ->
            GiftApi.addCoins(me.memberId(), 100.0)
            for ((guest, seat) in listOf(two to 2, five to 5)) {
                Screens.call(guest.token(), "pribevo/live/enterRoom", """{"roomId":"$roomId","roomType":2}""")
                Screens.call(anchor.token(), "pribevo/live/saveRoomManager", """{"manageMemberId":"${guest.memberId()}"}""")
                Screens.call(guest.token(), "pribevo/live/chatroom/mic/toOn", """{"chatRoomId":"$roomId","position":$seat}""")
            }
        }
        assertTrue(waitUntil { room.baseViewModel.micSeatList.value?.count { it?.member != null } == 2 })
        Screens.press(room, Screens.byId(room, "ivGift"))
        assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "Coins: 100"))
        val row = AppHost.dialogWindow().findViewById<ViewGroup>(R.id.topRecycler)
        assertTrue("the anchor, then the guests by their seats", waitUntil { row.childCount == 3 && listOf("Host", "2", "5").all { Screens.find(row, it) != null } })
        fun seat(n: String) = (0 until row.childCount).map(row::getChildAt).first { Screens.find(it, n) != null }
        fun income(guest: BackendServer.Login) = GiftApi.balance(guest.memberId())[1]
        fun press(text: String) {
            assertTrue(waitUntil { Screens.find(AppHost.dialogWindow(), text) != null })
            Screens.press(room, generateSequence(Screens.find(AppHost.dialogWindow(), text)) { it.parent as? View }.first { it.isClickable })
        }
        val (before2, before5) = income(two) to income(five)
        Screens.touch(room, seat("2"))
        Screens.touch(room, row.getChildAt(0)) // the anchor, picked first, unpicked
        press("Heart")
        assertTrue(AppHost.waitFor(room, "sent Heart to 1 on mic"))
        assertEquals(90.0, GiftApi.balance(me.memberId())[0], 0.0)
        assertEquals(listOf(before2 + 10.0, before5), listOf(income(two), income(five)))
        Screens.touch(room, seat("5"))
        press("Rose")
        assertTrue(AppHost.waitFor(room, "sent Rose to 2 on mic"))
        assertEquals(88.0, GiftApi.balance(me.memberId())[0], 0.0)
        assertEquals(listOf(before2 + 11.0, before5 + 1.0), listOf(income(two), income(five)))
        val combo = views<ConsecutiveGiftsView>(AppHost.dialogWindow()).single()
        assertTrue("the combo runs out", waitUntil { combo.visibility == View.VISIBLE } && waitUntil { combo.visibility != View.VISIBLE })
        press("Rose") // the same tile, to the same guests
        assertTrue(waitUntil { GiftApi.balance(me.memberId())[0] == 86.0 })
        assertEquals(listOf(before2 + 12.0, before5 + 2.0), listOf(income(two), income(five)))
    }

    /** A gift the balance cannot pay is refused; once coins come in, a finger on the same tile sends it. */
    @Test
    fun aGiftTheBalanceCannotPayIsRefused() {
        val (login, room) = openPanel("81600000102", 5.0)
        val income = GiftApi.balance(anchorId())[1]
        fun heart() = Screens.press(room, generateSequence(Screens.find(AppHost.dialogWindow(), "Heart")) { it.parent as? View }.first { it.isClickable })
        heart()
        assertTrue("the refusal is shown", AppHost.waitUntil { AppHost.dump(ShadowToast.getLatestToast().view).contains("not enough coins") })
        assertEquals(5.0, GiftApi.balance(login.memberId())[0], 0.0)
        assertEquals(income, GiftApi.balance(anchorId())[1], 0.0)
        GiftApi.addCoins(login.memberId(), 15.0)
        heart()
        assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "Coins: 10"))
        assertEquals(10.0, GiftApi.balance(login.memberId())[0], 0.0)
        assertEquals(income + 10.0, GiftApi.balance(anchorId())[1], 0.0)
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
