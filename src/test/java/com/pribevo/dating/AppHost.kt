package com.pribevo.dating

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionGroupInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.pribevo.common.service.model.account.LoginBean
import com.pribevo.common.utils.UserPrefs
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendServer

/**
 * Hosts the program as a device would: the backend stand-in on this machine, the API host pointed at it
 * (the app.api.url setting), the launcher activity started, and each activity the app starts launched
 * in turn, with the main looper run between steps.
 */
object AppHost {
    private var server: BackendServer? = null
    private var port = 0

    /** The running test's backend stand-in: each test gets a new one with the seed state, on the same port. */
    val backend: BackendServer
        get() = server ?: BackendServer.start(port).also {
            server = it
            port = java.net.URI(it.url()).port
            System.setProperty("app.api.url", it.url())
            System.setProperty("app.log.url", it.url() + "logan/upload.json")
        }

    /** Stores a login the way LoginViewModel stores one: the current user, its info and the LoginBean. */
    fun storeLogin(login: BackendServer.Login) {
        val bean = Gson().fromJson(login.loginBean(), LoginBean::class.java)
        UserPrefs.setCurrentUserId(login.memberId())
        UserPrefs.mergeUserInfoById(login.memberId(), bean.userInfo)
        UserPrefs.saveLoginBean(bean)
    }

    /** The intent [launch] stopped before, if its stopBefore matched one. */
    var stoppedBefore: Intent? = null

