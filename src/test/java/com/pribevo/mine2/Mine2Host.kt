package com.pribevo.mine2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.pribevo.dating.AppHost
import com.pribevo.dating.ui.view.activity.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/** The steps the mine2 tests share: a logged-in user on the Me tab, waiting on state and on dialogs. */
object Mine2Host {
    fun openMe(phone: String, nick: String, before: (BackendServer.Login) -> Unit = {}): Activity {
        AppHost.backend
        AppHost.storeLogin(BackendServer.registerUser(phone, "secret1", nick).also(before))
        val home = AppHost.launch { it is MainActivity }
        // Home opens the day's check-in popup on its own (HOME-4) while one may check in: closed as a user does
        if (waitUntil(10000) { dialog()?.let { AppHost.dump(it).contains("\"Daily Check-in\"") } == true })
            tap(dialog()!!.findViewById(com.pribevo.mine.R.id.root_layout))
        AppHost.click(home, "Me")
        assertTrue(AppHost.waitFor(home, nick))
        return home
    }

    fun waitUntil(timeoutMs: Long = 15000, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            AppHost.idle()
            if (runCatching(cond).getOrDefault(false)) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Taps [view] as a user would: the app's debounce time (500 ms, one for all views) passes before and after. */
    fun tap(view: View) {
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        looper.idleFor(java.time.Duration.ofMillis(600))
        view.performClick()
        looper.idleFor(java.time.Duration.ofMillis(600)) // a finger lifts; the debounce ends before answers arrive
    }

    fun tap(activity: Activity, id: Int) = tap(activity.findViewById<View>(id))

    /** Opens the wallet from the Me tab, as a user looks at the balance, and waits for [balance] on it. */
    fun balanceShows(home: Activity, balance: String): Boolean {
        tap(home, com.pribevo.mine.R.id.btn_go_pay)
        val wallet = AppHost.follow(home) { it is com.pribevo.mine.ui.view.activity.WalletRechargeActivity }
        return AppHost.waitFor(wallet, balance)
    }

    /** The Compose semantics nodes the activity's Compose views show (unmerged, every level). */
    fun composeNodes(activity: Activity): List<SemanticsNode> {
        val roots = mutableListOf<ViewRootForTest>()
        fun scan(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) for (i in 0 until v.childCount) scan(v.getChildAt(i))
        }
        scan(activity.window.decorView)
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach { walk(it) } }
        roots.forEach { it.measureAndLayoutForTest(); walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    private fun textOf(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    fun composeShows(activity: Activity, text: String) = waitUntil { composeNodes(activity).any { textOf(it) == text } }

    /** Taps the Compose node showing [text]: the nearest node holding it that takes a click. */
    fun composeClick(activity: Activity, text: String) {
        var n: SemanticsNode? = composeNodes(activity).first { textOf(it) == text }
        while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.idle()
    }

    /** Types [text] into the [index]th Compose text field. */
    fun composeType(activity: Activity, index: Int, text: String) {
        composeNodes(activity).filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        AppHost.idle()
    }

    /** The window of the dialog shown last. */
    fun dialog(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    /** Waits until the last dialog shows [text] (a TextView's whole text). */
    fun dialogShows(text: String): Boolean =
        waitUntil { dialog()?.let { AppHost.dump(it).contains("\"$text\"\n") } == true }
            .also { if (!it) println(dialog()?.let { d -> AppHost.dump(d) }) }
}
