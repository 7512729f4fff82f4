package com.pribevo.anchor

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.netease.nimlib.standin.NimCore
import com.pribevo.common.router.RouteNavigator
import com.pribevo.dating.AppHost
import com.pribevo.room.ui.view.activity.AnchorRoomActivity
import com.pribevo.room.ui.vm.LiveRoomViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AnchorApi
import stubs.backend.BackendServer
import stubs.backend.PkApi
import java.time.LocalDate

/** ROOM-10 and ROOM-12 from the anchor's PK button: inviting a listed anchor, a random match, a rematch and the records. */
@RunWith(RobolectricTestRunner::class)
class PkDialogsTest {
    @After
    fun tearDown() {
        Screens.closeRooms()
        AppHost.reset()
    }

    /** Another anchor live in a video room, as another device opens one. */
    private fun rival(phone: String, nick: String): BackendServer.Login {
        AppHost.backend
        val rival = BackendServer.registerUser(phone, "secret", nick)
        AnchorApi.makeAnchor(rival.memberId(), 2)
        val room = Screens.call(rival.token(), "pribevo/live/openRoom", """{"roomTitle":"$nick live","roomType":1}""")
        Screens.opened(rival.token(), Regex("\"roomIdStr\":\"(\\d+)\"").find(room)!!.groupValues[1])
        return rival
    }

    /** This anchor goes live and is in the room's chat, where the PK stages arrive. */
    private fun live(phone: String): Pair<BackendServer.Login, Activity> {
        val (me, room) = Screens.goLive(phone, "Nova", "Night talk")
        val roomId = (room as AnchorRoomActivity).openLiveStreamRES!!.roomIdStr
        assertTrue("the anchor is in the room's chat", Screens.waitUntil { NimCore.get().chatRooms().isInRoom(roomId) })
        return me to room
    }

    private fun stageTime(room: Activity) = Screens.byId(room, "tvStageTime") as TextView

    /** The stage time counts the battle down (seconds, or minutes and seconds). */
    private fun battling(room: Activity) = Screens.waitUntil { stageTime(room).text.matches(Regex("\\d+s|\\d\\d:\\d\\d")) }

    /** Kai invites me to a PK, which I accept: the battle starts. */
    private fun acceptInvite(rival: BackendServer.Login, me: BackendServer.Login, room: Activity) {
        Screens.call(rival.token(), "pribevo/live/manualPKMsg", """{"receiverMemberId":${me.memberId()},"type":0}""")
        assertTrue(Screens.waitForDialog("Kai invites you to a PK"))
        Screens.click(Screens.dialog("Accept"), "Accept")
        assertTrue(battling(room))
    }

