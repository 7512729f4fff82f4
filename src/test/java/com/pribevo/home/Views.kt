package com.pribevo.home

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.pribevo.dating.AppHost

/** A dialog's window, where AppHost (which reads the activity's window) does not look. */
fun DialogFragment.root(): View = dialog!!.window!!.decorView

/** Taps the view showing [text] under [root]: the nearest clickable view holding it. */
fun tap(root: View, text: String) {
    var v: View? = find(root, text) ?: error("no \"$text\" in ${AppHost.dump(root)}")
    while (v != null && !v.isClickable) v = v.parent as? View
    v!!.apply { isPressed = true; performClick(); isPressed = false }
    AppHost.idle()
}

fun find(v: View, text: String): View? {
    if (v.visibility != View.VISIBLE) return null
    if (v is TextView && v.text?.toString() == text) return v
    if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
    return null
}

/** The text of the last toast shown (a plain one, or one with its own view). */
@Suppress("DEPRECATION")
fun lastToast(): String? {
    AppHost.idle()
    val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
    org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }?.let { return it }
    fun text(v: View): String? = (v as? TextView)?.text?.toString()
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { text(g.getChildAt(it)) } }
    return toast.view?.let { text(it) }
}

/** Lets the time pass that a debounced tap blocks the next one for (half a second). */
fun pause() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))

/** Runs the main looper until a toast shows [text] or five seconds pass. */
fun waitToast(text: String): Boolean {
    val end = System.currentTimeMillis() + 15000
    while (System.currentTimeMillis() < end) {
        if (lastToast() == text) return true
        Thread.sleep(20)
    }
    return false
}

/** Runs the main looper until [done] or fifteen seconds pass. */
fun waitUntil(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 15000
    while (System.currentTimeMillis() < end) {
        AppHost.idle()
        if (runCatching(done).getOrDefault(false)) return true
        Thread.sleep(20)
    }
    return false
}
