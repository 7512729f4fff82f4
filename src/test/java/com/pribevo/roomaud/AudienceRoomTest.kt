package com.pribevo.roomaud

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.netease.nimlib.standin.NimCore
import com.pribevo.dating.AppHost
import com.pribevo.dating.ui.view.activity.MainActivity
import com.pribevo.room.R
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
    @After
    fun tearDown() = AppHost.reset()

    /** Logs the user in, launches the app and opens the room of the anchor named [anchor] from Home's list. */
    private fun openRoom(phone: String, nick: String, anchor: String = "Rina"): AudienceRoomActivity {
        AppHost.backend
        AppHost.storeLogin(BackendServer.registerUser(phone, "secret", nick))
        val home = AppHost.launch { it is MainActivity } as MainActivity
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
        val end = System.currentTimeMillis() + 5000
        while (!NimCore.get().chatRooms().isInRoom("600001") && System.currentTimeMillis() < end) AppHost.idle()
        assertTrue("entered the chat room", NimCore.get().chatRooms().isInRoom("600001"))
        assertTrue(waitForPart(room, "Welcome! Be kind in the room"))
    }

    @Test
    fun typedMessageGoesToTheChatRoomAndThePublicScreen() {
        val room = openRoom("81230000002", "Dee")
        assertTrue(waitForPart(room, "Welcome! Be kind in the room"))
        send(room, "hello everyone")
        assertTrue("shown on the public screen", waitForPart(room, "hello everyone"))
        val sent = NimCore.get().chatRooms().messages("600001").mapNotNull { it.attachStr }
        assertTrue(sent.toString(), sent.any { it.contains("hello everyone") && it.contains("\"type\":1001") })
    }

    @Test
    fun bannedWordsAreNotSent() {
        val room = openRoom("81230000003", "Eli")
        assertTrue(waitForPart(room, "Welcome! Be kind in the room"))
        send(room, "a scam offer")
        AppHost.idle()
        assertFalse(NimCore.get().chatRooms().messages("600001").any { it.attachStr?.contains("a scam offer") == true })
    }

    @Test
    fun anchorMutesAMemberWhoThenCannotSpeak() {
        // the anchor's own voice room, created on the server; it shows in Home's list by the anchor's name
        AppHost.backend
        val anchor = BackendServer.registerUser("81230000010", "secret", "Vox")
        val created = call("pribevo/live/chatroom/create", anchor.token(), JsonObject().apply { addProperty("roomName", "Vox talks") })
        val roomId = created.getAsJsonObject("data").get("roomIdStr").asString
        val room = openRoom("81230000011", "Fay", anchor = "Vox")
        assertTrue(waitForPart(room, "Welcome! Be kind in the room"))
        val me = com.pribevo.common.utils.UserPrefs.currentUserId

        val gag = call("pribevo/live/gagOrNotChatroomUser", anchor.token(), JsonObject().apply {
            addProperty("roomId", roomId); addProperty("memberId", me.toString()); addProperty("gagOrNot", true)
        })
        assertEquals(200, gag.get("code").asInt)
        assertTrue("the room's notice reaches the member", waitForPart(room, "Fay was muted by Vox"))
        send(room, "can I talk")
        assertFalse(NimCore.get().chatRooms().messages(roomId).any { it.attachStr?.contains("can I talk") == true })
        // only the anchor or an admin may mute
        val refused = call("pribevo/live/gagOrNotChatroomUser", BackendServer.registerUser("81230000012", "secret", "Gus").token(),
            JsonObject().apply { addProperty("roomId", roomId); addProperty("memberId", anchor.memberId().toString()); addProperty("gagOrNot", true) })
        assertEquals(1005, refused.get("code").asInt)
    }

    @Test
    fun messageFromAnotherMemberShowsOnThePublicScreen() {
        val room = openRoom("81230000004", "Hal")
        assertTrue(waitForPart(room, "Welcome! Be kind in the room"))
        val text = "{\"content\":\"nice song\",\"memberId\":10002,\"userName\":\"Ivy\",\"itemType\":4}"
        NimCore.get().chatRooms().postCustom("600001", "10002", 1001, text, "{\"itemType\":4}")
        assertTrue(waitForPart(room, "nice song"))
    }

    @Test
    fun tappedNameOpensThatMembersCard() {
        AppHost.backend
        val ivy = BackendServer.registerUser("81230000007", "secret", "Ivy")
        val room = openRoom("81230000008", "Lou")
        assertTrue(waitForPart(room, "Welcome! Be kind in the room"))
        val text = "{\"content\":\"hi Lou\",\"memberId\":${ivy.memberId()},\"userName\":\"Ivy\",\"itemType\":4}"
        NimCore.get().chatRooms().postCustom("600001", ivy.memberId().toString(), 1001, text, "{\"itemType\":4}")
        assertTrue(waitForPart(room, "hi Lou"))
        val line = findAll(room.window.decorView).first { it is TextView && it.text.contains("hi Lou") } as TextView
        (line.text as Spanned).getSpans(0, line.text.length, ClickableSpan::class.java).first().onClick(line)
        val end = System.currentTimeMillis() + 5000
        var shown = false
        while (!shown && System.currentTimeMillis() < end) {
            AppHost.idle()
            val card = room.supportFragmentManager.findFragmentByTag("RoomUserInfoDialogFragment")?.view
            shown = card != null && findAll(card).any { it is TextView && it.text.toString() == "Ivy" }
        }
        assertTrue("the card shows the member's name", shown)
    }

    @Test
    fun exitButtonLeavesTheRoom() {
        val room = openRoom("81230000005", "Jo")
        assertTrue(waitForPart(room, "Welcome! Be kind in the room"))
        tap(room.findViewById(R.id.ivClose2))
        val end = System.currentTimeMillis() + 5000
        while (!room.isFinishing && System.currentTimeMillis() < end) { AppHost.idle(); Thread.sleep(20) }
        assertTrue("the room closed", room.isFinishing)
        // the server no longer counts the user among the room's members
        val me = com.pribevo.common.utils.UserPrefs.currentUserId.toString()
        val members = call("pribevo/live/chatroom/members", BackendServer.registerUser("81230000006", "secret", "Kit").token(),
            JsonObject().apply { addProperty("roomId", "600001") })
        val ids = members.getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject.get("memberId").asString }
        assertFalse(ids.toString(), me in ids)
    }

    @Test
    fun leavingByBackShowsTheLiveEndPage() {
        val room = openRoom("81230000009", "Mo")
        assertTrue(waitForPart(room, "Welcome! Be kind in the room"))
        room.onBackPressed()
        val end = AppHost.follow(room, 5000) { it is LiveStreamEndActivity }
        assertTrue("opened ${end.javaClass.name}", end is LiveStreamEndActivity)
        assertTrue(AppHost.waitFor(end, "The live stream has ended"))
        assertTrue("the page names the anchor left", AppHost.waitFor(end, "Rina"))
        assertTrue(room.isFinishing)
    }

    private fun send(room: Activity, text: String) {
        val input = findAll(room.window.decorView).filterIsInstance<EditText>().first()
        val button = room.findViewById<View>(R.id.tvSendMsg)
        // the bottom bar takes taps a moment after the room shows
        val end = System.currentTimeMillis() + 5000
        while (!button.hasOnClickListeners() && System.currentTimeMillis() < end) AppHost.idle()
        input.setText(text)
        tap(button)
        AppHost.idle()
    }

    private fun tap(v: View) {
        // taps are debounced app-wide: the last one (on Home's list) must be half a second old
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        v.isPressed = true; v.performClick(); v.isPressed = false
        AppHost.idle()
    }

    private fun findAll(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { findAll(v.getChildAt(it)) } else emptyList()

    /** Runs the main looper until a shown TextView's text contains [part]. */
    private fun waitForPart(activity: Activity, part: String, timeoutMs: Long = 5000): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            AppHost.idle()
            if (findAll(activity.window.decorView).any { it is TextView && it !is EditText && it.isShown && it.text.contains(part) }) return true
            Thread.sleep(20)
        }
        println(AppHost.dump(activity.window.decorView))
        return false
    }

    private fun call(path: String, token: String, body: JsonObject): JsonObject {
        val request = Request.Builder().url(AppHost.backend.url() + path).header("Authorization", "Bearer $token")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }
}
