/*
 * Drives the audience side of a live room end to end under Robolectric. Each test registers users
 * on the in-process backend, stores a login, launches Home and taps into a room, then pumps the
 * main looper until the screen or the chat-room message list shows the expected result.
 * Server-side acts by other members (creating a room, naming admins, muting, entering) go straight
 * over HTTP through call with that member's bearer token, while lines from other members are
 * pushed in through NimCore's chatRooms().postCustom. The helpers share one recursive view walk
 * (findAll) and wall-clock polling loops; the field me is set by openRoom and read by later server
 * calls, so a room must be opened before any test uses it.
 */
package com.pribevo.roomaud

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.netease.nimlib.standin.NimCore
import com.pribevo.common.vm.view.activity.WebViewX5Activity
import com.pribevo.common.vm.view.fragment.WebViewFragment
import com.pribevo.anchor.Screens
import com.pribevo.dating.AppHost
import com.pribevo.dating.AppHost.waitUntil
import com.pribevo.dating.ui.view.activity.MainActivity
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentUserInfoDialogBinding
import com.pribevo.room.ui.view.activity.AudienceRoomActivity
import com.pribevo.room.ui.view.activity.LiveStreamEndActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.backend.BackendServer

/** The audience side of a room: entering from Home, its chat room, public chat and the room's notices. */
@RunWith(RobolectricTestRunner::class)
class AudienceRoomTest {
    /**
     * Runs after every test, including failed ones, so the next test starts with no room open and
     * a reset host.
     */
    @After
    fun tearDown() { Screens.closeRooms(); AppHost.reset() }

    /** Logs the user in, launches the app and opens the room of the anchor named [anchor] from Home's list. */
    private fun openRoom(phone: String, nick: String, anchor: String = "Rina"): AudienceRoomActivity {
        // The backend is read before any user is registered; the value is discarded, so only the
        // effect of the read counts.
        AppHost.backend
        return openRoom(BackendServer.registerUser(phone, "secret", nick), anchor)
    }

    /** The user logged in when the room was opened. */
    private var me: BackendServer.Login? = null

    /**
     * Stores the login so the app starts signed in, launches until the current activity is
     * MainActivity, waits for the anchor's name in Home's list and taps it. follow returns
     * whatever activity comes next, and the assert prints its class if it is not the room.
     */
    private fun openRoom(login: BackendServer.Login, anchor: String): AudienceRoomActivity {
        // Kept so tests can later call the server as this member, for example to read the room's
        // member list.
        me = login
        AppHost.storeLogin(login)
        val home = AppHost.launch { it is MainActivity } as MainActivity
        // Home's list loads asynchronously; clicking before the name shows would find nothing to
        // tap.
        assertTrue(AppHost.waitFor(home, anchor))
        AppHost.click(home, anchor)
        val room = AppHost.follow(home) { it is AudienceRoomActivity }
        assertTrue("opened ${room.javaClass.name}", room is AudienceRoomActivity)
        return room as AudienceRoomActivity
    }

    @Test
    fun roomFromHomeShowsItsAnchorAndEntersItsChatRoom() {
        val room = openRoom("81230000001", "Cy")
        assertTrue("the room header shows its anchor", AppHost.waitFor(room, "Rina"))
        // the chat room is entered: the configured welcome shows on the public screen
        val end = System.currentTimeMillis() + 15000
        // Polls for up to 15 seconds of wall-clock time, pumping the looper each turn, then
        // asserts once so a timeout fails with a message.
        while (!NimCore.get().chatRooms().isInRoom("600001") && System.currentTimeMillis() < end) AppHost.idle()
        assertTrue("entered the chat room", NimCore.get().chatRooms().isInRoom("600001"))
        assertTrue(waitForPart(room, "Welcome! Be kind in the room"))
        // the viewer's own entrance line, as the room words it
        assertTrue(waitForPart(room, "Cy\uff1aWelcome to the room!"))
        // flAdRoot is found by its id name; the overlap with the chat list is checked once, while
        // the weekly star check is polled because that text may appear later.
        val gifts = Screens.byId(room, "flAdRoot")
        // The trailing == true makes a missing "Weekly star" view count as not yet, so waitUntil
        // keeps polling instead of failing.
        assertTrue("the gift strip keeps off the chat and the weekly star", !Screens.overlap(gifts, Screens.byId(room, "rvMsg")) &&
            waitUntil { Screens.find(room.window.decorView, "Weekly star")?.let { !Screens.overlap(gifts, it) } == true })
    }

