/*
 * Robolectric tests for the IM layer: logging in to NimCore from the home screen, private messages
 * reaching observers and the unread count, the conversation and chat pages, system notices,
 * connection-state dialogs and chat-room callbacks tied to a lifecycle. Each test starts with
 * home(), which registers a user, stores the login, launches MainActivity and waits for the IM
 * status to reach LOGINED. Messages and notices come in through the test backend, over HTTP or
 * AppHost.backend, and the tests poll until their effects show on the main looper. NimCore status
 * changes are set directly so that the app's dialogs react to them. AppHost.reset runs after each
 * test.
 */
package com.pribevo.im

import android.app.Activity
import android.text.Spanned
import android.view.View
import android.text.style.ClickableSpan
import android.widget.TextView
import com.google.gson.JsonObject
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.standin.NimCore
import com.netease.yunxin.kit.chatkit.ui.page.ChatP2PActivity
import com.netease.yunxin.kit.conversationkit.ui.page.ConversationActivity
import com.pribevo.account.ui.view.activity.LoginActivity
import com.pribevo.common.utils.UserPrefs
import com.pribevo.dating.AppHost
import com.pribevo.dating.ui.view.activity.MainActivity
import com.pribevo.im.manager.ImManager
import com.pribevo.im.manager.ChatRoomMessageObserver
import com.pribevo.im.manager.MessageObserverRegistry
import com.pribevo.im.manager.PrivateMessageReceiveManager
import com.pribevo.room.chatroom.ChatRoomManager
import com.pribevo.room.ui.view.activity.AudienceRoomActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/** IM-1..9: the IM login from Home, P2P messages, system notices, the chat pages and the online status. */
@RunWith(RobolectricTestRunner::class)
class ImTest {
    @After
    fun tearDown() = AppHost.reset()

    /**
     * Every test needs this order: register, store the login, launch home, then wait for the IM
     * login. Observers and statuses set earlier would act on a session that is not yet logged in.
     */
    private fun home(phone: String, nick: String): Pair<BackendServer.Login, MainActivity> {
        AppHost.backend
        val login = BackendServer.registerUser(phone, "secret", nick)
        AppHost.storeLogin(login)
        val home = AppHost.launch { it is MainActivity } as MainActivity
        // Only waits; if the status never reaches LOGINED within the timeout, the test goes on,
        // and its own assertions fail later.
        waitUntil(home) { NimCore.get().status() == StatusCode.LOGINED }
        return login to home
    }