    /**
     * Starts the launcher activity and follows the activities it starts until [done], an intent that
     * [stopBefore] matches (kept in [stoppedBefore], not started) or the timeout.
     */
    fun launch(timeoutMs: Long = 15000, stopBefore: (Intent) -> Boolean = { false },
               done: (Activity) -> Boolean = { false }): Activity {
        stoppedBefore = null
        backend
        val app = RuntimeEnvironment.getApplication()
        // the permission groups a device's framework defines (permission dialogs look them up)
        val groups = mapOf("LOCATION" to "location", "CAMERA" to "camera", "MICROPHONE" to "mic", "STORAGE" to "storage")
        for ((group, label) in groups) {
            shadowOf(app.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
                name = "android.permission-group.$group"
                labelRes = app.resources.getIdentifier("mine_permission_$label", "string", app.packageName)
            })
        }
        // the device is online, as a phone with a data connection is
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no LAUNCHER activity in the manifest")
        return follow(start(intent), timeoutMs, stopBefore, done)
    }

    /** Follows the activities the app starts from [from] on (the last one shown when nothing starts one). */
    fun follow(from: Activity, timeoutMs: Long = 15000, stopBefore: (Intent) -> Boolean = { false },
               done: (Activity) -> Boolean = { false }): Activity {
        val app = RuntimeEnvironment.getApplication()
        var current = from
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end && !done(current)) {
            idle()
            val next = shadowOf(app).nextStartedActivity
            if (next != null && stopBefore(next)) { stoppedBefore = next; break }
            if (next != null) current = start(next) else Thread.sleep(20)
        }
        return current
    }

    private val started = mutableListOf<ActivityController<out Activity>>()

    private fun start(intent: Intent): Activity {
        // a link goes to the activity whose intent filter takes it; a singleTask/singleTop one that runs gets it as a new intent
        val pm = RuntimeEnvironment.getApplication().packageManager
        val component = intent.component ?: pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo
            .let { android.content.ComponentName(it.packageName, it.name) }
        if (runCatching { pm.getActivityInfo(component, 0).launchMode }.getOrNull() in listOf(ActivityInfo.LAUNCH_SINGLE_TOP, ActivityInfo.LAUNCH_SINGLE_TASK))
            started.lastOrNull { it.get().javaClass.name == component.className && !it.get().isFinishing }?.let { it.newIntent(intent); return it.get() }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(component.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent.setComponent(component)).also { started.add(it) }.setup().get()
    }

    /**
     * A process starts once on a device; here every test boots a new App in the same class loader. ARouter
     * keeps its first init in static fields, so they are cleared after each test for the next App to init it.
     */
    fun reset() {
        // the process ends: its activities are destroyed while the app is still there, newest first
        started.asReversed().forEach { it.close() }
        started.clear()
        server?.stop()
        server = null
        // a debounced tap (utilcode ClickUtils) re-enables taps app-wide 500 ms later on the main looper
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        for (name in listOf("com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter")) {
            Class.forName(name).getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
        // a throttled tap's re-enable that a test's end cut off would leave every throttled button of the next test dead
        Class.forName("com.blankj.utilcode.util.ClickUtils\$OnDebouncingClickListener").getDeclaredField("mEnabled")
            .apply { isAccessible = true }.setBoolean(null, true)
        // ClickGuard's last click is on the ended test's clock; the next test's clock starts again near 0
        Class.forName("com.pribevo.commonsdk.utils.ClickGuard").getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /** Answers the system permission prompt [activity] shows last: all allowed or all denied. */
    fun answerPermissions(activity: Activity, allow: Boolean) {
        val asked = shadowOf(activity).lastRequestedPermission ?: error("no permission prompt")
        val perms = asked.requestedPermissions
        val app = shadowOf(RuntimeEnvironment.getApplication())
        if (app.peekNextStartedActivity()?.action == "android.content.pm.action.REQUEST_PERMISSIONS") app.nextStartedActivity
        if (allow) app.grantPermissions(*perms)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(asked.requestCode, perms, IntArray(perms.size) { result })
        idle()
    }

    /** Runs what is due on the main looper, including delayed messages up to now. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
    }

    /** Lets [ms] pass on both clocks: the main looper runs meanwhile, and the app's clock moves on by at least [ms]. */
    fun settle(ms: Long) {
        waitUntil(ms) { false }
        idleFor(ms)
    }

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))

    /** Runs the main looper until [done] or the timeout. */
    fun waitUntil(timeoutMs: Long = 15000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            if (runCatching(done).getOrDefault(false)) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Runs the main looper until the screen shows [text] (a TextView's whole text) or the timeout. */
    fun waitFor(activity: Activity, text: String, timeoutMs: Long = 15000): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            if (find(activity.window.decorView, text) != null) return true
            Thread.sleep(20)
        }
        println(dump(activity.window.decorView))
        return false
    }

    /** Taps the view showing [text]: the nearest clickable view holding it. */
    fun click(activity: Activity, text: String) {
        var v: View? = find(activity.window.decorView, text) ?: error("no \"$text\" on the screen")
        while (v != null && !v.isClickable) v = v.parent as? View
        // pressed while it clicks, as under a finger (some listeners tell a tap from a programmatic click so)
        (v ?: error("\"$text\" is not clickable")).apply { isPressed = true; performClick(); isPressed = false }
        idle()
    }

    /** The window of the dialog shown last (a DialogFragment's), for [waitFor] and [click] on what it shows. */
    fun dialogWindow(): View = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView
        ?: error("no dialog shown")

    /** [waitFor] on a window other than an activity's (a dialog's, see [dialogWindow]). */
    fun waitFor(window: () -> View, text: String, timeoutMs: Long = 15000): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            if (runCatching { find(window(), text) }.getOrNull() != null) return true
            Thread.sleep(20)
        }
        println(runCatching { dump(window()) }.getOrNull())
        return false
    }

    /** [click] on a window other than an activity's. */
    fun click(window: View, text: String) {
        var v: View? = find(window, text) ?: error("no \"$text\" on the screen")
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: error("\"$text\" is not clickable")).apply { isPressed = true; performClick(); isPressed = false }
        idle()
    }

    private fun find(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text?.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The view tree as text: class, id and text of each view that shows. */
    fun dump(v: View, depth: Int = 0, out: StringBuilder = StringBuilder()): StringBuilder {
        if (v.visibility != View.VISIBLE) return out
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        out.append("  ".repeat(depth)).append(v.javaClass.simpleName).append(id?.let { " #$it" } ?: "").append(text).append('\n')
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1, out)
        return out
    }
}
