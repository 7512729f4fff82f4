/*
 * Robolectric tests that drive a viewer through an audience room's red envelope and guard flows by
 * tapping real views, then check the stub backend's balances, draws and chat messages. Each test
 * registers a member, runs its setup callback, and opens the room from Home through Rooms. UI
 * steps always go through tap, AppHost.click or Screens.press. Lookups are made by fragment tag or
 * visible text and polled with waitUntil or waitFor, since dialogs and toasts appear
 * asynchronously. The helpers chain in a fixed order: annSendsAnEnvelope, then openEnvelope, then
 * tapOpen, then share; buyAGuard relies on anchorCard.
 */
package com.pribevo.rewards

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.netease.nimlib.standin.NimCore
import com.pribevo.anchor.Screens
import com.pribevo.commonsdk.view.banner.Banner
import com.pribevo.dating.AppHost
import com.pribevo.room.R
import com.pribevo.room.ui.view.activity.AudienceRoomActivity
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
import stubs.backend.HomeApi
import stubs.backend.RoomRewardsApi

/** ROOM-13, ROOM-14, ROOM-21: red envelopes sent into a room from its menu and grabbed from the receive dialog; guarding the anchor. */
@RunWith(RobolectricTestRunner::class)
class RedEnvelopeTest {
    /**
     * Fragment tag of the receive dialog, shared by openEnvelope, tapOpen and the assertions that
     * read its window.
     */
    private val RECEIVE = "RoomReceiveHbDialogFragment"

    @After
    fun tearDown() { Screens.closeRooms(); AppHost.reset() }

    /** A new user with [coins], logged in and watching Rina's room (600001), opened from Home. */
    private fun openRoom(phone: String, nick: String, coins: Double = 0.0, before: (Long) -> Unit = {}) =
        Rooms.openRoom(Rooms.home(phone, nick, coins, before))

    /** A finger's tap on a view that shows no word, once the app-wide tap debounce of the last tap is over. */
    private fun tap(room: AudienceRoomActivity, v: View) {
        // The view must have its click listener bound before the touch, or the tap would land on a
        // view that ignores it.
        AppHost.waitUntil { v.hasOnClickListeners() }
        // A 600 ms pause lets the previous tap's debounce lapse; the same pause precedes every
        // AppHost.click in these tests.
        AppHost.settle(600)
        Screens.touch(room, v)
        AppHost.idle()
    }

    private fun dialogShows(text: String) = AppHost.waitFor({ AppHost.dialogWindow() }, text)

    private fun window(room: AudienceRoomActivity, tag: String) = Rooms.window(room, tag)
    private fun shows(room: AudienceRoomActivity, tag: String, text: String) = Rooms.shows(room, tag, text)

    @Test
    fun aRedEnvelopeSentFromTheRoomMenuIsPaidAndAnnounced() {
        var me = 0L
        // The setup callback receives the new member's id before the room opens and keeps it for
        // the balance checks; Sal starts with 500 coins.
        val room = openRoom("81900000001", "Sal", 500.0) { me = it }
        Screens.press(room, room.findViewById(R.id.ivMore))
        assertTrue("the room menu", dialogShows("Red envelope"))
        AppHost.settle(600)
        AppHost.click(AppHost.dialogWindow(), "Red envelope")
        val send = "RoomHbSendDialogFragment"
        assertTrue("the send dialog with its conditions", shows(room, send, "Follow the anchor"))
        assertTrue(shows(room, send, "Send later"))
        // Picking the one-minute option flips the button's label to "Send now", which the next
        // assertion checks.
        AppHost.click(window(room, send), "Opens in 1 minute")
        assertTrue("sent to open at once", shows(room, send, "Send now"))
        AppHost.settle(600)
        AppHost.click(window(room, send), "Send now")
        // A toast's text is read by dumping its view, polled until the success message appears.
        assertTrue(AppHost.waitUntil { AppHost.dump(ShadowToast.getLatestToast().view).contains("Red envelope sent") })
        // 500 coins minus the 100-coin envelope leaves 400.
        assertEquals(400.0, GiftApi.balance(me)[0], 0.0)
        val posted = NimCore.get().chatRooms().messages("600001").mapNotNull { it.attachStr }
        // The send must post a chat room message whose attachment carries 50001 and the sender's
        // nick.
        assertTrue("announced in the room", posted.any { it.contains("50001") && it.contains("Sal") })
        // sent to open at once, with the first condition: a follower of the anchor grabs a share now
        val viewer = BackendServer.registerUser("81900000002", "secret", "Vi").memberId()
        HomeApi.follow(viewer, "Rina")
        // A follower's grab from the backend returns a share between 1 and the whole 100 coins.
        assertTrue(RoomRewardsApi.grabRedEnvelope(viewer, "600001") in 1..100)
    }

