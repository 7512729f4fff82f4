package com.pribevo.anchor

import android.Manifest
import android.app.Activity
import android.widget.EditText
import com.pribevo.dating.ui.view.activity.MainActivity
import com.pribevo.room.ui.view.activity.AnchorRoomActivity
import com.pribevo.room.ui.view.activity.AudienceRoomActivity
import com.pribevo.room.ui.view.activity.StartLiveStreamActivity
import org.robolectric.RuntimeEnvironment
import stubs.backend.AnchorApi
import stubs.backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pribevo.dating.AppHost
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Finding and tapping on what a screen shows, in the activity's window or in the dialog last shown. */
object Screens {
    /** The Home screen the last [goLive] started from. */
    var home: Activity? = null

    /** The rooms a test opened (token, room id): [closeRooms] closes them, so the next tests' lists hold theirs. */
    private val opened = mutableListOf<Pair<String, String>>()

    fun opened(token: String, roomId: String) { opened += token to roomId }

    fun closeRooms() {
        for ((token, roomId) in opened) call(token, "pribevo/live/closeRoom", """{"roomId":"$roomId"}""")
        opened.clear()
    }

    /**
     * A new anchor goes live as a user does: Home's start-live button, the video room, a title, what [prepare]
     * does on the preparation screen, Start live.
     * Returns the login and the screen it ends on (the anchor's room when it opened).
     */
    fun goLive(phone: String, nick: String, title: String, prepare: (Activity) -> Unit = {}): Pair<BackendServer.Login, Activity> {
        val (login, prep) = prepare(phone, nick, "Video Live")
        (byId(prep, "titleInput") as EditText).setText(title)
        prepare(prep)
        click(prep.window.decorView, "Start live")
        val room = AppHost.follow(prep) { it is AnchorRoomActivity }
        (room as? AnchorRoomActivity)?.openLiveStreamRES?.let { opened(login.token(), it.roomIdStr) }
        return login to room
    }

    /**
     * [anchor]'s new voice room [name], live, entered from Home by a new member [meNick] ([before] runs first, with
     * the room's id and the member). Returns the room's id, the member and their room screen.
     */
    fun enterVoiceRoom(anchor: BackendServer.Login, name: String, mePhone: String, meNick: String,
                       before: (String, BackendServer.Login) -> Unit = { _, _ -> }): Triple<String, BackendServer.Login, AudienceRoomActivity> {
        val created = call(anchor.token(), "pribevo/live/chatroom/create", """{"roomName":"$name"}""")
        val roomId = Regex("\"roomIdStr\":\"(\\d+)\"").find(created)!!.groupValues[1]
        opened(anchor.token(), roomId)
        val me = BackendServer.registerUser(mePhone, "secret", meNick)
        before(roomId, me)
        AppHost.storeLogin(me)
        val home = AppHost.launch { it is MainActivity }
        check(AppHost.waitFor(home, name)) { "Home lists $name" }
        AppHost.click(home, name)
        return Triple(roomId, me, AppHost.follow(home) { it is AudienceRoomActivity } as AudienceRoomActivity)
    }

    /** A new anchor opens the preparation screen of [entry] ("Video Live" or "Voice Room") from Home's start-live button. */
    fun prepare(phone: String, nick: String, entry: String): Pair<BackendServer.Login, Activity> {
        AppHost.backend
        val login = BackendServer.registerUser(phone, "secret", nick)
        AnchorApi.makeAnchor(login.memberId(), 12)
        AppHost.storeLogin(login)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val home = AppHost.launch { it is MainActivity }.also { this.home = it }
        tap(byId(home, "vStartLive"))
        click(dialog(entry), entry)
        return login to AppHost.follow(home) { it is StartLiveStreamActivity }
    }

    /** What another device sends: a POST to the backend stand-in with that member's token. */
    fun call(token: String, path: String, body: String): String {
        val c = URL(AppHost.backend.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer $token")
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.bufferedReader().use { it.readText() }
    }

    /** The window of the dialog showing [text] (the latest such), or of the latest dialog. */
    fun dialog(text: String? = null): View = ShadowDialog.getShownDialogs().reversed()
        .filter { it.isShowing }.map { it.window!!.decorView }.firstOrNull { text == null || find(it, text) != null }
        ?: error("no dialog shows \"$text\"")

    fun byId(root: View, name: String): View =
        root.findViewById(root.resources.getIdentifier(name, "id", root.context.packageName))
            ?: error("no #$name on the screen")

    fun byId(a: Activity, name: String): View = byId(a.window.decorView, name)

    /** Whether [a] and [b] are drawn over each other in the window. */
    fun overlap(a: View, b: View): Boolean = android.graphics.Rect().let { r -> a.getGlobalVisibleRect(r) &&
        android.graphics.Rect().let { b.getGlobalVisibleRect(it) && android.graphics.Rect.intersects(r, it) } }

    fun find(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text?.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the nearest clickable view holding [text] under [root]. */
    fun click(root: View, text: String) {
        var v: View? = find(root, text) ?: error("no \"$text\" on the screen:\n" + AppHost.dump(root))
        while (v != null && !v.isClickable) v = v.parent as? View
        tap(v ?: error("\"$text\" is not clickable"))
    }

    /** Lets [seconds] pass on the main looper, as a user pausing between taps (taps are debounced app-wide). */
    fun pause(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    /** Runs the main looper until [done] holds, or the timeout. */
    fun waitUntil(timeoutMs: Long = 15000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            AppHost.idle()
            if (runCatching(done).getOrDefault(false)) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Runs the main looper until the dialog last shown holds [text], or the timeout. */
    fun waitForDialog(text: String, timeoutMs: Long = 15000): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            AppHost.idle()
            if (runCatching { dialog(text) }.isSuccess) return true
            Thread.sleep(20)
        }
        ShadowDialog.getShownDialogs().forEach { d -> d.window?.decorView?.let { println(AppHost.dump(it)) } }
        return false
    }

    /** A finger's tap on the middle of [view], through the window it lies in, [room]'s or a dialog's (what lies above it takes it first). */
    fun touch(room: Activity, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** A finger's tap on [view] in [room]'s window a few seconds after the last tap, once it takes taps. */
    fun press(room: Activity, view: View) {
        waitUntil { view.hasOnClickListeners() }
        pause(3)
        touch(room, view)
        AppHost.idle()
    }

    /** Taps [v] a few seconds after the last tap, as a user does (taps are debounced app-wide). */
    fun tap(v: View) {
        pause(3)
        v.performClick()
        AppHost.idle()
    }
}