    private fun shown(text: String) = runCatching { Screens.dialog(text) }.isSuccess

    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v.visibility != View.VISIBLE) return out
        if (v is TextView) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    @Test
    fun theMainDialogInvitesAListedAnchorAndTheBattleStartsWhenTheyAccept() {
        val rival = rival("81700000102", "Kai")
        val (me, room) = live("81700000101")

        Screens.press(room, Screens.byId(room, "ivPk"))
        assertTrue("the live anchors are listed", Screens.waitForDialog("Kai"))
        println(AppHost.dump(Screens.dialog("Kai")))
        Screens.click(Screens.dialog("Kai"), "Invite")

        // the invite reached the server: the match dialog waits for the other anchor, counting down
        assertTrue(Screens.waitForDialog("Cancel invite"))
        val waiting = Screens.dialog("Cancel invite")
        println(AppHost.dump(waiting))
        assertTrue(texts(waiting).any { it.matches(Regex("\\d+s")) })
        Screens.call(rival.token(), "pribevo/live/manualPkRoom", """{"senderMemberId":${me.memberId()},"flag":true}""")

        assertTrue("the battle started", battling(room))
        assertTrue("the match dialog closed", Screens.waitUntil { !shown("Cancel invite") })
    }

    @Test
    fun aRandomMatchWaitsInTheBackgroundAndPairsWithTheNextAnchorLookingForOne() {
        val rival = rival("81700000202", "Kai")
        val (me, room) = live("81700000201")

        // nothing in this version opens the random match first: its own route does
        RouteNavigator.showDialogFragment("/room/PkMatchRandomDialogFragment", (room as FragmentActivity).supportFragmentManager)
        assertTrue(Screens.waitForDialog("Matching a random opponent…"))
        // the app holds the match once the server's answer is in (its countdown runs)
        val pk = ViewModelProvider(room)[LiveRoomViewModel::class.java].pkState
        assertTrue("this anchor waits for a match", Screens.waitUntil { pk.value == 1 })
        assertTrue(Screens.call(rival.token(), "pribevo/live/getMemberPkUserList", "{}").contains("\"pkStatus\":2"))

        // closed, the match goes on; the PK button shows it again with the time left
        ShadowDialog.getShownDialogs().last { it.isShowing && Screens.find(it.window!!.decorView, "Matching a random opponent…") != null }
            .onBackPressed()
        assertTrue(Screens.waitUntil { !shown("Cancel match") })
        Screens.press(room, Screens.byId(room, "ivPk"))
        assertTrue(Screens.waitForDialog("Cancel match"))
        println(AppHost.dump(Screens.dialog("Cancel match")))
        assertTrue(texts(Screens.dialog("Cancel match")).any { it.matches(Regex("\\d+s")) })

        Screens.call(rival.token(), "pribevo/live/matchPkRoom", "{}")
        assertTrue("the two were paired", battling(room))
        assertTrue(Screens.waitUntil { !shown("Cancel match") })
        assertTrue(Screens.call(me.token(), "pribevo/live/getMemberPkUserList", "{}").contains("\"pkStatus\":3"))
    }

    @Test
    fun theFriendDialogInvitesAFollowedAnchorAndTheInviteIsWithdrawnOnCancel() {
        val rival = rival("81700000502", "Kai")
        val (me, room) = live("81700000501")
        stubs.backend.MineApi.follow(me.memberId(), rival.memberId())

        // nothing in this version opens the friend list: its own route does
        RouteNavigator.showDialogFragment("/room/PkFriendDialogFragment", (room as FragmentActivity).supportFragmentManager)
        assertTrue("the followed anchor is listed", Screens.waitForDialog("Kai"))
        println(AppHost.dump(Screens.dialog("Kai")))
        Screens.click(Screens.dialog("Kai"), "Invite")
        assertTrue(Screens.waitForDialog("Cancel invite"))

        Screens.click(Screens.dialog("Cancel invite"), "Cancel invite")
        assertTrue(Screens.waitUntil { !shown("Cancel invite") })
        val answer = Screens.call(rival.token(), "pribevo/live/manualPkRoom", """{"senderMemberId":${me.memberId()},"flag":true}""")
        assertTrue("the invite was withdrawn", answer.contains("\"code\":1205"))
    }

    @Test
    fun aRematchFromTheEndDialogInvitesTheSameAnchorAgain() {
        val rival = rival("81700000302", "Kai")
        PkApi.setDurations(10, 30) // the server's clock: long enough for a slow device to show each stage
        val (me, room) = live("81700000301")
        acceptInvite(rival, me, room)
        assertTrue(Screens.waitUntil(40000) { stageTime(room).text.startsWith("Result") })

        Screens.press(room, Screens.byId(room, "ivPk"))
        assertTrue(Screens.waitForDialog("Rematch"))
        Screens.click(Screens.dialog("Rematch"), "Rematch")

        // the result is left and the same anchor invited again: they accept and a new battle starts
        assertTrue(Screens.waitForDialog("Cancel invite"))
        Screens.call(rival.token(), "pribevo/live/manualPkRoom", """{"senderMemberId":${me.memberId()},"flag":true}""")
        assertTrue("the second battle started", battling(room))
        assertTrue(Screens.waitUntil { !shown("Cancel invite") })
    }

    @Test
    fun aSeatOpensItsSidesContributorsAndTheOtherTabTheOtherSide() {
        val rival = rival("81700000602", "Kai")
        val (me, room) = live("81700000601")
        acceptInvite(rival, me, room)
        val fan = BackendServer.registerUser("81700000603", "secret", "Fan")
        PkApi.giftSent(fan.memberId(), me.memberId(), 100.0)

        Screens.press(room, Screens.byId(room, "vLeftSeatBg"))
        assertTrue("this side's contributor is listed", Screens.waitForDialog("Fan"))
        val list = Screens.dialog("Fan")
        val (mine, other) = Screens.byId(list, "tvMineList") as TextView to Screens.byId(list, "tvOtherList") as TextView
        assertEquals(listOf("Our side", true, "Other side", false), listOf("${mine.text}", mine.isSelected, "${other.text}", other.isSelected))
        assertTrue(texts(list).containsAll(listOf("ID: ${fan.memberId()}", "100")))

        Screens.press(room, other)
        assertTrue("the other side has none", Screens.waitUntil { other.isSelected && !mine.isSelected && Screens.byId(list, "emptyView").isShown && Screens.find(list, "Fan") == null })
    }

    @Test
    fun aFinishedBattleShowsInTheRecords() {
        val rival = rival("81700000402", "Kai")
        PkApi.setDurations(10, 1) // the server's clock: long enough for a slow device to show the battle and score it
        val (me, room) = live("81700000401")
        acceptInvite(rival, me, room)
        val fan = BackendServer.registerUser("81700000403", "secret", "Fan")
        PkApi.giftSent(fan.memberId(), me.memberId(), 100.0)
        // the battle and its result are over: the room leaves the PK
        val pk = ViewModelProvider(room as FragmentActivity)[LiveRoomViewModel::class.java].pkState
        assertTrue(Screens.waitUntil(40000) { pk.value == 0 })

        Screens.press(room, Screens.byId(room, "ivPk"))
        assertTrue(Screens.waitForDialog("PK records"))
        Screens.click(Screens.dialog("PK records"), "PK records")
        assertTrue(Screens.waitForDialog("Win rate"))
        val records = Screens.dialog("Win rate")
        assertTrue("the battle is listed", Screens.waitUntil { Screens.find(records, "Kai") != null })
        println(AppHost.dump(records))
        val shown = texts(records)
        assertTrue("the ID line is the record's memberId, the anchor's own", shown.contains("ID:${me.memberId()}"))
        assertTrue(shown.contains(LocalDate.now().toString()))
        assertEquals(listOf("1", "100%", "100"), shown.filter { it == "1" || it.endsWith("%") || it == "100" })
    }
}