    /** Opens the receive dialog from the room's red envelope entry, showing Ann's envelope. */
    private fun openEnvelope(room: AudienceRoomActivity) {
        // Polls until the room's envelope entry is on screen, because it only appears once the
        // room has received the envelope.
        assertTrue("the entry of the envelope waiting in the room", AppHost.waitUntil { room.findViewById<View>(R.id.flHbRoot).isShown })
        tap(room, room.findViewById(R.id.flHbRoot))
        assertTrue("the sender of the envelope", shows(room, RECEIVE, "Ann"))
    }

    /** Taps the envelope's Open button. */
    private fun tapOpen(room: AudienceRoomActivity) {
        // The Open button must be visible before the tap, so a dialog still asking for a condition
        // fails here instead of silently doing nothing.
        tap(room, window(room, RECEIVE).findViewById<View>(R.id.ivReceiveHb).apply { assertTrue(isShown) })
    }

    /** [me]'s share of Rina's room's envelope, once the Open tap's draw is done. */
    private fun share(me: Long): Int {
        // Waiting until the draws map has this member's key guarantees that the getValue below
        // does not throw.
        assertTrue("a share taken", AppHost.waitUntil { RoomRewardsApi.redEnvelopeDraws("600001").containsKey(me) })
        return RoomRewardsApi.redEnvelopeDraws("600001").getValue(me)
    }

    /** Ann (a new member) sends Rina's room a 100-coin envelope that opens at once, grabbed by followers (or, [drawType] 2, by those who send Rina a Rose). */
    private fun annSendsAnEnvelope(drawType: Int = 1, roomId: String = "600001") {
        val ann = BackendServer.registerUser("81900000009", "secret", "Ann").memberId()
        GiftApi.addCoins(ann, 100.0)
        RoomRewardsApi.sendRedEnvelope(ann, roomId, 1, drawType, 1)
    }

    @Test
    fun aVoiceRoomsEnvelopeIsOpenedFromItsEntryOnTheShortPublicScreen() {
        AppHost.backend
        val anchor = BackendServer.registerUser("81900000031", "secret", "Noor")
        // The callback sends the envelope into the new voice room's id before the viewer enters,
        // so the entry exists on arrival.
        val (_, _, room) = Screens.enterVoiceRoom(anchor, "Noor sings", "81900000032", "Ada") { roomId, _ -> annSendsAnEnvelope(roomId = roomId) }
        openEnvelope(room)
        assertTrue("the chat's lines keep off the entry", !Screens.overlap(room.findViewById(R.id.flHbRoot), Screens.byId(room, "rvMsg")))
    }

    @Test
    fun aFollowerGrabsAShareAndSeesWhoGrabbedIt() {
        var me = 0L
        // Envelope and follow are both set up before the room opens, so the dialog shows Open
        // directly.
        val room = openRoom("81900000003", "Cy") { me = it; annSendsAnEnvelope(); HomeApi.follow(it, "Rina") }
        openEnvelope(room)
        val (entry, square) = room.findViewById<View>(R.id.flHbRoot) to room.findViewById<Banner>(R.id.flAdRoot)
        // The banner must have its adapter set and no pending layout before bounds are compared;
        // otherwise the overlap check would run on a stale layout.
        assertTrue("the envelope's entry keeps off the lucky gift square", AppHost.waitUntil { entry.isShown &&
            square.adapter != null && !square.isLayoutRequested } && !Screens.overlap(entry, square))
        assertTrue("the chat's lines keep off the entry", !Screens.overlap(entry, Screens.byId(room, "rvMsg")))
        assertTrue(shows(room, RECEIVE, "Tap Open to grab a share"))
        tapOpen(room)
        val share = share(me)
        // Cy starts with 0 coins, so the balance equals the share exactly.
        assertEquals(share.toDouble(), GiftApi.balance(me)[0], 0.0)

        // opened again: the grabbers' list with the share
        tap(room, room.findViewById(R.id.flHbRoot))
        // Reopening after a grab switches the dialog to the grabbers' list, with Cy's name and
        // share.
        assertTrue(shows(room, RECEIVE, "Send one too"))
        assertTrue(shows(room, RECEIVE, "Cy"))
        assertTrue(shows(room, RECEIVE, share.toString()))
    }