    @Test
    fun typedMessageGoesToTheChatRoomAndThePublicScreen() {
        // the member's pretty id is in use (switched on from their dress-up page): their lines show it
        AppHost.backend
        val dee = BackendServer.registerUser("81230000002", "secret", "Dee")
        // The pretty id is derived from the member id: with id 10234, 10234 % 1000 = 234, so the
        // id is 8888234; it always falls in 8888000..8888999.
        val pretty = (8888000 + dee.memberId() % 1000).toString()
        // Switched on before the room opens, so the app already has the pretty id when it signs
        // in.
        call("pribevo/member/ableBeautifulAccount", dee.token(), JsonObject().apply { addProperty("accountId", pretty) })
        val room = openRoom(dee, "Rina")
        assertTrue(waitForPart(room, "Welcome! Be kind in the room"))
        send(room, "hello everyone")
        assertTrue("shown on the public screen", waitForPart(room, "hello everyone"))
        // The expected line puts the pretty id directly in front of the nickname, with no
        // separator between them.
        assertTrue("with the pretty id", waitForPart(room, "${pretty}Dee\uff1ahello everyone"))
        val sent = NimCore.get().chatRooms().messages("600001").mapNotNull { it.attachStr }
        // A public chat line is a custom message whose attachment JSON carries type 1001 along
        // with the text.
        assertTrue(sent.toString(), sent.any { it.contains("hello everyone") && it.contains("\"type\":1001") })
    }

    @Test
    fun bannedWordsAreNotSent() {
        val room = openRoom("81230000003", "Eli")
        assertTrue(waitForPart(room, "Welcome! Be kind in the room"))
        send(room, "a scam offer")
        AppHost.idle()
        // Checked only once, right after an idle, so the test passes as long as the phrase never
        // reached the chat room by then.
        assertFalse(NimCore.get().chatRooms().messages("600001").any { it.attachStr?.contains("a scam offer") == true })
    }