    /**
     * An exception thrown by done counts as false, so a check that reads state not yet built
     * retries instead of ending the test. On timeout the activity's view dump is printed for
     * diagnosis.
     */
    private fun waitUntil(activity: Activity, timeoutMs: Long = 15000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            AppHost.idle()
            if (runCatching(done).getOrDefault(false)) return true
            Thread.sleep(20)
        }
        println(AppHost.dump(activity.window.decorView))
        return false
    }

    /** The text of the dialog shown last, once it shows [text]. */
    private fun dialogShows(activity: Activity, text: String) = waitUntil(activity) {
        // Only a dialog that is still showing counts, and the text is matched with its quotes as
        // the dump writes it, so part of a longer string does not match.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            ?.let { AppHost.dump(it).contains("\"$text\"") } == true
    }

    /** What another member's app does: send a private message through the backend. */
    private fun sendPrivate(from: BackendServer.Login, to: Long, text: String) {
        // The recipient goes in as a string id, and the text sits under body.msg with msgType 0.
        val body = """{"toMemberId":"$to","body":{"msg":"$text"},"msgType":0}"""
        val call = OkHttpClient().newCall(Request.Builder().url(AppHost.backend.url() + "pribevo/message/sendYXPrivateMsg")
            .header("Authorization", "Bearer " + from.token())
            .post(body.toRequestBody("application/json".toMediaType())).build())
        // The response is closed by use; when the call fails, the assertion message is the
        // response body.
        call.execute().use { assertTrue(it.body!!.string(), it.isSuccessful) }
    }

    @Test
    fun homeLogsInToImAndAPrivateMessageReachesItsObserversAndUnreadCount() {
        val (me, home) = home("81290000001", "Ida")
        // The IM account is the member id written as a string.
        assertEquals(me.memberId().toString(), NimCore.get().account())
        val other = BackendServer.registerUser("81290000002", "secret", "Oki")
        val received = mutableListOf<IMMessage>()
        // Observes messages from the other member's id only, with home as the lifecycle owner of
        // the subscription.
        PrivateMessageReceiveManager.observeMsg(home, other.memberId().toString()) { received.add(it) }

        sendPrivate(other, me.memberId(), "hello Ida")
        assertTrue(waitUntil(home) { received.isNotEmpty() })
        assertEquals("hello Ida", received.single().content)
        // A single private message raises the unread count to exactly 1.
        assertEquals(1, ImManager.getInstance().unreadCount)

        // the conversation list shows the sender with its unread count; opening it reads it
        ImManager.getInstance().openPage(home)
        val list = AppHost.follow(home) { it is ConversationActivity }
        // The conversation row shows the sender's nickname followed by its unread count in
        // brackets.
        assertTrue(AppHost.waitFor(list, "Oki (1)"))
        AppHost.click(list, "Oki (1)")
        val chat = AppHost.follow(list) { it is ChatP2PActivity }
        assertTrue(AppHost.waitFor(chat, "hello Ida"))
        // Opening the chat marks the conversation read, so the count falls back to 0.
        assertEquals(0, ImManager.getInstance().unreadCount)
    }

    @Test
    fun customerServiceChatFromMineShowsTheServiceBubbleWithItsLink() {
        val (me, home) = home("81290000003", "Jo")
        val extra = JsonObject().apply { addProperty("type", 5); addProperty("location", "0-12") }
        AppHost.backend.serviceMessage(me.memberId(), "Edit profile to get a gift", extra)
        AppHost.click(home, "Me")
        repeat(12) { AppHost.idle() } // past the click debounce
        AppHost.click(home, "Customer Service")
        val chat = AppHost.follow(home) { it is ChatP2PActivity }
        assertTrue(AppHost.waitFor(chat, "Official Service"))
        assertTrue(AppHost.waitFor(chat, "Edit profile to get a gift"))

        // the bubble's link range opens profile editing (type 5)
        val bubble = chat.findViewById<TextView>(chat.resources.getIdentifier("messageText", "id", chat.packageName))
        // single() fails if the range holds no span or more than one, so exactly one link has to
        // cover characters 0 to 12.
        val link = (bubble.text as Spanned).getSpans(0, 12, ClickableSpan::class.java).single()
        link.onClick(bubble)
        AppHost.idle()
        // nextStartedActivity takes the intent the span's click started; only its class name's
        // ending is checked.
        assertTrue(shadowOf(chat.application).nextStartedActivity.component!!.className.endsWith("EditProfileActivity"))
    }

    @Test
    fun systemNoticeFromTheServerReachesTheMineTab() {
        val (me, home) = home("81290000004", "Kai")
        AppHost.click(home, "Me")
        repeat(12) { AppHost.idle() } // past the click debounce
        // The fragment is found by its simple class name, and must be resumed before the notice is
        // sent so that the tab is live to react.
        val mine = home.supportFragmentManager.fragments.first { it.javaClass.simpleName == "MineFragment" }
        assertTrue("Me tab: ${mine.lifecycle.currentState}", mine.isResumed)
        AppHost.backend.systemNotice(me.memberId(), 10001, "")
        // One system notice raises the unread count to 1; the gift count check then waits
        // separately, as the two may update at different times.
        assertTrue("the notice arrives", waitUntil(home) { ImManager.getInstance().unreadCount == 1 })
        assertTrue(waitUntil(home) { UserPrefs.getNewGiftCount() > 0 })
    }

    @Test
    fun lostConnectionWarnsAndAKickLogsOutToLogin() {
        val (me, home) = home("81290000005", "Lu")
        // Setting the status on NimCore directly makes the app's status observers react as if the
        // network dropped.
        NimCore.get().setStatus(StatusCode.NET_BROKEN)
        assertTrue(dialogShows(home, "Network connection lost. Please check your network."))
        // the SDK asks for a new login: confirming logs in again, which ends the network warning
        NimCore.get().setStatus(StatusCode.NEED_RECONNECT)
        assertTrue(dialogShows(home, "Chat connection failed. Tap OK to reconnect."))
        val reconnect = ShadowDialog.getLatestDialog()
        reconnect.findViewById<View>(home.resources.getIdentifier("tv_right", "id", home.packageName)).performClick()
        assertTrue(waitUntil(home) { NimCore.get().status() == StatusCode.LOGINED })

        // Kicks the user's own account, which is the member id as a string, as if another device
        // logged in.
        NimCore.get().loginElsewhere(me.memberId().toString())
        assertTrue(dialogShows(home, "Your account has logged in on another device. Please log in again."))
        // The stored user id is already cleared to 0 while the dialog is still showing, before any
        // tap on it.
        assertEquals(0L, UserPrefs.getCurrentUserId())
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(home.resources.getIdentifier("tv_right", "id", home.packageName)).performClick()
        assertTrue(AppHost.follow(home) { it is LoginActivity } is LoginActivity)
    }

    @Test
    fun chatRoomCallbacksGetTheRoomsMessagesUntilTheirOwnerIsDestroyed() {
        val (_, home) = home("81290000006", "Mo")
        assertTrue(AppHost.waitFor(home, "Rina"))
        AppHost.click(home, "Rina")
        val room = AppHost.follow(home) { it is AudienceRoomActivity }
        // entered on the IM stand-in (the manager may still hold an earlier test's room)
        assertTrue(waitUntil(room) { ChatRoomManager.getInstance().chatRoomId.let { it != null && NimCore.get().chatRooms().isInRoom(it) } })
        val roomId = ChatRoomManager.getInstance().chatRoomId!!

        // A minimal lifecycle owner whose state the test sets by hand, so it decides when the
        // observer sees the destroy event.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        val got = mutableListOf<IMMessage>()
        val callback: (IMMessage) -> Unit = { got.add(it) }
        // getOrPut makes the room's list only if none exists, so callbacks already registered for
        // that room stay in place.
        MessageObserverRegistry.observers.getOrPut(roomId) { CopyOnWriteArrayList() }.add(callback)
        owner.lifecycle.addObserver(ChatRoomMessageObserver(roomId, callback))

        NimCore.get().chatRooms().post(roomId, "10001", MsgTypeEnum.text, null)
        assertTrue(waitUntil(room) { got.size == 1 })
        // From here the second post must not reach the callback: got stays at one message.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        NimCore.get().chatRooms().post(roomId, "10001", MsgTypeEnum.text, null)
        // A single idle runs the main looper once, so a message that was still delivered would
        // have arrived before the count is checked.
        AppHost.idle()
        assertEquals(1, got.size)
    }
}