    @Test
    fun anExpiredEnvelopesEntryGoesFromTheRoomAndShowsToNoOneEnteringLater() {
        // The envelope expiry is set before login, so Ann's envelope is short-lived from the
        // start.
        val home = Rooms.home("81900000011", "Ivy") { RoomRewardsApi.setRedEnvelopeExpiry(10) }
        val room = Rooms.openRoom(home)
        annSendsAnEnvelope()
        val entry = room.findViewById<View>(R.id.flHbRoot)
        assertTrue("the entry while the envelope waits", AppHost.waitUntil { entry.isShown })
        // Waits up to 30000 ms for the expiry to remove the entry.
        assertTrue("gone from the room once it expired", AppHost.waitUntil(30000) { !entry.isShown })
        room.finish()
        AppHost.idle()
        val again = Rooms.openRoom(home)
        // The later entrant waits until it has joined the chat room and then settles, so a stale
        // entry would have had time to show before the negative check.
        assertTrue(AppHost.waitUntil { NimCore.get().chatRooms().isInRoom("600001") })
        AppHost.settle(600)
        assertTrue("no entry for one who enters later", !again.findViewById<View>(R.id.flHbRoot).isShown)
    }

    @Test
    fun anEnvelopeEmptiedWhileTheDialogIsOpenIsRefused() {
        var me = 0L
        val room = openRoom("81900000005", "Dan") { me = it; annSendsAnEnvelope(); HomeApi.follow(it, "Rina") }
        openEnvelope(room)
        assertTrue(shows(room, RECEIVE, "Tap Open to grab a share"))
        // ten followers empty it between them, to the last coin
        var taken = 0
        for (i in 0 until 10) {
            // Phone numbers end in 0 to 9, giving ten distinct members.
            val m = BackendServer.registerUser("8190000010$i", "secret", "Fan$i").memberId()
            HomeApi.follow(m, "Rina")
            taken += RoomRewardsApi.grabRedEnvelope(m, "600001")
        }
        // The ten grabs together take all 100 coins, leaving nothing for the Open tap.
        assertEquals(100, taken)
        tapOpen(room)
        assertTrue(AppHost.waitUntil { AppHost.dump(ShadowToast.getLatestToast().view).contains("the red envelope is empty") })
        // Dan started with no coins and the refused grab adds none.
        assertEquals(0.0, GiftApi.balance(me)[0], 0.0)
    }

    @Test
    fun aViewerWhoDoesNotFollowTapsGoToFollowTheAnchorAndThenGrabs() {
        var me = 0L
        val room = openRoom("81900000006", "Eve") { me = it; annSendsAnEnvelope() }
        openEnvelope(room)
        assertTrue("the condition to meet", shows(room, RECEIVE, "Follow the anchor"))
        AppHost.settle(600)
        // The dialog's Go on the follow condition follows the anchor, after which Open replaces
        // the condition.
        AppHost.click(window(room, RECEIVE), "Go")
        assertTrue("the condition met, Open shows", shows(room, RECEIVE, "Tap Open to grab a share"))
        tapOpen(room)
        share(me)
    }

    @Test
    fun aFollowerWhoHasNotSentTheRoseIsAskedToSendItAndGrabsOnceSent() {
        var me = 0L
        val room = openRoom("81900000007", "Fay", 10.0) { me = it; annSendsAnEnvelope(2); HomeApi.follow(it, "Rina") }
        openEnvelope(room)
        assertTrue("the condition to meet", shows(room, RECEIVE, "Send the anchor 1 Rose"))
        AppHost.settle(600)
        AppHost.click(window(room, RECEIVE), "Go")
        assertTrue("the gift panel", dialogShows("Rose"))
        // Waits 1500 ms with the gift panel open: the follow done at setup must not count as the
        // Rose condition.
        AppHost.settle(1500)
        assertTrue("following is not sending: still asked for the Rose", shows(room, RECEIVE, "Send the anchor 1 Rose"))
        assertTrue(!window(room, RECEIVE).findViewById<View>(R.id.ivReceiveHb).isShown)
        AppHost.click(AppHost.dialogWindow(), "Rose")
        assertTrue("the Rose sent, Open shows", shows(room, RECEIVE, "Tap Open to grab a share"))
        tapOpen(room)
        val share = share(me)
        // Fay's 10 coins minus the 1-coin Rose leave 9, plus the grabbed share.
        assertEquals(9.0 + share, GiftApi.balance(me)[0], 0.0)
    }

