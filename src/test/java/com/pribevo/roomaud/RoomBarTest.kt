/*
 * Checks behaviours of the room screens: the reconnection prompt, @mentions from a long press on a
 * name, the order of messages, the emoji panel, the input bar, the weekly star banner and making a
 * member an admin. Most tests log a new member in through openRoom, which returns only after the
 * room's welcome line shows, then inject chat messages or RTC events and watch the views. The
 * private helpers walk the view tree (findAll), wait for text (waitForPart) and tap views after
 * waiting out the app's tap debounce (tap, tapText, send).
 */
package com.pribevo.roomaud

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pribevo.room.ui.view.fragment.RoomPublicMsgFragment
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.netease.nimlib.standin.NimCore
import com.pribevo.anchor.Screens
import com.pribevo.dating.AppHost
import com.pribevo.dating.AppHost.waitUntil
import com.pribevo.dating.ui.view.activity.MainActivity
import com.pribevo.room.R
import com.pribevo.room.ui.view.activity.AnchorRoomActivity
import com.pribevo.room.ui.view.activity.AudienceRoomActivity
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoRoomState
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.time.Duration

/** ROOM-7 @mention, emoji and banner, ROOM-19 set admin, ROOM-26 reconnect prompt. */
@RunWith(RobolectricTestRunner::class)
class RoomBarTest {
    /**
     * Runs after every test so open rooms and the stored login don't leak into the next one.
     */
    @After
    fun tearDown() {
        Screens.closeRooms()
        AppHost.reset()
    }

    /**
     * The login is stored before the launch, so MainActivity opens already logged in as this
     * member.
     */
    private fun openRoom(phone: String, nick: String): AudienceRoomActivity {
        AppHost.backend
        AppHost.storeLogin(BackendServer.registerUser(phone, "secret", nick))
        val home = AppHost.launch { it is MainActivity } as MainActivity
        assertTrue(AppHost.waitFor(home, "Rina"))
        AppHost.click(home, "Rina")
        val room = AppHost.follow(home) { it is AudienceRoomActivity } as AudienceRoomActivity
        assertTrue(waitForPart(room, "Welcome! Be kind in the room"))
        return room
    }

