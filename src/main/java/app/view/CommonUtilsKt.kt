/*
 * Helpers shared by screens: starting an activity for a result, converting dp and sp to pixels
 * with the density of BaseApplication.instance's resources, and shortening counts of 1000 or more
 * to a "K" form.
 */
package app.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.pribevo.commonsdk.base.BaseApplication

import java.util.Locale

import kotlin.text.removeSuffix

fun Activity.startActivityForResult(activityClass: Class<*>, bundle: Bundle? = null, requestCode: Int = 1991) {
    // Extras are copied only when a bundle is given; a null bundle starts the activity with a bare
    // intent.
    val intent = Intent(this, activityClass).apply { bundle?.let { putExtras(it) } }
    startActivityForResult(intent, requestCode)
}

fun Fragment.startActivityForResultFromFragment(
    activityClass: Class<*>,
    bundle: Bundle? = null,
    requestCode: Int = 1991
) {
    // Without an attached activity nothing starts; the Fragment's own call delivers the result to
    // this fragment.
    this.activity?.let { activity ->
        val intent = Intent(activity, activityClass).apply { bundle?.let { putExtras(it) } }
        startActivityForResult(intent, requestCode)
    }
}

fun dpToPx(dp: Int): Int {
    val scale = BaseApplication.instance.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds positive values to nearest: 3 dp at density 1.5 gives
    // 4.5 + 0.5 = 5 px.
    return (dp * scale + 0.5f).toInt()
}

fun dpToPx(dp: Float): Int {
    val scale = BaseApplication.instance.resources.displayMetrics.density
    return (dp * scale + 0.5f).toInt()
}

fun spToPx(sp: Int): Int {
    val scale = BaseApplication.instance.resources.displayMetrics.scaledDensity
    return (sp * scale + 0.5f).toInt()
}

fun Int?.formatCount(): String {
    if (this == null) return "0"
    return if (this >= 1000) {
        val thousands = this / 1000.0
        // Only an exact ".00" is dropped: 2000 gives "2K", 1500 gives "1.50K", 1234 gives "1.23K".
        String.format(Locale.ENGLISH, "%.2f", thousands).removeSuffix(".00") + "K"
    } else {
        toString()
    }
}

fun Long?.formatCount(): String {
    if (this == null) return "0"
    return if (this >= 1000L) {
        val thousands = this / 1000.0
        String.format(Locale.ENGLISH, "%.2f", thousands).removeSuffix(".00") + "K"
    } else {
        toString()
    }
}

fun Double?.formatCount(): String {
    if (this == null) return "0"
    return if (this >= 1000.0) {
        val thousands = this / 1000
        String.format(Locale.ENGLISH, "%.2f", thousands).removeSuffix(".00") + "K"
    } else {
        // Below 1000 two decimals stay unless whole: 12.5 gives "12.50", 12.0 gives "12".
        String.format(Locale.ENGLISH, "%.2f", this).removeSuffix(".00")
    }
}