    /** From the anchor's name on the public screen: its card, the guard dialog, Open guard and Confirm (the month guard, 300 coins). */
    private fun buyAGuard(room: AudienceRoomActivity, balance: String) {
        val anchor = GiftApi.roomAnchor("600001")
        // A custom message of itemType 4 from the anchor's id renders as a public screen line
        // whose clickable span opens the anchor's card.
        val text = "{\"content\":\"welcome all\",\"memberId\":$anchor,\"userName\":\"Rina\",\"itemType\":4}"
        NimCore.get().chatRooms().postCustom("600001", anchor.toString(), 1001, text, "{\"itemType\":4}")
        tap(room, anchorCard(room).findViewById(R.id.clOpenGuard))
        val guard = "RoomGuardAnchorDialogFragment"
        assertTrue("the guard types", shows(room, guard, "Month guard"))
        assertTrue("the member's balance", shows(room, guard, balance))
        AppHost.settle(600)
        AppHost.click(window(room, guard), "Open guard")
        // The month guard's price is 300 coins, the figure later balance checks rely on.
        assertTrue("the price to confirm", dialogShows("Pay 300 coins to open Month guard?"))
        AppHost.click(AppHost.dialogWindow(), "Confirm")
    }

    /** The anchor's card, opened from its line "welcome all" on the public screen. */
    private fun anchorCard(room: AudienceRoomActivity): View {
        var line: TextView? = null
        val end = System.currentTimeMillis() + 15000
        // Polls for up to 15000 ms, idling the main looper each pass, until a shown TextView holds
        // the anchor's line.
        while (line == null && System.currentTimeMillis() < end) {
            AppHost.idle()
            line = all(room.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.contains("welcome all") } as TextView?
        }
        (line!!.text as Spanned).getSpans(0, line.text.length, ClickableSpan::class.java).first().onClick(line)
        val card = "RoomUserInfoDialogFragment"
        // The card fragment may not exist yet; the !! failure inside the lambda is retried by
        // waitFor until the view shows the anchor's name.
        assertTrue(AppHost.waitFor({ room.supportFragmentManager.findFragmentByTag(card)!!.requireView() }, "Rina"))
        return room.supportFragmentManager.findFragmentByTag(card)!!.requireView()
    }

    /** ROOM-21: once the member guards the anchor, the anchor's card shows the month guard's badge on the avatar. */
    @Test
    fun theAnchorsCardShowsTheGuardBadgeOnceTheMemberGuards() {
        val room = openRoom("81900000032", "Ida", 1000.0)
        // The guard dialog shows the balance with a thousands separator, so 1000 coins reads
        // "1,000".
        buyAGuard(room, "1,000")
        assertTrue(AppHost.waitUntil { AppHost.dump(ShadowToast.getLatestToast().view).contains("Guard opened") })
        val card = anchorCard(room)
        // The badge is recognised by the drawable's source resource id, read through Robolectric's
        // shadow.
        assertTrue("the guard badge", AppHost.waitUntil { all(card).any { it is ImageView && it.isShown &&
            it.drawable != null && shadowOf(it.drawable).createdFromResId == R.drawable.public_guard_avatar_icon_month } })
    }

    /** ROOM-21 */
    @Test
    fun aViewerGuardsTheAnchorFromItsCardPaidFromTheBalance() {
        var me = 0L
        val room = openRoom("81900000030", "Gil", 1000.0) { me = it }
        buyAGuard(room, "1,000")
        assertTrue(AppHost.waitUntil { AppHost.dump(ShadowToast.getLatestToast().view).contains("Guard opened") })
        // 1000 coins minus the 300-coin month guard leaves 700.
        assertEquals(700.0, GiftApi.balance(me)[0], 0.0)
    }

    @Test
    fun aGuardTheBalanceCannotPayIsRefused() {
        var me = 0L
        val room = openRoom("81900000031", "Hal", 100.0) { me = it }
        // Keeps the anchor's second balance figure from before the attempt, to prove the refused
        // guard paid the anchor nothing.
        val income = GiftApi.balance(GiftApi.roomAnchor("600001"))[1]
        buyAGuard(room, "100")
        assertTrue(AppHost.waitUntil { AppHost.dump(ShadowToast.getLatestToast().view).contains("not enough coins") })
        // The refused purchase leaves the member's 100 coins untouched.
        assertEquals(100.0, GiftApi.balance(me)[0], 0.0)
        assertEquals(income, GiftApi.balance(GiftApi.roomAnchor("600001"))[1], 0.0)
    }

    /**
     * Collects the view and all its descendants depth-first, parent before children; a non-group
     * view yields only itself.
     */
    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
}