    @Test
    fun anchorMutesAMemberWhoThenCannotSpeak() {
        // the anchor's own voice room, created on the server; it shows in Home's list by its name
        AppHost.backend
        val anchor = BackendServer.registerUser("81230000010", "secret", "Vox")
        val created = call("pribevo/live/chatroom/create", anchor.token(), JsonObject().apply { addProperty("roomName", "Vox talks") })
        // The create call answers with data.roomIdStr; this id, not 600001, is used for muting and
        // for reading that room's messages.
        val roomId = created.getAsJsonObject("data").get("roomIdStr").asString
        // Home lists a voice room by its name, so the name is what gets tapped.
        val room = openRoom("81230000011", "Fay", anchor = "Vox talks")
        assertTrue(waitForPart(room, "Welcome! Be kind in the room"))
        // The id of the member signed in on the device, which is the one to mute.
        val me = com.pribevo.common.utils.UserPrefs.currentUserId

        val gag = call("pribevo/live/gagOrNotChatroomUser", anchor.token(), JsonObject().apply {
            addProperty("roomId", roomId); addProperty("memberId", me.toString()); addProperty("gagOrNot", true)
        })
        // 200 is the server's success code in its JSON envelope.
        assertEquals(200, gag.get("code").asInt)
        assertTrue("the room's notice reaches the member", waitForPart(room, "Fay was muted by Vox"))
        // the server's scene message (type 1000, WARN_FORBID_POP) pops up for the muted member
        assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "Vox muted you in this room"))
        // The pop-up is dismissed so it does not sit over the input when the next message is sent.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()
        send(room, "can I talk")
        // Looks in the created room's messages, since the muted member's line must not show up
        // there.
        assertFalse(NimCore.get().chatRooms().messages(roomId).any { it.attachStr?.contains("can I talk") == true })
        // only the anchor or an admin may mute
        val refused = call("pribevo/live/gagOrNotChatroomUser", BackendServer.registerUser("81230000012", "secret", "Gus").token(),
            JsonObject().apply { addProperty("roomId", roomId); addProperty("memberId", anchor.memberId().toString()); addProperty("gagOrNot", true) })
        // A member who is neither anchor nor admin, here trying to mute the anchor, gets code
        // 1005.
        assertEquals(1005, refused.get("code").asInt)
    }

    @Test
    fun paidBarrageOffersARechargeWhenCoinsAreShortAndIsChargedOtherwise() {
        // The new member has no coins, which is what makes the first paid barrage fail.
        val room = openRoom("81250000001", "Pia")
        assertTrue(waitForPart(room, "Welcome! Be kind in the room"))
        val me = com.pribevo.common.utils.UserPrefs.currentUserId
        try {
            // Touching the Barrage word switches the input to paid barrage mode; its hint then
            // states the price.
            touchWord(room, R.id.ivBarrageStatus, "Barrage")
            val input = findAll(room.window.decorView).filterIsInstance<EditText>().first()
            assertEquals("Barrage costs 1 coins per message", input.hint?.toString())
            // Alpha 255 is a fully opaque background, so the closed entry bar covers the hint
            // lying under it.
            assertEquals("the closed entry hides that hint under it", 255, (room.findViewById<View>(R.id.tvDoInput).background as android.graphics.drawable.ColorDrawable).alpha)
            send(room, "look up here")
            // With zero coins the send is refused and a recharge is offered instead.
            assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "Not enough coins, recharge now?"))
            assertFalse(NimCore.get().chatRooms().messages("600001").any { it.attachStr?.contains("look up here") == true })
            org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()

            // Five coins are added; the lane listener goes on before the send so the flying view
            // is recorded even if it leaves again at once.
            stubs.backend.GiftApi.addCoins(me, 5.0)
            val added = lane(room, R.id.flBarrageLayout)
            send(room, "look up here")
            val end = System.currentTimeMillis() + 15000
            // Polls up to 15 seconds until the paid message reaches the chat room.
            while (NimCore.get().chatRooms().messages("600001").none { it.attachStr?.contains("look up here") == true }
                && System.currentTimeMillis() < end) AppHost.idle()
            val sent = NimCore.get().chatRooms().messages("600001").mapNotNull { it.attachStr }.filter { it.contains("look up here") }
            // The regex allows quotes and backslashes between key and value, so it matches both
            // isShowBarrage":1 and the escaped isShowBarrage\":1 of nested JSON.
            assertTrue(sent.toString(), Regex("isShowBarrage[\\\\\"]*:1").containsMatchIn(sent.single()))
            // One barrage costs 1 coin: 5 - 1 = 4 left on the server.
            assertEquals(4.0, stubs.backend.GiftApi.balance(me)[0], 0.0)
            // and flies across the room
            assertTrue(waitUntil { added.any { v -> findAll(v).any { it is TextView && it.text.toString() == "Pia\uFF1Alook up here" } } })
        } finally {
            // Runs even when an assertion fails, turning RoomConfig off for later tests.
            com.pribevo.room.utils.RoomConfig.setEnabled(false)
        }
    }

    @Test
    fun theBarsGiftsWordOpensTheGiftPanel() {
        val room = openRoom("81250000050", "Gil")
        touchWord(room, R.id.ivGift, "Gifts")
        // The panel counts as open once a shown dialog contains the gift name Rose.
        assertTrue(Screens.waitForDialog("Rose"))
    }

    @Test
    fun theHeadersCharmOpensTheAnchorsCharmRankInALiveRoomAndAVoiceRoom() {
        // The same check runs in a live room and then in a voice room; the third part of
        // enterVoiceRoom's result is that room's activity.
        openCharmRank(openRoom("81250000051", "Cal"))
        // A second anchor and a second member are registered for the voice room.
        val (_, _, room) = Screens.enterVoiceRoom(BackendServer.registerUser("81250000052", "secret", "Vox"), "Charm talks", "81250000053", "Dot")
        openCharmRank(room)
    }

    /** Once the header shows its anchor (ID：number), a tap on its Charm row opens the anchor's charm rank. */
    private fun openCharmRank(room: Activity) {
        // The header is ready once a shown text matches fully: the ID label, its separator and
        // digits only.
        assertTrue(waitUntil { findAll(room.window.decorView).any { it is TextView && it.isShown && Regex("ID\uff1a\\d+").matches(it.text) } })
        val charm = room.findViewById<View>(R.id.llAnchorInfo)
        // The tapped row must lie over the visible Charm text, so the press lands where a user
        // would put a finger.
        assertTrue("it lies on the header's Charm", Screens.overlap(charm, Screens.find(room.window.decorView, "Charm")!!))
        Screens.press(room, charm)
        assertTrue(Screens.waitForDialog("Daily"))
        // Every shown dialog is closed so it does not cover the next room's header.
        org.robolectric.shadows.ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        AppHost.idle()
    }

    /** A finger's tap on [word] once the button [id] under it takes taps. */
    private fun touchWord(room: Activity, id: Int, word: String) {
        // The button starts taking taps only a moment after the room shows; touching earlier would
        // do nothing.
        assertTrue(waitUntil { room.findViewById<View>(id).hasOnClickListeners() })
        Screens.pause(3)
        // The touch goes to the word's own view, so it must pass through to the button under it.
        Screens.touch(room, Screens.find(room.window.decorView, word) ?: error("no \"$word\""))
        AppHost.idle()
    }

    @Test
    fun roomLinkSwitchesToThatRoomWithoutLeaving() {
        val room = openRoom("81250000040", "Ben")
        assertTrue(waitForPart(room, "Welcome! Be kind in the room"))
        // The id of the anchor of room 600002, put into the bridge payload below.
        val maya = stubs.backend.GiftApi.roomAnchor("600002")
        // the room's banner opens its web page, whose link to Maya's room (window.android.callAndroid) asks the room to jump there
        assertTrue(AppHost.waitFor(room, "Weekly star"))
        // menuRow climbs from the text up to its nearest clickable ancestor, which is what a tap
        // would reach.
        tap(menuRow(room.window.decorView, "Weekly star"))
        val web = AppHost.follow(room) { it is WebViewX5Activity } as WebViewX5Activity
        assertTrue(waitUntil { findAll(web.window.decorView).any { it is WebView } })
        val page = findAll(web.window.decorView).filterIsInstance<WebView>().single()
        (shadowOf(page).getJavascriptInterface("android") as WebViewFragment.JsBridge)
            .callAndroid("toLiveRoom", """{"roomId":"600002","memberId":"$maya","userName":"Maya","roomType":1}""")
        // The web page closes itself once the room takes over.
        assertTrue("the web page closes", waitUntil { web.isFinishing })
        assertTrue("the room header shows the new anchor", AppHost.waitFor(room, "Maya"))
        val chat = NimCore.get().chatRooms()
        // Both conditions at once: the member is in the new chat room and has left the old one,
        // not merely joined a second one.
        assertTrue(waitUntil { chat.isInRoom("600002") && !chat.isInRoom("600001") })
        // The same room activity stays open and switches its content; it is not replaced.
        assertFalse(room.isFinishing)
        // Asks the server for a room's member ids as the signed-in member.
        fun online(roomId: String) = call("pribevo/live/chatroom/members", me!!.token(), JsonObject().apply { addProperty("roomId", roomId) })
            .getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject.get("memberId").asString }
        val id = me!!.memberId().toString()
        // Polled because leaving and entering reach the server asynchronously.
        assertTrue("the server counts the member in the new room only", waitUntil { id in online("600002") && id !in online("600001") })
    }

    @Test
    fun anotherMembersEntrySlidesAcrossTheRoom() {
        val room = openRoom("81250000030", "Ada")
        assertTrue(waitForPart(room, "Welcome! Be kind in the room"))
        // Installed before the message is posted so the banner is captured even though it may be
        // removed straight away.
        val added = lane(room, R.id.flMarquee1)
        val text = "{\"content\":\"entered the room\",\"memberId\":10002,\"userName\":\"Ivy\",\"itemType\":2}"
        // Arguments: room id, sender id, message type 1001, the content JSON and an extension with
        // itemType 2, the kind that triggers the entry banner.
        NimCore.get().chatRooms().postCustom("600001", "10002", 1001, text, "{\"itemType\":2}")
        // the enter banner (its own words)
        assertTrue(waitUntil { added.any { v -> findAll(v).any { it is TextView && it.text.toString() == "Ivy\u8fdb\u5165\u623f\u95f4" } } })
    }

    @Test
    fun messageFromAnotherMemberShowsOnThePublicScreen() {
        val room = openRoom("81230000004", "Hal")
        assertTrue(waitForPart(room, "Welcome! Be kind in the room"))
        val text = "{\"content\":\"nice song\",\"memberId\":10002,\"userName\":\"Ivy\",\"itemType\":4}"
        // itemType 4, the same kind openCard sends, lands as a line on the public screen.
        NimCore.get().chatRooms().postCustom("600001", "10002", 1001, text, "{\"itemType\":4}")
        assertTrue(waitForPart(room, "nice song"))
    }

    @Test
    fun tappedNameOpensThatMembersCardWhichFollowsThem() {
        AppHost.backend
        val ivy = BackendServer.registerUser("81230000007", "secret", "Ivy")
        val room = openRoom("81230000008", "Lou")
        assertTrue(waitForPart(room, "Welcome! Be kind in the room"))
        // She enters through the server, so she is a member of the room without opening it on the
        // device.
        call("pribevo/live/enterRoom", ivy.token(), JsonObject().apply { addProperty("roomId", "600001") })
        val card = openCard(room, ivy, "Ivy", "hi Lou")
        tap(withText(card, "Follow"))
        // Polled because the button's text changes only after the follow call returns.
        assertTrue("the button turns to Following", waitUntil { card.findViewById<TextView>(R.id.tvUserInfoFollow).text.toString() == "Following" })
        val members = call("pribevo/live/chatroom/members", me!!.token(), JsonObject().apply { addProperty("roomId", "600001") })
        val row = members.getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject }
            .first { it.get("memberId").asString == ivy.memberId().toString() }
        // In the member list, followStatus 1 marks her as followed by the caller.
        assertEquals(1, row.get("followStatus").asInt)
        // Following also puts a chat message containing "Followed" into the room.
        assertTrue(NimCore.get().chatRooms().messages("600001").any { it.attachStr?.contains("Followed") == true })
    }

    @Test
    fun adminMutesAndRemovesAMemberFromTheirCard() {
        AppHost.backend
        val anchor = BackendServer.registerUser("81250000010", "secret", "Vox")
        val created = call("pribevo/live/chatroom/create", anchor.token(), JsonObject().apply { addProperty("roomName", "Vox talks") })
        val roomId = created.getAsJsonObject("data").get("roomIdStr").asString
        val ivy = BackendServer.registerUser("81250000011", "secret", "Ivy")
        val lou = BackendServer.registerUser("81250000012", "secret", "Lou")
        // The anchor makes the device's member an admin; the 200 proves the call went through.
        assertEquals(200, call("pribevo/live/saveRoomManager", anchor.token(),
            JsonObject().apply { addProperty("manageMemberId", lou.memberId()) }).get("code").asInt)
        // Ivy sits on seat 1 (named an admin for the moment, she takes it herself)
        call("pribevo/live/saveRoomManager", anchor.token(), JsonObject().apply { addProperty("manageMemberId", ivy.memberId()) })
        // Only possible while she is an admin; removing the role right after leaves her a plain
        // member on seat 1.
        call("pribevo/live/chatroom/mic/toOn", ivy.token(), JsonObject().apply { addProperty("chatRoomId", roomId); addProperty("position", 1) })
        call("pribevo/live/deleteRoomManager", anchor.token(), JsonObject().apply { addProperty("manageMemberId", ivy.memberId()) })
        val room = openRoom(lou, anchor = "Vox talks")
        // Reads seat 1's label, which shows the seated member's name or the seat's number when
        // empty.
        fun seat1() = (Screens.byId(room, "tvSeat1") as TextView).text.toString()
        assertTrue("Ivy is on seat 1", waitUntil { seat1() == "Ivy" })
        assertTrue(waitForPart(room, "Welcome! Be kind in the room"))
        val card = openCard(room, ivy, "Ivy", "hi all", roomId)
        // The card's root view carries its data binding, which gives typed access to every
        // control.
        val b = DataBindingUtil.getBinding<RoomFragmentUserInfoDialogBinding>(card)!!
        // Built from left/top/right/bottom, which are relative to each view's parent, so these
        // checks compare parent coordinates.
        fun r(v: View) = Rect(v.left, v.top, v.right, v.bottom)
        assertTrue("the badges cover neither Mute nor the ID; the avatar does not cover Set as room owner",
            listOf(b.viewDivider, b.viewFooterDivider, b.viewActionDivider).none { Rect.intersects(r(it), r(b.tvActionGift)) || Rect.intersects(r(it), r(b.tvStatGift)) } &&
                !Rect.intersects(r(b.avatarView), r(b.tvStatTitle)))
        val taps = listOf(b.ivUserIcon, b.tvCopy, b.tvUserInfoFollow, b.tvUserInfoHome, b.tvUserInfoMute,
            b.tvUserInfoKickPeople, b.tvRoomVoiceOwner, b.tvSendGift, b.tvUserInfoReport, b.clOpenGuard)
        // Every pair is compared once (i < j): with ten controls that is 45 pairs, and none may
        // intersect.
        assertTrue("the card's controls have a size and keep apart", waitUntil { taps.all { it.width > 0 && it.height > 0 } &&
            taps.indices.none { i -> taps.indices.any { j -> i < j && Rect.intersects(r(taps[i]), r(taps[j])) } } })
        // The press goes through the room activity, as a finger on the card would.
        Screens.press(room, withText(card, "Mute"))
        assertTrue(waitForPart(room, "Ivy was muted by Lou"))
        // the server's pop-up is for the muted member only
        assertFalse(org.robolectric.shadows.ShadowDialog.getShownDialogs().any { d ->
            d.isShowing && findAll(d.window!!.decorView).any { it is TextView && it.text.contains("muted you") } })
        Screens.press(room, withText(card, "Kick out"))
        assertTrue(waitForPart(room, "Ivy was removed from the room by Lou"))
        // Once she is removed, the seat label falls back to its number.
        assertTrue("her seat is free again", waitUntil { seat1() == "No.1" })
        // a removed member cannot come back in, nor ask for a seat
        assertEquals(5107, call("pribevo/live/enterRoom", ivy.token(), JsonObject().apply { addProperty("roomId", roomId) }).get("code").asInt)
        assertEquals(5107, call("pribevo/live/chatroom/mic/apply", ivy.token(), JsonObject().apply { addProperty("chatRoomId", roomId) }).get("code").asInt)
    }

    @Test
    fun onlineListShowsTheMembersInTheRoom() {
        AppHost.backend
        val ivy = BackendServer.registerUser("81250000020", "secret", "Ivy")
        // She enters before the device's member, so the list should hold three: the anchor, her
        // and the viewer.
        call("pribevo/live/enterRoom", ivy.token(), JsonObject().apply { addProperty("roomId", "600001") })
        val room = openRoom("81250000021", "Ned")
        assertTrue(waitForPart(room, "Welcome! Be kind in the room"))
        // The list dialog is shown directly through RouteNavigator under a known tag, without
        // tapping anything in the room.
        com.pribevo.common.router.RouteNavigator.showDialog(room.supportFragmentManager,
            com.pribevo.common.router.RouteNavigator.getRoomUserListFragment(true) as androidx.fragment.app.DialogFragment, "RoomUserListFragment")
        var list: View? = null
        fun shows(text: String) = findAll(list!!).any { it is TextView && it.isShown && it.text.toString() == text }
        assertTrue("the list shows the anchor and both members", waitUntil {
            // Read again on every poll, since the fragment's view stays null until it is created.
            list = room.supportFragmentManager.findFragmentByTag("RoomUserListFragment")?.view
            list != null && shows("Rina") && shows("Ivy") && shows("Ned")
        })
        // The dump of the list is the assert message, so a failure shows what was on screen.
        assertTrue(AppHost.dump(list!!).toString(), shows("Online users: 3"))
    }

    /** A message of [member] reaches the room; tapping their name opens their card, which shows their name. */
    private fun openCard(room: AudienceRoomActivity, member: BackendServer.Login, nick: String, text: String, roomId: String = "600001"): View {
        // The text and nick go into the JSON as they are, so they must hold no quotes or
        // backslashes.
        val msg = "{\"content\":\"$text\",\"memberId\":${member.memberId()},\"userName\":\"$nick\",\"itemType\":4}"
        NimCore.get().chatRooms().postCustom(roomId, member.memberId().toString(), 1001, msg, "{\"itemType\":4}")
        assertTrue(waitForPart(room, text))
        // The first shown line containing the text is taken, and its first clickable span is
        // assumed to be the sender's name.
        val line = findAll(room.window.decorView).first { it is TextView && it.text.contains(text) } as TextView
        (line.text as Spanned).getSpans(0, line.text.length, ClickableSpan::class.java).first().onClick(line)
        var card: View? = null
        assertTrue("the card shows the member's name", waitUntil {
            // The card is looked up by its tag on every poll until its view exists and shows the
            // name.
            card = room.supportFragmentManager.findFragmentByTag("RoomUserInfoDialogFragment")?.view
            card != null && findAll(card!!).any { it is TextView && it.text.toString() == nick }
        })
        return card!!
    }

    /** The views put into the room's lane [id] from now on (they fly out of it again at once on this host). */
    private fun lane(room: Activity, id: Int): List<View> {
        // The same list object is returned and keeps filling after return, so callers read it
        // later.
        val added = mutableListOf<View>()
        findAll(room.window.decorView).filter { it.id == id }.forEach {
            (it as ViewGroup).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                override fun onChildViewAdded(parent: View, child: View) { added += child }
                // Removals are ignored so that views which fly out again at once stay recorded.
                override fun onChildViewRemoved(parent: View, child: View) {}
            })
        }
        return added
    }

    /**
     * Only shown views match, and a miss fails with a dump of the tree under root.
     */
    private fun withText(root: View, text: String): View =
        findAll(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } ?: error("no \"$text\" in ${AppHost.dump(root)}")


    @Test
    fun exitButtonLeavesTheRoom() {
        val room = openRoom("81230000005", "Jo")
        assertTrue(waitForPart(room, "Welcome! Be kind in the room"))
        // ivClose2 is the room's exit button.
        tap(room.findViewById(R.id.ivClose2))
        val end = System.currentTimeMillis() + 15000
        // The short sleep between idles lets wall-clock work move on while the close completes.
        while (!room.isFinishing && System.currentTimeMillis() < end) { AppHost.idle(); Thread.sleep(20) }
        assertTrue("the room closed", room.isFinishing)
        // the server no longer counts the user among the room's members
        val me = com.pribevo.common.utils.UserPrefs.currentUserId.toString()
        // A freshly registered user reads the member list, since the one who left is the member
        // being checked.
        val members = call("pribevo/live/chatroom/members", BackendServer.registerUser("81230000006", "secret", "Kit").token(),
            JsonObject().apply { addProperty("roomId", "600001") })
        val ids = members.getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject.get("memberId").asString }
        assertFalse(ids.toString(), me in ids)
    }

    @Test
    fun leavingByBackShowsTheLiveEndPage() {
        val room = openRoom("81230000009", "Mo")
        assertTrue(waitForPart(room, "Welcome! Be kind in the room"))
        // Back is pressed straight on the activity, without a key event.
        room.onBackPressed()
        val end = AppHost.follow(room) { it is LiveStreamEndActivity }
        assertTrue("opened ${end.javaClass.name}", end is LiveStreamEndActivity)
        assertTrue(AppHost.waitFor(end, "The live stream has ended"))
        // The end page names the anchor of the room just left.
        assertTrue("the page names the anchor left", AppHost.waitFor(end, "Rina"))
        assertTrue(room.isFinishing)
    }

    @Test
    fun roomMenuSwitchesThePublicScreenToLargeText() {
        val room = openRoom("81230000013", "Nia")
        assertTrue(waitForPart(room, "Welcome! Be kind in the room"))
        val more = room.findViewById<View>(R.id.ivMore)
        val end = System.currentTimeMillis() + 15000
        // Waits up to 15 seconds for the More button to take taps; it goes on without asserting
        // either way.
        while (!more.hasOnClickListeners() && System.currentTimeMillis() < end) AppHost.idle()
        tap(more)
        // Walks child fragment managers as well, since the menu may sit inside another fragment.
        fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }
        // Matched by simple class name, as the menu's type is not referenced here.
        val menu = all(room.supportFragmentManager.fragments).firstOrNull { it.javaClass.simpleName == "RoomMenuDialogFragment" }
        assertTrue("the menu opened", menu?.view != null)
        // Tapping the row that reads Normal text switches the public screen to large text.
        tap(menuRow(menu!!.requireView(), "Normal text"))
        // The choice is saved in UserPrefs, not only shown.
        assertTrue(com.pribevo.common.utils.UserPrefs.isPubMsgTextSize())
        // The same row now offers the other size, so its label flips.
        assertTrue("the row now reads Large text", findAll(menu.requireView()).any { it is TextView && it.text.toString() == "Large text" })
    }

    private fun menuRow(root: View, text: String): View {
        var v: View? = findAll(root).first { it is TextView && it.text.toString() == text }
        // Climbs parents until one takes clicks; if none does, v ends up null and the error below
        // fires.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        return v ?: error("no row \"$text\"")
    }

    private fun send(room: Activity, text: String) {
        val input = findAll(room.window.decorView).filterIsInstance<EditText>().first()
        val button = room.findViewById<View>(R.id.tvSendMsg)
        // the bottom bar takes taps a moment after the room shows
        val end = System.currentTimeMillis() + 15000
        // The send button takes taps a moment after the room shows; this waits up to 15 seconds
        // but does not assert.
        while (!button.hasOnClickListeners() && System.currentTimeMillis() < end) AppHost.idle()
        input.setText(text)
        tap(button)
        AppHost.idle()
    }

    private fun tap(v: View) {
        // taps are debounced app-wide: the last one (on Home's list) must be half a second old
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The pressed state is set around the click, as a real touch would leave it.
        v.isPressed = true; v.performClick(); v.isPressed = false
        AppHost.idle()
    }

    private fun findAll(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { findAll(v.getChildAt(it)) } else emptyList()

    /** Runs the main looper until a shown TextView's text contains [part]. */
    private fun waitForPart(activity: Activity, part: String, timeoutMs: Long = 15000): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            AppHost.idle()
            // EditText is excluded so text typed into the input box does not count as shown on
            // screen.
            if (findAll(activity.window.decorView).any { it is TextView && it !is EditText && it.isShown && it.text.contains(part) }) return true
            Thread.sleep(20)
        }
        // On timeout the view tree is printed to help see what was on screen.
        println(AppHost.dump(activity.window.decorView))
        return false
    }

    private fun call(path: String, token: String, body: JsonObject): JsonObject {
        // Every call is a JSON POST to the backend with the member's bearer token.
        val request = Request.Builder().url(AppHost.backend.url() + path).header("Authorization", "Bearer $token")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        // use closes the response; the whole envelope (code, data) comes back as a JsonObject for
        // the caller to read.
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }
}
