/*
 * Robolectric tests of a voice room as its anchor and listeners see it. The anchor is created
 * through Home and the preparation screen. Other members act by posting straight to the backend
 * with their tokens, as other devices would. Each test then polls the UI, the room's view models
 * or the chat room's message log until the expected state shows. Seats, cards and sheets are found
 * by resource id or text. Invite and request messages are read back from the chat room to get the
 * msgId that answers them. Rooms are recorded as they open and closed after every test.
 */
package com.pribevo.anchor

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.pribevo.dating.AppHost
import com.pribevo.media.zego.express.player.ZGMediaPlayer
import com.pribevo.room.ui.view.activity.AnchorRoomActivity
import com.pribevo.room.ui.view.fragment.voicechat.RoomMusicDialogFragment
import com.pribevo.room.ui.view.fragment.voicechat.RoomVoiceUIFragment
import com.pribevo.room.ui.vm.VoiceViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.netease.nimlib.standin.NimCore
import com.pribevo.room.ui.view.activity.RoomActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.backend.AnchorApi
import stubs.backend.BackendServer
import stubs.backend.GiftApi
import stubs.backend.RoomRewardsApi
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.pribevo.common.router.RouteNavigator
import com.pribevo.room.databinding.RoomFragmentAnchorLiveStreamEndBinding
import com.pribevo.room.databinding.RoomItemUserListBinding
import com.pribevo.room.databinding.RoomFragmentLiveUiBinding
import androidx.fragment.app.FragmentActivity
import com.pribevo.room.ui.view.fragment.AnchorLiveStreamEndFragment
import com.pribevo.room.ui.view.activity.LiveStreamEndActivity
import com.pribevo.room.databinding.RoomItemSeatUserListBinding
import com.pribevo.room.ui.view.fragment.RoomSeatUserListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** ROOM-5: an anchor creates a voice room under its name and hosts it; ROOM-17: its mic seats; ROOM-18 its music; ROOM-22 its settings. */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomTest {
    /**
     * Runs after each test: closeRooms posts closeRoom for each room recorded through
     * Screens.opened, then the host is reset.
     */
    @After
    fun tearDown() {
        Screens.closeRooms()
        AppHost.reset()
    }

    /** A new anchor creates a voice room from Home (after what [prepare] does on the preparation screen) and is in it. */
    private fun voiceRoom(phone: String, nick: String, prepare: (Activity) -> Unit = {}): Pair<BackendServer.Login, AnchorRoomActivity> {
        // Screens.prepare registers the phone, makes it an anchor and opens the preparation screen
        // of the Voice Room entry.
        val (login, prep) = Screens.prepare(phone, nick, "Voice Room")
        // The name field is prefilled from the nick, so nick "Vera" expects "Vera's room". The
        // later listRoom check relies on this name.
        assertTrue("the name field starts with the anchor's room name", AppHost.waitFor(prep, "$nick's room"))
        prepare(prep)
        Screens.click(prep.window.decorView, "Create room")
        // follow returns whatever screen the app moved to. The next assertion names its class when
        // it is not the anchor's room, instead of failing on the cast.
        val room = AppHost.follow(prep) { it is AnchorRoomActivity }
        assertTrue("opened ${room.javaClass.name}", room is AnchorRoomActivity)
        // Recorded so that tearDown closes this room with the anchor's token.
        Screens.opened(login.token(), (room as AnchorRoomActivity).openLiveStreamRES!!.roomIdStr)
        return login to room
    }

    /**
     * Seat [seat]'s label reads "No.n" while the seat is free, "Locked" once it is locked, or the
     * seated member's nick.
     */
    private fun seatLabel(room: Activity, seat: Int) = (Screens.byId(room, "tvSeat$seat") as TextView).text.toString()

    /** Taps free seat [seat] once it shows and picks "[option] mic [seat]" from its sheet. */
    private fun pickOnSeat(room: Activity, seat: Int, option: String) {
        // A seat counts as free when its label reads No.n. The sheet's option is found by text, so
        // option "Lock" on seat 2 clicks "Lock mic 2".
        assertTrue(Screens.waitUntil { seatLabel(room, seat) == "No.$seat" })
        Screens.tap(Screens.byId(room, "ivUserMic$seat"))
        Screens.click(Screens.dialog("$option mic $seat"), "$option mic $seat")
    }

    /**
     * Y of the view's top in its window, taken from the second slot that getLocationInWindow
     * fills.
     */
    private fun top(v: View) = IntArray(2).also(v::getLocationInWindow)[1]

    @Test
    fun anchorCreatesAVoiceRoom() {
        // Timestamps bracket each event so the end screen's durations can be checked as ranges:
        // before and opened around the room opening, seating and seated around the seat call, and
        // ending at the back press.
        val before = System.currentTimeMillis()
        val (login, room) = voiceRoom("81500000401", "Vera") { prep ->
            // the background picker lists the server's backgrounds; the second one is picked
            Screens.click(prep.window.decorView, "Background")
            // Waits for exactly three background rows and then taps the second. The room's
            // background is later expected to be named Sunset.
            assertTrue("the backgrounds show", Screens.waitUntil { (Screens.byId(Screens.dialog(), "rv_bg_list") as ViewGroup).childCount == 3 })
            Screens.tap((Screens.byId(Screens.dialog(), "rv_bg_list") as ViewGroup).getChildAt(1))
        }
        val opened = System.currentTimeMillis()
        // A voice room opens with roomType 2, the same value that the listeners' enterRoom bodies
        // send.
        assertEquals(2, room.openLiveStreamRES!!.roomType)
        assertTrue("the room shows the background picked", Screens.waitUntil { room.baseViewModel.roomBgInfo.value?.backgroundName == "Sunset" })
        assertTrue("the room shows in Home's list", Screens.call(login.token(), "pribevo/live/listRoom", "{}").contains("\"roomName\":\"Vera's room\""))
        assertTrue("the voice room's seats show", Screens.waitUntil { Screens.byId(room, "ivUserMic0").isShown })
        assertTrue("its seats start free", Screens.waitUntil { seatLabel(room, 1) == "No.1" && seatLabel(room, 8) == "No.8" })
        // An idle gift slot is checked by alpha 0, not by its visibility.
        assertTrue("the header's figures are labelled; the idle gift slots don't show over it",
            Screens.find(room.window.decorView, "Gift income") != null && Screens.byId(room, "vGift1").alpha == 0f)
        // ivUserMic4's left edge lies past the window's middle, so the seats reach the right half.
        // overlap compares the two views' visible rects in global coordinates.
        assertTrue("the seats spread over the width; the gift button keeps off the chat", IntArray(2).also(Screens.byId(room, "ivUserMic4")::getLocationInWindow)[0] > room.window.decorView.width / 2 &&
            !Screens.overlap(Screens.byId(room, "ivGift"), Screens.byId(room, "rvMsg")))
        // a listener, made an admin, takes seat 1: the anchor's time with guests on the mic runs from here
        val guest = BackendServer.registerUser("81500000402", "secret", "Gus")
        val roomId = room.openLiveStreamRES!!.roomIdStr
        // The guest enters through the backend, as another device would. Making them an admin
        // comes before the seat call, and seating and seated bracket that call for the mic-time
        // range.
        Screens.call(guest.token(), "pribevo/live/enterRoom", """{"roomId":"$roomId","roomType":2}""")
        Screens.call(login.token(), "pribevo/live/saveRoomManager", """{"manageMemberId":"${guest.memberId()}"}""")
        val seating = System.currentTimeMillis()
        Screens.call(guest.token(), "pribevo/live/chatroom/mic/toOn", """{"chatRoomId":"$roomId","position":1}""")
        val seated = System.currentTimeMillis()
        assertTrue(Screens.waitUntil { seatLabel(room, 1) == "Gus" })
        // ended, it shows how long it was open: between the room opening and the end tapped, within the test's time
        room.onBackPressed()
        val ending = System.currentTimeMillis()
        Screens.tap(Screens.byId(Screens.dialog("End live"), "tv_right"))
        val end = AppHost.follow(room) { it is LiveStreamEndActivity }
        assertTrue(AppHost.waitFor(end, "Vera"))
        assertTrue("the mic time is labelled", Screens.find(end.window.decorView, "Mic time with guests (s)") != null)
        // Collects the text of every TextView under v, depth first. The end screen must hold
        // exactly one hh:mm:ss string, or single() throws.
        fun texts(v: View): List<String> = (v as? ViewGroup)?.children?.flatMap { texts(it) }?.toList() ?: listOfNotNull((v as? TextView)?.text?.toString())
        // For example, "00:01:05" splits into 0, 1 and 5, which gives 0*3600 + 1*60 + 5 = 65
        // seconds.
        val shown = texts(end.window.decorView).single { it.matches(Regex("\\d\\d:\\d\\d:\\d\\d")) }.split(":").map(String::toLong)
            .let { (h, m, sec) -> h * 3600 + m * 60 + sec }
        // The lower bound runs from the opening to the back press, and the upper bound from before
        // creation to now, both in whole seconds. If ending - opened is 64 500 ms (64 s) and the
        // test has run 70 s, then a shown 65 passes.
        assertTrue("shown $shown s", shown in (ending - opened) / 1000..(System.currentTimeMillis() - before) / 1000)
        // the time with guests on the mic: the number after its label
        val label = DataBindingUtil.getBinding<RoomFragmentAnchorLiveStreamEndBinding>((end as FragmentActivity).supportFragmentManager.fragments.first { it is AnchorLiveStreamEndFragment }.requireView())!!.tvMikeTotalLabel
        val mic = ((label.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(label) + 1) } as TextView).text.toString().toLong()
        // Bounded below by the time from the guest being seated to the end tap, and above by the
        // time since the seat call started.
        assertTrue("mic time $mic s", mic in (ending - seated) / 1000..(System.currentTimeMillis() - seating) / 1000)
    }

    @Test
    fun anchorAgreesToAListenersRequestAndTheListenerTakesTheSeat() {
        val (sena, room) = voiceRoom("81510000001", "Sena")
        val roomId = room.openLiveStreamRES!!.roomIdStr
        val listener = BackendServer.registerUser("81510000002", "secret", "Tomo")
        Screens.call(listener.token(), "pribevo/live/enterRoom", """{"roomId":"$roomId","roomType":2}""")
        // The listener applies for seat 3. The request shows on the anchor's public screen as a
        // line that starts with the nick and a full-width colon.
        Screens.call(listener.token(), "pribevo/live/chatroom/mic/apply", """{"chatRoomId":"$roomId","position":3,"roomType":2}""")
        // the request shows on the anchor's public screen with its Agree button
        var request: TextView? = null
        // findPart matches a substring, so the line is found whatever follows the nick. The
        // assignment inside the lambda keeps the view for the span click below.
        assertTrue("the request shows", Screens.waitUntil { request = findPart(room.window.decorView, "Tomo："); request != null })
        // The public screen's top must be at or below the bottom of seat 8's mic view.
        assertTrue("the public screen starts below the seats", Screens.byId(room, "ivUserMic8").let { top(Screens.byId(room, "flPublicMsgLayout")) >= top(it) + it.height })
        val text = request!!.text as Spanned
        // The line must carry exactly one ClickableSpan, the Agree button, or single() throws.
        // onClick is called on it directly instead of touching the span's position.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(request!!)
        assertTrue("the listener is on seat 3", Screens.waitUntil { seatLabel(room, 3) == "Tomo" })
        // Only the requested seat changes, so seat 1 stays free.
        assertEquals("No.1", seatLabel(room, 1))
        // the online list: the listener on a seat is marked so; one of level 2 off the seats may be invited
        val ivy = BackendServer.registerUser("81510000009", "secret", "Ivy")
        // Ivy sends a reward gift to the anchor before she enters. Her row is later expected to
        // carry level 2.
        RoomRewardsApi.giftSent(ivy.memberId(), sena.memberId(), 4, 2)
        Screens.call(ivy.token(), "pribevo/live/enterRoom", """{"roomId":"$roomId","roomType":2}""")
        // The online list is opened through its route with the argument true. It is shown under
        // the tag that row() looks it up by.
        RouteNavigator.showDialog(room.supportFragmentManager, RouteNavigator.getRoomUserListFragment(true) as DialogFragment, "RoomUserListFragment")
        // row() rereads the list on every call and matches a row by its title text. first() throws
        // while the row is not bound yet, and waitUntil treats that as not done.
        fun row(nick: String) = (Screens.byId(room.supportFragmentManager.findFragmentByTag("RoomUserListFragment")!!.requireView(), "rv_list") as ViewGroup)
            .children.map { DataBindingUtil.getBinding<RoomItemUserListBinding>(it)!! }.first { it.titleView.text == nick }
        // A seated listener's row shows "On the mic" and hides vipView. Ivy, who is on no seat,
        // shows vipView reading Invite instead.
        assertTrue(Screens.waitUntil { Screens.find(row("Tomo").root, "On the mic") != null && !row("Tomo").vipView.isShown })
        assertTrue(Screens.find(row("Ivy").root, "On the mic") == null && row("Ivy").vipView.isShown)
        assertTrue("the invite reads so; the mic label is clear of the avatar", row("Ivy").vipView.text == "Invite" &&
            Screens.find(row("Tomo").root, "On the mic")!!.left >= row("Tomo").avatarView.right)
        // The level is read from the row's bound userInfo, not from a view.
        assertEquals("Ivy's level (the level view hides itself)", 2, row("Ivy").userInfo!!.level)
    }

    @Test
    fun theSeatManageDialogInvitesMembersOffTheSeatsAndAnswersAndClearsTheRequests() {
        val (anchor, room) = voiceRoom("81510000031", "Maya")
        val roomId = room.openLiveStreamRES!!.roomIdStr
        // Three members enter the room through the backend in this order. The users page is
        // expected to list them in the same order.
        val (ada, ben, cy) = listOf("81510000032" to "Ada", "81510000033" to "Ben", "81510000034" to "Cy").map { (phone, nick) ->
            BackendServer.registerUser(phone, "secret", nick).also { Screens.call(it.token(), "pribevo/live/enterRoom", """{"roomId":"$roomId","roomType":2}""") }
        }
        // Ada and Cy apply with no position given. Ben stays a plain listener.
        for (m in listOf(ada, cy)) Screens.call(m.token(), "pribevo/live/chatroom/mic/apply", """{"chatRoomId":"$roomId","roomType":2}""")
        // opened by its route (nothing in this version opens it): the users page lists those in the room on no seat
        RouteNavigator.showRoomSeatManageDialog(room.supportFragmentManager, roomId)
        fun page(i: Int) = room.supportFragmentManager.findFragmentByTag("RoomSeatManageDialogFragment")!!.childFragmentManager.fragments
            .filterIsInstance<RoomSeatUserListFragment>().single { it.pageIndex == i }.requireView()
        // rows() reads each list item through its data binding. On these rows, tvTags holds the
        // nick.
        fun rows(i: Int) = (Screens.byId(page(i), "rv_list") as ViewGroup).children.map { DataBindingUtil.getBinding<RoomItemSeatUserListBinding>(it)!! }.toList()
        fun nicks(i: Int) = rows(i).map { it.tvTags.text.toString() }
        assertTrue(Screens.waitUntil { nicks(0) == listOf("Ada", "Ben", "Cy") })
        // Index 1 is Ben. Pressing his tvSeatTips sends the invite, which is checked by a chat
        // room message whose attachment holds 20001 and his memberId.
        Screens.press(room, rows(0)[1].tvSeatTips)
        assertTrue("Ben's invite reaches the room (20001)", Screens.waitUntil { NimCore.get().chatRooms().messages(roomId)
            .mapNotNull { it.attachStr }.any { it.contains("20001") && it.contains("${ben.memberId()}") } })
        // the requests page: Agree seats Ada; Clear drops Cy's request
        Screens.press(room, Screens.find(Screens.dialog("Requests"), "Requests")!!)
        val sheet = Screens.dialog("Requests")
        // The sheet is drawn into this bitmap on every poll. The wait ends once the requests page
        // lists Ada then Cy and the first row's name lies left of the sheet's width.
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(sheet.width, sheet.height, android.graphics.Bitmap.Config.ARGB_8888))
        assertTrue("the requests page scrolls in (drawn frame by frame)", Screens.waitUntil {
            sheet.draw(frame); nicks(1) == listOf("Ada", "Cy") && IntArray(2).also(rows(1)[0].tvName::getLocationInWindow)[0] < sheet.width })
        // Pressing Ada's row agrees to her request. She takes seat 1 and drops off the requests,
        // leaving Cy.
        Screens.press(room, rows(1)[0].tvName)
        assertTrue("Ada is on seat 1", Screens.waitUntil { seatLabel(room, 1) == "Ada" && nicks(1) == listOf("Cy") })
        // tv_clear drops every remaining request. The page then shows its empty view, and the
        // server's request list answers with an empty data array.
        Screens.press(room, Screens.byId(page(1), "tv_clear"))
        assertTrue(Screens.waitUntil { Screens.byId(page(1), "tv_empty").isShown })
        assertTrue(Screens.call(anchor.token(), "pribevo/live/chatroom/mic/apply/list", """{"chatRoomId":"$roomId"}""").contains("\"data\":[]"))
    }

    @Test
    fun theSeatManageUsersPageEmptiesOnAPullOnceTheLastListenerLeaves() {
        val (_, room) = voiceRoom("81510000041", "Noor")
        val roomId = room.openLiveStreamRES!!.roomIdStr
        val ada = BackendServer.registerUser("81510000042", "secret", "Ada")
        // Ada enters so that the users page starts with exactly one row.
        Screens.call(ada.token(), "pribevo/live/enterRoom", """{"roomId":"$roomId","roomType":2}""")
        RouteNavigator.showRoomSeatManageDialog(room.supportFragmentManager, roomId)
        fun page() = room.supportFragmentManager.findFragmentByTag("RoomSeatManageDialogFragment")!!.childFragmentManager.fragments
            .filterIsInstance<RoomSeatUserListFragment>().single { it.pageIndex == 0 }.requireView()
        fun nicks() = (Screens.byId(page(), "rv_list") as ViewGroup).children.map { DataBindingUtil.getBinding<RoomItemSeatUserListBinding>(it)!!.tvTags.text.toString() }.toList()
        assertTrue(Screens.waitUntil { nicks() == listOf("Ada") })
        // Ada leaves the room; a pull on the page asks again and finds no one
        Screens.call(ada.token(), "pribevo/live/exitRoom", """{"roomId":"$roomId","roomType":2}""")
        // autoRefresh starts the SmartRefreshLayout's refresh as a pull would, and returns whether
        // it could start.
        assertTrue("pulled down", (Screens.byId(page(), "refresh_layout") as SmartRefreshLayout).autoRefresh())
        assertTrue(Screens.waitUntil { nicks().isEmpty() && Screens.byId(page(), "tv_empty").isShown })
    }

    @Test
    fun anchorLocksAndUnlocksASeat() {
        val (_, room) = voiceRoom("81510000003", "Lune")
        pickOnSeat(room, 2, "Lock")
        // Walks every fragment and its children depth first, so that a nested RoomVoiceUIFragment
        // is found too.
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // The VoiceViewModel scoped to that fragment holds one LiveData per seat. getSeat2's
        // peeked value shows the lock once the room has heard of it.
        val seats = androidx.lifecycle.ViewModelProvider(all(room.supportFragmentManager).first { it is RoomVoiceUIFragment })[VoiceViewModel::class.java]
        assertTrue("the room heard of the lock", Screens.waitUntil { seats.getSeat2().peekValue()?.locked == true })
        assertTrue("the locked seat reads so", Screens.waitUntil { seatLabel(room, 2) == "Locked" })
        // the locked seat offers to unlock it; unlocked, a listener may ask for it again
        Screens.tap(Screens.byId(room, "ivUserMic2"))
        Screens.click(Screens.dialog("Unlock mic 2"), "Unlock mic 2")
        val listener = BackendServer.registerUser("81510000004", "secret", "Pim")
        val roomId = room.openLiveStreamRES!!.roomIdStr
        Screens.call(listener.token(), "pribevo/live/enterRoom", """{"roomId":"$roomId","roomType":2}""")
        // After the unlock, a listener's apply for seat 2 must be answered with code 200. The
        // whole answer serves as the failure message.
        val answer = Screens.call(listener.token(), "pribevo/live/chatroom/mic/apply", """{"chatRoomId":"$roomId","position":2,"roomType":2}""")
        assertTrue(answer, answer.contains("\"code\":200"))
    }

    @Test
    fun anchorOnASeatWithItsMicOnAsksForSeatOneFromTheBarsMicButton() {
        val (_, room) = voiceRoom("81510000021", "Tess")
        // The anchor first takes seat 3 from its sheet, so that her mic state comes from sitting
        // on a seat.
        pickOnSeat(room, 3, "Take")
        assertTrue(Screens.waitUntil { seatLabel(room, 3) == "Tess" })
        // onMicClick: a voice room's anchor whose mic is on (micState 1) calls joinRoom with 1, which takes seat 1
        Screens.press(room, Screens.byId(room, "ivMicStatus"))
        assertTrue(Screens.waitUntil { seatLabel(room, 1) == "Tess" && seatLabel(room, 3) == "No.3" })
    }

    /** The mic status of [member]'s seat as the room last told it (MicSeatInfo.member.micStatus). */
    private fun micStatus(room: RoomActivity, member: BackendServer.Login) =
        room.baseViewModel.micSeatList.value?.firstOrNull { it?.member?.memberId == member.memberId().toString() }?.member?.micStatus

    @Test
    fun anchorInvitesAListenerFromTheirCardAndMutesTheirSeat() {
        val (anchor, room) = voiceRoom("81510000005", "Iris")
        val roomId = room.openLiveStreamRES!!.roomIdStr
        val listener = BackendServer.registerUser("81510000006", "secret", "Tomo")
        Screens.call(listener.token(), "pribevo/live/enterRoom", """{"roomId":"$roomId","roomType":2}""")
        // the listener's line on the public screen opens their card, which invites them to a mic
        val line = "{\"content\":\"hi Iris\",\"memberId\":${listener.memberId()},\"userName\":\"Tomo\",\"itemType\":4}"
        NimCore.get().chatRooms().postCustom(roomId, listener.memberId().toString(), 1001, line, "{\"itemType\":4}")
        var said: TextView? = null
        assertTrue(Screens.waitUntil { said = findPart(room.window.decorView, "hi Iris"); said != null })
        val text = said!!.text as Spanned
        // The first ClickableSpan on the line opens the sender's card.
        text.getSpans(0, text.length, ClickableSpan::class.java).first().onClick(said!!)
        assertTrue("the card shows", Screens.waitForDialog("Tomo"))
        // micViews lists which of the four mic views show. An unseated listener's card shows only
        // tvInviteMic.
        assertTrue("off the seats: the card offers the invite alone", Screens.waitUntil { micViews(Screens.dialog("Tomo")) == listOf("tvInviteMic") })
        Screens.tap(Screens.byId(Screens.dialog("Tomo"), "tvInviteMic"))
        // the invite reaches the room (scene 20001); the listener agrees and takes the first free seat
        var invite: String? = null
        assertTrue(Screens.waitUntil {
            // The newest attachment holding 20001 is kept. Its msgId, the first digit run after
            // "msgId", answers the invite.
            invite = NimCore.get().chatRooms().messages(roomId).mapNotNull { it.attachStr }.lastOrNull { it.contains("20001") }
            invite != null
        })
        val msgId = Regex("msgId\\D+(\\d+)").find(invite!!)!!.groupValues[1]
        // result 1 accepts the invite, and the listener lands on seat 1.
        Screens.call(listener.token(), "pribevo/live/chatroom/mic/on", """{"chatRoomId":"$roomId","result":1,"msgId":"$msgId"}""")
        assertTrue("the listener is on seat 1", Screens.waitUntil { seatLabel(room, 1) == "Tomo" })
        // micStatus is 1 while the mic is open and 2 after the anchor's mute below.
        assertEquals(1, micStatus(room, listener))

        // the anchor mutes the seat from its card: the listener may not turn that mic on again
        Screens.tap(Screens.byId(room, "ivUserMic1"))
        assertTrue(Screens.waitForDialog("Tomo"))
        // A seated member's card shows ivOpMic and rlUserInfoMicOff instead, in the order that
        // micViews lists them.
        assertTrue("on a seat: the card offers their mic and kicking them off", Screens.waitUntil { micViews(Screens.dialog("Tomo")) == listOf("ivOpMic", "rlUserInfoMicOff") })
        Screens.tap(Screens.byId(Screens.dialog("Tomo"), "ivOpMic"))
        assertTrue("the seat is muted", Screens.waitUntil { micStatus(room, listener) == 2 })
        // The listener's own unmute, mute 0, is refused with code 1005 while the anchor's mute
        // holds.
        val again = Screens.call(listener.token(), "pribevo/live/chatroom/mic/mute",
            """{"chatRoomId":"$roomId","memberId":"${listener.memberId()}","mute":0}""")
        assertTrue(again, again.contains("\"code\":1005"))
        Screens.tap(Screens.byId(Screens.dialog("Tomo"), "rlUserInfoMicOff"))
        assertTrue("the listener is off the seat", Screens.waitUntil { seatLabel(room, 1) == "No.1" })

        // a request and an invite made before a kick seat the kicked listener neither way, nor does a new invite (5107)
        fun msgId(scene: String): String? = NimCore.get().chatRooms().messages(roomId).mapNotNull { it.attachStr }.lastOrNull { it.contains(scene) }
            ?.let { Regex("msgId\\D+(\\d+)").find(it)!!.groupValues[1] }
        // A request (20002) and an invite (20001) are both made while the listener is still in the
        // room, so each has a msgId to answer after the kick.
        Screens.call(listener.token(), "pribevo/live/chatroom/mic/apply", """{"chatRoomId":"$roomId","roomType":2}""")
        val invitation = """{"chatRoomId":"$roomId","memberId":"${listener.memberId()}"}"""
        Screens.call(anchor.token(), "pribevo/live/chatroom/mic/invite", invitation)
        assertTrue(Screens.waitUntil { msgId("20002") != null && msgId("20001") != msgId })
        val (request, invited) = msgId("20002")!! to msgId("20001")!!
        // Kick out is pressed on the card that still shows, the one reading Tomo.
        Screens.press(room, Screens.find(Screens.dialog("Tomo"), "Kick out")!!)
        assertTrue(Screens.waitUntil { findPart(room.window.decorView, "Tomo was removed from the room") != null })
        // Three answers come after the kick: the anchor agreeing to the old request, a fresh
        // invite, and the listener accepting the old invite. Each must carry 5107, and seat 1 must
        // stay free.
        val answers = listOf(Screens.call(anchor.token(), "pribevo/live/chatroom/mic/check", """{"chatRoomId":"$roomId","result":0,"msgId":"$request"}"""),
            Screens.call(anchor.token(), "pribevo/live/chatroom/mic/invite", invitation),
            Screens.call(listener.token(), "pribevo/live/chatroom/mic/on", """{"chatRoomId":"$roomId","result":1,"msgId":"$invited"}"""))
        assertTrue(answers.toString(), answers.all { it.contains("\"code\":5107") } && seatLabel(room, 1) == "No.1")
    }

    @Test
    fun anchorSetsASeatedListenerAsRoomOwnerFromTheirCardAndRemovesIt() {
        val (anchor, room) = voiceRoom("81510000031", "Hana")
        val roomId = room.openLiveStreamRES!!.roomIdStr
        val listener = BackendServer.registerUser("81510000032", "secret", "Tomo")
        Screens.call(listener.token(), "pribevo/live/enterRoom", """{"roomId":"$roomId","roomType":2}""")
        // The listener is seated through an invite and its acceptance, as in the card test, before
        // the owner checks.
        Screens.call(anchor.token(), "pribevo/live/chatroom/mic/invite", """{"chatRoomId":"$roomId","memberId":"${listener.memberId()}"}""")
        assertTrue(Screens.waitUntil { NimCore.get().chatRooms().messages(roomId).any { it.attachStr?.contains("20001") == true } })
        val msgId = Regex("msgId\\D+(\\d+)").find(NimCore.get().chatRooms().messages(roomId).mapNotNull { it.attachStr }.last { it.contains("20001") })!!.groupValues[1]
        Screens.call(listener.token(), "pribevo/live/chatroom/mic/on", """{"chatRoomId":"$roomId","result":1,"msgId":"$msgId"}""")
        assertTrue(Screens.waitUntil { seatLabel(room, 1) == "Tomo" })
        // micHost of the listener's entry in the room's micSeatList. It is null until the list
        // holds them.
        fun host() = room.baseViewModel.micSeatList.value?.firstOrNull { it?.member?.memberId == listener.memberId().toString() }?.member?.micHost
        // The latest toast's text is read by dumping its view. It is empty when no toast was
        // shown.
        fun toast() = ShadowToast.getLatestToast()?.view?.let { AppHost.dump(it).toString() } ?: ""
        // the seated listener's card sets them as the room's owner: its toast, its line, the seat's micHost
        Screens.tap(Screens.byId(room, "ivUserMic1"))
        assertTrue(Screens.waitForDialog("Set as room owner") && Screens.waitForDialog("Tomo"))
        // The same view, tvRoomVoiceOwner, reads "Set as room owner" here and "Remove room owner"
        // once the owner role is set.
        Screens.press(room, Screens.byId(Screens.dialog("Set as room owner"), "tvRoomVoiceOwner"))
        assertTrue(toast(), Screens.waitUntil { toast().contains("Set as room owner") && host() == true })
        assertTrue("its line reaches the room", Screens.waitUntil { NimCore.get().chatRooms().messages(roomId).any { it.attachStr?.contains("Set as room owner") == true } })
        // a plain viewer may not undo it
        val url = AppHost.backend.url() + "pribevo/live/chatroom/revoke_or_grant?chatRoomId=$roomId&micMemberId=${listener.memberId()}&type=2&roomType=2"
        fun get(token: String) = (java.net.URL(url).openConnection() as java.net.HttpURLConnection)
            .apply { setRequestProperty("Authorization", "Bearer $token") }.inputStream.bufferedReader().use { it.readText() }
        // The refusal text comes back, and micHost stays true.
        assertTrue(get(listener.token()), get(listener.token()).contains("only the anchor or an admin may do this") && host() == true)
        // opened again, the card offers the removal, which the anchor takes
        Screens.tap(Screens.byId(room, "ivUserMic1"))
        assertTrue(Screens.waitForDialog("Remove room owner"))
        // The card is kept so that its views can still be pressed after the seat is freed.
        val card = Screens.dialog("Remove room owner")
        Screens.press(room, Screens.byId(card, "tvRoomVoiceOwner"))
        assertTrue(toast(), Screens.waitUntil { toast().contains("Remove room owner") && host() == false })
        // off the seat, the listener is refused: the card shows the server's word
        Screens.tap(Screens.byId(card, "rlUserInfoMicOff"))
        assertTrue(Screens.waitUntil { seatLabel(room, 1) == "No.1" })
        Screens.press(room, Screens.byId(card, "tvRoomVoiceOwner"))
        assertTrue(toast(), Screens.waitUntil { toast().contains("this member is not on a mic") })
    }

    @Test
    fun theHeaderShowsTheCharmGiftIncomeAndTopGiversOfTheGiftsSentInTheRoom() {
        AppHost.backend
        val anchor = BackendServer.registerUser("81510000011", "secret", "Noor")
        // enterVoiceRoom creates Noor's room through the backend and brings Ada in from Home as a
        // listener. Ada's screen is the one checked.
        val (roomId, me, room) = Screens.enterVoiceRoom(anchor, "Noor sings", "81510000012", "Ada")
        // Ann and Ben each get 100 coins to send their gifts with.
        val (ann, ben) = listOf("81510000013" to "Ann", "81510000014" to "Ben")
            .map { (phone, nick) -> BackendServer.registerUser(phone, "secret", nick).also { GiftApi.addCoins(it.memberId(), 100.0) } }
        assertTrue("the member is in the room's chat", Screens.waitUntil { NimCore.get().chatRooms().isInRoom(roomId) })
        // two gifts in the room: a Crown (100) to the anchor, a Heart (10) to a guest
        GiftApi.send(ann.memberId(), anchor.memberId(), roomId, 3)
        GiftApi.send(ben.memberId(), me.memberId(), roomId, 2)
        // The banner for Ben's gift to Ada must read "sent Heart to 1 on mic".
        assertTrue("the guest's gift banner counts its receiver", AppHost.waitFor(room, "sent Heart to 1 on mic"))
        // A header figure has no id of its own. It is the TextView right after its label in the
        // label's parent, or null while the label is missing.
        fun figure(label: String) = Screens.find(room.window.decorView, label)
            ?.let { l -> ((l.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(l) + 1) } as TextView).text.toString() }
        assertTrue("charm ${figure("Charm")}, income ${figure("Gift income")}", Screens.waitUntil { figure("Charm") == "100" && figure("Gift income") == "110" })
        // The header's binding is found from flPublicMsgLayout, one of its views.
        val header = DataBindingUtil.findBinding<RoomFragmentLiveUiBinding>(Screens.byId(room, "flPublicMsgLayout"))!!
        // With two givers, micImageView and followImageView show and rankImageView does not.
        // micImageView must also stay clear of avatarImageView.
        assertTrue("two givers' avatars, clear of the anchor's", header.micImageView.isShown && header.followImageView.isShown &&
            !header.rankImageView.isShown && !Screens.overlap(header.micImageView, header.avatarImageView))
        // top3Guests must list Ann's memberId, then Ben's.
        assertEquals(listOf(ann.memberId(), ben.memberId()).map(Long::toString), room.baseViewModel.top3Guests.value!!.map { it!!.memberId })
        // A view counts as whole when its visible rect's height equals its full height, so a
        // clipped card fails.
        fun whole(v: View) = android.graphics.Rect().let { v.getGlobalVisibleRect(it) && it.height() == v.height }
        // the weekly star card (its picture under its lines) fits the short public screen
        assertTrue("the weekly star card shows whole", Screens.waitUntil {
            (Screens.find(room.window.decorView, "Weekly star")?.parent?.parent?.parent as? ViewGroup)?.getChildAt(0)?.let(::whole) == true })
    }

    @Test
    fun aSeatedRoomOwnerLocksAndTakesSeatsFromTheirSheets() {
        AppHost.backend
        val anchor = BackendServer.registerUser("81510000033", "secret", "Raka")
        val (roomId, me, room) = Screens.enterVoiceRoom(anchor, "Raka talks", "81510000034", "Sari")
        // Posts under pribevo/live/chatroom/ with chatRoomId already written. body supplies the
        // remaining fields without braces.
        fun call(who: BackendServer.Login, path: String, body: String) = Screens.call(who.token(), "pribevo/live/chatroom/$path", """{"chatRoomId":"$roomId",$body}""")
        call(anchor, "mic/invite", """"memberId":"${me.memberId()}"""")
        assertTrue(Screens.waitUntil { NimCore.get().chatRooms().messages(roomId).any { it.attachStr?.contains("20001") == true } })
        val msgId = Regex("msgId\\D+(\\d+)").find(NimCore.get().chatRooms().messages(roomId).mapNotNull { it.attachStr }.last { it.contains("20001") })!!.groupValues[1]
        call(me, "mic/on", """"result":1,"msgId":"$msgId"""")
        (java.net.URL(AppHost.backend.url() + "pribevo/live/chatroom/revoke_or_grant?chatRoomId=$roomId&micMemberId=${me.memberId()}&type=1&roomType=2")
            .openConnection() as java.net.HttpURLConnection).apply { setRequestProperty("Authorization", "Bearer ${anchor.token()}") }.inputStream.close()
        fun host() = room.baseViewModel.micSeatList.value?.firstOrNull { it?.member?.memberId == me.memberId().toString() }?.member?.micHost
        // The anchor's type=1 revoke_or_grant makes her micHost true while she sits on seat 1.
        assertTrue(Screens.waitUntil { seatLabel(room, 1) == "Sari" && host() == true })
        // the room owner's sheets lock seat 3 and take seat 4: she moves there, still the room's owner
        pickOnSeat(room, 3, "Lock")
        assertTrue(Screens.waitUntil { seatLabel(room, 3) == "Locked" })
        pickOnSeat(room, 4, "Take")
        // Moving to seat 4 frees seat 1 and keeps micHost true.
        assertTrue(Screens.waitUntil { seatLabel(room, 4) == "Sari" && seatLabel(room, 1) == "No.1" && host() == true })
        // (a locked seat's sheet opens to her only while her music plays: micEnabled) she unlocks it
        call(me, "mic/unlock", """"position":3""")
        assertTrue(Screens.waitUntil { seatLabel(room, 3) == "No.3" })
        // a seated member who is not the room's owner is refused
        val other = BackendServer.registerUser("81510000035", "secret", "Ode")
        Screens.call(other.token(), "pribevo/live/enterRoom", """{"roomId":"$roomId","roomType":2}""")
        call(other, "mic/apply", """"position":5,"roomType":2""")
        // The anchor agrees by userId instead of msgId, and Ode lands on seat 5, the one he asked
        // for.
        call(anchor, "mic/check", """"result":0,"userId":"${other.memberId()}"""")
        assertTrue(Screens.waitUntil { seatLabel(room, 5) == "Ode" })
        // Ode is seated but not the owner, so his lock is refused with the admin text.
        assertTrue(call(other, "mic/lock", """"position":6""").contains("only the anchor or an admin may do this"))
    }

    /** The card's mic views that show. */
    private fun micViews(card: View) = listOf("ivOpMic", "tvInviteMic", "tvDownMic", "rlUserInfoMicOff").filter { Screens.byId(card, it).isShown }

    @Test
    fun anAdminOnASeatTurnsTheirOwnMicOnFromAnotherSeatsSheet() {
        AppHost.backend
        val anchor = BackendServer.registerUser("81510000007", "secret", "Vox")
        // before runs after Lou is registered and before she logs in, so she is already an admin
        // when Home opens the room.
        val (roomId, me, room) = Screens.enterVoiceRoom(anchor, "Vox talks", "81510000008", "Lou") { _, me ->
            Screens.call(anchor.token(), "pribevo/live/saveRoomManager", """{"manageMemberId":"${me.memberId()}"}""")
        }
        assertTrue("the seats show", Screens.waitUntil { Screens.byId(room, "ivUserMic2").isShown && seatLabel(room, 2) == "No.2" })
        // Color.luminance above 0.5 counts the welcome's text colour as light. The !! throws until
        // the line shows, and waitUntil absorbs that.
        assertTrue("the welcome reads light on the room's dark ground",
            Screens.waitUntil { android.graphics.Color.luminance(findPart(room.window.decorView, "Welcome to the room!")!!.currentTextColor) > 0.5f })
        // the admin takes seat 2 from its sheet
        pickOnSeat(room, 2, "Take")
        assertTrue(Screens.waitUntil { seatLabel(room, 2) == "Lou" })
        // the anchor mutes the admin's seat; another seat's sheet offers the admin their own mic, which they turn on
        Screens.call(anchor.token(), "pribevo/live/chatroom/mic/mute", """{"chatRoomId":"$roomId","memberId":"${me.memberId()}","mute":1}""")
        assertTrue(Screens.waitUntil { micStatus(room, me) == 2 })
        Screens.tap(Screens.byId(room, "ivUserMic3"))
        // Seat 3's sheet is found by its Lock option. For the muted, seated admin it also offers
        // "Turn on my mic".
        val sheet = Screens.dialog("Lock mic 3")
        println(AppHost.dump(sheet))
        Screens.click(sheet, "Turn on my mic")
        assertTrue(Screens.waitUntil { micStatus(room, me) == 1 })
    }

    @Test
    fun anchorPlaysBackgroundMusicFromTheRoomMenu() {
        AppHost.backend
        AnchorApi.rtcSign("stand-in")
        // how far the room's media player has played
        fun progress() = (ZGMediaPlayer::class.java.getDeclaredField("zegoMediaPlayer").apply { isAccessible = true }
            .get(ZGMediaPlayer.sharedInstance) as im.zego.zegoexpress.ZegoMediaPlayer?)?.currentProgress ?: -1L
        val (_, room) = voiceRoom("81500000501", "Mila")
        Screens.press(room, Screens.byId(room, "ivMore"))
        Screens.click(Screens.dialog("Music"), "Music")
        assertTrue("the catalogue is listed", Screens.waitForDialog("Summer Rain"))
        Screens.click(Screens.dialog("Summer Rain"), "Summer Rain")
        // the song plays through the media player and the now-playing bar names it
        assertTrue(Screens.waitForDialog("Summer Rain-Leo"))
        println(AppHost.dump(Screens.dialog("Summer Rain-Leo")))
        // Progress must grow over two seconds of main-looper time while a song plays, and must not
        // move once Exit stops the music.
        val played = progress()
        Screens.pause(2)
        assertTrue("the player is playing", progress() > played)
        // a second song replaces the first and plays
        Screens.click(Screens.dialog("City Lights"), "City Lights")
        assertTrue(Screens.waitForDialog("City Lights-Mira"))
        val second = progress()
        Screens.pause(2)
        assertTrue("the second song plays", progress() > second)
        Screens.click(Screens.dialog("City Lights-Mira"), "Exit")
        // leaving the music stops it
        val stopped = progress()
        Screens.pause(2)
        assertEquals(stopped, progress())
    }

    @Test
    fun nextOnAnEmptyMyMusicTabKeepsTheSongPlaying() {
        AppHost.backend
        AnchorApi.rtcSign("stand-in")
        val (_, room) = voiceRoom("81500000502", "Nia")
        Screens.press(room, Screens.byId(room, "ivMore"))
        Screens.click(Screens.dialog("Music"), "Music")
        assertTrue("the catalogue is listed", Screens.waitForDialog("Summer Rain"))
        Screens.click(Screens.dialog("Summer Rain"), "Summer Rain")
        assertTrue(Screens.waitForDialog("Summer Rain-Leo"))
        // Nia has no favourites: her own tab lists no song
        Screens.press(room, Screens.find(Screens.dialog("My music"), "My music")!!)
        Screens.press(room, Screens.byId(Screens.dialog("Summer Rain-Leo"), "vNextMusic"))
        assertTrue("the song goes on", Screens.waitForDialog("Summer Rain-Leo"))
    }

    @Test
    fun shuffledNextLandingOnThePlayingSongPlaysAnotherOne() {
        AppHost.backend
        AnchorApi.rtcSign("stand-in")
        val songs = listOf("Moonlight Walk-Aria", "Summer Rain-Leo", "City Lights-Mira")
        val (_, room) = voiceRoom("81500000503", "Ola")
        Screens.press(room, Screens.byId(room, "ivMore"))
        Screens.click(Screens.dialog("Music"), "Music")
        assertTrue("the catalogue is listed", Screens.waitForDialog("Summer Rain"))
        // The mode control labelled Play in order is clicked. Next below then follows the music
        // list's randomIndexes.
        Screens.click(Screens.dialog("Play in order"), "Play in order")
        Screens.click(Screens.dialog("Summer Rain"), "Summer Rain")
        assertTrue(Screens.waitForDialog("Summer Rain-Leo"))
        // a second tap stops it and no row is selected: Next draws the shuffle order and plays its first song
        Screens.click(Screens.dialog("Summer Rain"), "Summer Rain")
        Screens.press(room, Screens.byId(Screens.dialog("Summer Rain-Leo"), "vNextMusic"))
        // randomIndexes holds indexes into songs, the catalogue's order. order[0] is the first
        // song that Next plays.
        val order = (room.supportFragmentManager.findFragmentByTag("RoomMusicDialogFragment") as RoomMusicDialogFragment).musicListFragment.randomIndexes
        assertTrue(Screens.waitForDialog(songs[order[0]]))
        // she taps the song the order holds next, so Next draws the song that plays
        Screens.click(Screens.dialog(songs[order[0]]), songs[order[1]].substringBefore("-"))
        assertTrue(Screens.waitForDialog(songs[order[1]]))
        Screens.press(room, Screens.byId(Screens.dialog(songs[order[1]]), "vNextMusic"))
        assertTrue("another song plays", Screens.waitForDialog(songs[order[2]]))
    }

    @Test
    fun aListenersSeatsTakeTheSoundLevelsTheAnchorsAppReports() {
        AppHost.backend
        val anchor = BackendServer.registerUser("81510000031", "secret", "Echo")
        val (roomId, _, room) = Screens.enterVoiceRoom(anchor, "Echo sings", "81510000032", "Lia")
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // Waits both for the chat room join and for the voice fragment's view, because its view
        // model is read right after.
        assertTrue(Screens.waitUntil { NimCore.get().chatRooms().isInRoom(roomId) && all(room.supportFragmentManager).any { it is RoomVoiceUIFragment && it.view != null } })
        val seats = androidx.lifecycle.ViewModelProvider(all(room.supportFragmentManager).first { it is RoomVoiceUIFragment })[VoiceViewModel::class.java]
        // the anchor's app (another device) reports the nine seats' levels: the anchor (seat 0) and seat 3 are heard
        val answer = Screens.call(anchor.token(), "pribevo/live/chatroom/sound/waves", """{"chatRoomId":"$roomId","sound":"1-0-0-1-0-0-0-0-0"}""")
        assertTrue(answer, answer.contains("\"code\":200"))
        val flags = seats.run { listOf(micHostFlag0, micHostFlag1, micHostFlag2, micHostFlag3, micHostFlag4, micHostFlag5, micHostFlag6, micHostFlag7, micHostFlag8) }
        assertTrue("the seats' wave flags", Screens.waitUntil { flags.map { it.value } == listOf(true, false, false, true, false, false, false, false, false) })
    }

    @Test
    fun anchorRenamesTheRoomFromItsSettings() {
        val (login, room) = voiceRoom("81500000601", "Rosa")
        Screens.press(room, Screens.byId(room, "ivMore"))
        Screens.click(Screens.dialog("Settings"), "Settings")
        val settings = Screens.dialog("Room notice")
        (Screens.byId(settings, "et_name") as EditText).setText("Rosa sings")
        Screens.click(settings, "Save")
        // Saving with a name but no notice is refused, and the toast says so.
        assertTrue("a notice is needed", AppHost.dump(ShadowToast.getLatestToast().view).contains("Please enter the room notice"))
        (Screens.byId(settings, "et_notice") as EditText).setText("Requests welcome")
        println(AppHost.dump(settings))
        Screens.click(settings, "Save")
        // the room's chat room tells the room its new name; Home's lists show it
        assertTrue(Screens.waitUntil { room.baseViewModel.roomName.value == "Rosa sings" })
        // findPart matches part of a text, so "Rosa sin" is found whatever else the shown line
        // holds.
        assertTrue("the room shows it", findPart(room.window.decorView, "Rosa sin") != null)
        assertTrue(Screens.call(login.token(), "pribevo/live/listRoom", "{}").contains("\"roomName\":\"Rosa sings\""))
    }

    /**
     * Like Screens.find, but it matches when the text contains part, and it returns the TextView.
     * Views that are not VISIBLE are skipped along with their subtrees.
     */
    private fun findPart(v: View, part: String): TextView? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text?.contains(part) == true) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findPart(v.getChildAt(i), part)?.let { return it }
        return null
    }
}
