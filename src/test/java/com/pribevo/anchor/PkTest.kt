package com.pribevo.anchor

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.netease.nimlib.standin.NimCore
import com.pribevo.dating.AppHost
import com.pribevo.room.ui.view.activity.AnchorRoomActivity
import com.pribevo.room.ui.vm.PKViewModel
import com.pribevo.room.widget.PKAddtionProgressView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.AnchorApi
import stubs.backend.BackendServer
import stubs.backend.PkApi

/** ROOM-10..12: another anchor's invite is accepted, gifts score the battle, it ends on time with the result and a record. */
@RunWith(RobolectricTestRunner::class)
class PkTest {
    @After
    fun tearDown() {
        Screens.closeRooms()
        AppHost.reset()
    }

    @Test
    fun invitedBattleScoresEndsAndIsRecorded() {
        AppHost.backend
        val rival = BackendServer.registerUser("81500000202", "secret", "Kai")
        AnchorApi.makeAnchor(rival.memberId(), 2)
        val rivalRoom = Screens.call(rival.token(), "pribevo/live/openRoom", """{"roomTitle":"Kai live","roomType":1}""")
        Screens.opened(rival.token(), Regex("\"roomIdStr\":\"(\\d+)\"").find(rivalRoom)!!.groupValues[1])
        // the server's battle clock runs on its own: long enough for a slow device to show each stage and act in it
        PkApi.setDurations(10, 30)
        val (me, room) = Screens.goLive("81500000201", "Nova", "Night talk")

        val roomId = (room as AnchorRoomActivity).openLiveStreamRES!!.roomIdStr
        assertTrue("the anchor is in the room's chat", Screens.waitUntil { NimCore.get().chatRooms().isInRoom(roomId) })
        Screens.call(rival.token(), "pribevo/live/manualPKMsg", """{"receiverMemberId":${me.memberId()},"type":0}""")
        assertTrue(Screens.waitForDialog("Kai invites you to a PK"))
        Screens.click(Screens.dialog("Accept"), "Accept")

        val bar = Screens.byId(room, "pkScoreBar") as PKAddtionProgressView
        val stageTime = Screens.byId(room, "tvStageTime") as TextView
        assertTrue("the battle started", Screens.waitUntil { stageTime.text.matches(Regex("\\d+s")) })
        val fan = BackendServer.registerUser("81500000203", "secret", "Fan")
        PkApi.giftSent(fan.memberId(), me.memberId(), 100.0)
        PkApi.giftSent(fan.memberId(), rival.memberId(), 11.0)
        assertTrue("the gifts scored for each side", Screens.waitUntil { bar.leftNum == 100L && bar.rightNum == 11L })
        // the bar's ends read the scores: this anchor's on the left, the opponent's on the right
        val left = Screens.byId(room, "tvPKLeftScore") as TextView
        val right = Screens.byId(room, "tvPKRightScore") as TextView
        assertTrue("100 : 11 on the bar", Screens.waitUntil { left.text.toString() == "100" && right.text.toString() == "11" })
        println(AppHost.dump(room.window.decorView))
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val pk = all(room.supportFragmentManager).first { it.javaClass.simpleName == "RoomPKUIFragment" }
        val badges = mutableListOf<Int>()
        ViewModelProvider(pk.requireParentFragment())[PKViewModel::class.java].sideResult.observeForever { if (it != 0) badges += it }

        // the battle ends on time with its result, which the anchor's PK button shows; both anchors keep a record
        assertTrue(Screens.waitUntil(40000) { stageTime.text.startsWith("Result") })
        assertTrue("the winner's badge pops on this anchor's side, the left", Screens.waitUntil { badges.isNotEmpty() } && badges == listOf(1))
        Screens.press(room, Screens.byId(room, "ivPk"))
        assertTrue(Screens.waitForDialog("You won"))
        assertTrue(Screens.waitForDialog("100 : 11"))
        assertTrue(Screens.call(rival.token(), "pribevo/live/getPKRecord", "{}").contains("\"status\":2"))
        assertTrue(Screens.call(me.token(), "pribevo/live/getPKRecord", "{}").contains("\"otherMemberNick\":\"Kai\""))
    }
}