    @Test
    fun theStreamReconnectingShowsThePromptUntilItIsBack() {
        val room = openRoom("8125000101", "Cal")
        // the RTC engine reports the room's connection as a device's network drops and comes back (no engine
        // runs here without the RTC app sign, so its reports are handed to the app's handler directly)
        val zg = com.pribevo.media.zego.express.ZGManager.sharedInstance
        // The private eventHandler field is read by reflection; renaming that field makes this
        // throw NoSuchFieldException.
        val handler = zg.javaClass.getDeclaredField("eventHandler").apply { isAccessible = true }.get(zg) as IZegoEventHandler
        // CONNECTING must open the prompt; the CONNECTED report with code 0 below must close it
        // again.
        handler.onRoomStateUpdate("600001", ZegoRoomState.CONNECTING, 1002099, JSONObject())
        // The prompt lives in a dialog window, so the search runs over AppHost.dialogWindow()
        // rather than the activity, with a limit of 4000.
        assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "Reconnecting(30 s)", 4000))
        handler.onRoomStateUpdate("600001", ZegoRoomState.CONNECTED, 0, JSONObject())
        // The prompt's fragment is looked up by tag; null means it was removed, not merely hidden.
        assertTrue("the prompt closes", waitUntil { room.supportFragmentManager.findFragmentByTag("RoomReconnectionFragment") == null })
    }

    @Test
    fun aLongPressOnANameMentionsThatMember() {
        val room = openRoom("8125000102", "Lou")
        // The message names sender 10002 as Ivy; the same id is passed as the sender below.
        val msg = "{\"content\":\"hi Lou\",\"memberId\":10002,\"userName\":\"Ivy\",\"itemType\":4}"
        NimCore.get().chatRooms().postCustom("600001", "10002", 1001, msg, "{\"itemType\":4}")
        assertTrue(waitForPart(room, "hi Lou"))
        val line = findAll(room.window.decorView).first { it is TextView && it.text.contains("hi Lou") } as TextView
        // The first ClickableSpan in the line is taken to be the sender's name.
        val name = (line.text as Spanned).getSpans(0, line.text.length, ClickableSpan::class.java).first()
        // One character past the span's start, so the touch lands inside the name rather than on
        // its edge.
        val at = (line.text as Spanned).getSpanStart(name) + 1
        // Text offsets become view pixels: the character's horizontal position plus the left
        // padding, and its line's top plus the top padding plus 2.
        val x = line.totalPaddingLeft + line.layout.getPrimaryHorizontal(at)
        val y = line.totalPaddingTop + line.layout.getLineTop(line.layout.getLineForOffset(at)) + 2f
        val t = SystemClock.uptimeMillis()
        line.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up comes 800 after the down at the same point, so the gesture reads as a held press,
        // not a tap.
        line.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, x, y, 0))
        val input = findAll(room.window.decorView).filterIsInstance<EditText>().first()
        // The mention must fill the input as "@Ivy " with a trailing space; on failure the input's
        // actual text is the message.
        assertTrue(input.text.toString(), waitUntil { input.text.toString() == "@Ivy " })
        send(room, "@Ivy welcome")
        assertTrue(waitUntil { NimCore.get().chatRooms().messages("600001").any {
            // The pattern allows any run of backslashes and quotes around the colon, so it matches
            // mentionName as plain JSON or as escaped JSON nested in a string, e.g.
            // mentionName\":\"Ivy.
            it.attachStr?.contains("@Ivy welcome") == true && Regex("mentionName[\\\\\"]*:[\\\\\"]*Ivy").containsMatchIn(it.attachStr) } })
    }

    @Test
    fun messagesArrivingTogetherShowTheNewestLowest() {
        val room = openRoom("8125000108", "Max")
        val lines = listOf("line one", "line two", "line three")
        // All three are posted before any wait, so they reach the screen together.
        for (text in lines) {
            val msg = "{\"content\":\"$text\",\"memberId\":10002,\"userName\":\"Ivy\",\"itemType\":4}"
            NimCore.get().chatRooms().postCustom("600001", "10002", 1001, msg, "{\"itemType\":4}")
        }
        assertTrue(lines.all { waitForPart(room, it) })
        // Only shown views count; each entry is the y of that line's top in the window.
        val tops = lines.map { text ->
            val line = findAll(room.window.decorView).first { it is TextView && it.isShown && it.text.contains(text) }
            IntArray(2).also { line.getLocationInWindow(it) }[1]
        }
        // Window y grows downward, so a strictly rising list such as [400, 460, 520] means the
        // newest line is lowest.
        assertTrue("each later message sits below the one before it: $tops", tops[0] < tops[1] && tops[1] < tops[2])
    }

    @Test
    fun aChosenEmojiGoesToTheRoomAndItsPublicScreen() {
        val room = openRoom("8125000103", "Eve")
        val button = room.findViewById<View>(R.id.ivInputEmoticons)
        Screens.press(room, button)
        assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "Laugh"))
        // the crown is for VIP members only
        tapText(AppHost.dialogWindow(), "Crown")
        // Checked at once with no wait: the Crown tap must not have sent an emoji message.
        assertFalse(NimCore.get().chatRooms().messages("600001").any { it.attachStr?.contains("emojiId") == true })
        tapText(AppHost.dialogWindow(), "Laugh")
        assertTrue(NimCore.get().chatRooms().messages("600001").mapNotNull { it.attachStr }.toString(), waitUntil { NimCore.get().chatRooms().messages("600001").any {
            // The message must be of type 1001, and the \b after 1 keeps ids such as 12 from
            // matching.
            it.attachStr?.contains("\"type\":1001") == true && Regex("emojiId[\\\\\"]*:1\\b").containsMatchIn(it.attachStr) } })
        val shown = waitUntil {
            // A row counts only when one shown view group holds both the Laugh image and a text
            // ending in Eve's name and the separator, so image and sender sit on the same row.
            findAll(room.window.decorView).any { row -> row is ViewGroup && row.isShown &&
                findAll(row).any { it is ImageView && it.contentDescription == "Laugh" } &&
                findAll(row).any { it is TextView && it.text.endsWith("Eve\uFF1A") } }
        }
        // On failure the message carries a dump of the room's view tree.
        assertTrue("the public screen shows Eve's emoji\n" + AppHost.dump(room.window.decorView), shown)
    }

    @Test
    fun theBarsInputEntryOpensTheInputThatSendsAndATapOnTheRoomAboveClosesIt() {
        val room = openRoom("8125000107", "Tia")
        // Collects fragments at every depth, each parent before its children, since the message
        // fragment may sit inside another fragment.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val msgs = all(room.supportFragmentManager).first { it is RoomPublicMsgFragment } as RoomPublicMsgFragment
        Screens.press(room, room.findViewById(R.id.tvDoInput))
        val input = room.findViewById<EditText>(R.id.etInput)
        // Waits for both the view model's inputShowing flag and the field's focus.
        assertTrue("the input opens", waitUntil { msgs.publicMsgViewModel.inputShowing.value == true && input.hasFocus() })
        input.setText("hello from the bar")
        Screens.press(room, room.findViewById(R.id.tvSendMsg))
        assertTrue(waitUntil { NimCore.get().chatRooms().messages("600001").any { it.attachStr?.contains("hello from the bar") == true } })
        // Robolectric's shadow of the input method manager records whether the soft keyboard is
        // showing.
        val ime = shadowOf(room.getSystemService(InputMethodManager::class.java))
        // Sending leaves the keyboard up; only the tap below is expected to close it.
        assertTrue(ime.isSoftInputVisible)
        Screens.press(room, room.findViewById(R.id.vSoftClose))
        // Checked straight after the press with no wait, so the input must close while the press
        // is handled.
        assertFalse("a tap on the chat above closes the input", input.hasFocus() || ime.isSoftInputVisible)
    }

    @Test
    fun theRoomBannerShowsTheAnchorsWeeklyStarPlace() {
        val room = openRoom("8125000104", "Bo")
        assertTrue(AppHost.waitFor(room, "Weekly star"))
        // Rina leads the live anchors (no income yet: the first seeded)
        assertTrue(AppHost.waitFor(room, "No. 1"))
        assertTrue(AppHost.waitFor(room, "Points"))
    }

    @Test
    fun theAnchorMakesAMemberAnAdminFromTheirCard() {
        val (anchor, room) = Screens.goLive("8125000105", "Ada", "Admin night")
        assertTrue(room is AnchorRoomActivity)
        // The room id comes from the open reply held by the anchor's screen; the !! fails if that
        // reply is missing.
        val roomId = (room as AnchorRoomActivity).openLiveStreamRES!!.roomIdStr
        val ivy = BackendServer.registerUser("8125000106", "secret", "Ivy")
        // Ivy enters over the backend only, with no screen of her own.
        Screens.call(ivy.token(), "pribevo/live/enterRoom", """{"roomId":"$roomId"}""")
        val msg = "{\"content\":\"hello Ada\",\"memberId\":${ivy.memberId()},\"userName\":\"Ivy\",\"itemType\":4}"
        NimCore.get().chatRooms().postCustom(roomId, ivy.memberId().toString(), 1001, msg, "{\"itemType\":4}")
        assertTrue(waitForPart(room, "hello Ada"))
        val line = findAll(room.window.decorView).first { it is TextView && it.text.contains("hello Ada") } as TextView
        (line.text as Spanned).getSpans(0, line.text.length, ClickableSpan::class.java).first().onClick(line)
        // Declared outside the lambda so the card found while waiting stays usable after it.
        var card: View? = null
        assertTrue(waitUntil {
            card = room.supportFragmentManager.findFragmentByTag("RoomUserInfoDialogFragment")?.view
            // The card counts only once both the admin action and Ivy's name are shown on it.
            card != null && findAll(card!!).any { it is TextView && it.isShown && it.text.toString() == "Set as admin" }
                && findAll(card!!).any { it is TextView && it.isShown && it.text.toString() == "Ivy" }
        })
        tapText(card!!, "Set as admin")
        // The same card must switch its label to the removal action.
        assertTrue("the card now offers to remove", waitUntil { findAll(card!!).any { it is TextView && it.isShown && it.text.toString() == "Remove admin" } })
        // The admin list is fetched straight from the backend with the anchor's token, so the
        // check doesn't rest on the screen alone.
        val admins = java.net.URL(AppHost.backend.url() + "pribevo/live/roomManagerList").openConnection()
            .apply { setRequestProperty("Authorization", "Bearer ${anchor.token()}") }.getInputStream().bufferedReader().readText()
        assertTrue(admins, admins.contains("\"Ivy\""))
    }

    private fun send(room: Activity, text: String) {
        val input = findAll(room.window.decorView).filterIsInstance<EditText>().first()
        val button = room.findViewById<View>(R.id.tvSendMsg)
        // A click before the button's listener is attached would do nothing, so this waits for
        // one.
        assertTrue(waitUntil { button.hasOnClickListeners() })
        input.setText(text)
        tap(button)
    }

    private fun tap(v: View) {
        // taps are debounced app-wide: the last one must be some seconds old
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The pressed state is set around performClick as a finger would leave it.
        v.isPressed = true; v.performClick(); v.isPressed = false
        // Lets work posted by the click run before the caller checks.
        AppHost.idle()
    }

    /** Taps the nearest clickable view holding [text] under [root]. */
    private fun tapText(root: View, text: String) {
        // Matches the whole text exactly on shown views only; with no match the test fails naming
        // the text.
        var v: View? = findAll(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } ?: error("no \"$text\"")
        // Climbs to the first clickable ancestor; above the root the parent is not a View, so the
        // cast gives null.
        while (v != null && !v.isClickable) v = v.parent as? View
        tap(v ?: error("\"$text\" is not clickable"))
    }

    /**
     * Depth-first, parent before children, and v itself first: a group with children a and b,
     * where a holds c, gives [group, a, c, b].
     */
    private fun findAll(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { findAll(v.getChildAt(it)) } else emptyList()

    private fun waitForPart(activity: Activity, part: String): Boolean {
        val found = waitUntil(15000) {
            // Edit fields are skipped, so text typed into the input never counts as a shown
            // message.
            findAll(activity.window.decorView).any { it is TextView && it !is EditText && it.isShown && it.text.contains(part) }
        }
        // On a miss the view tree is printed, to show what was on screen instead.
        if (!found) println(AppHost.dump(activity.window.decorView))
        return found
    }
}
