/*
 * Wraps ARouter: each path is parsed as a Uri and built into a Postcard; the navigation methods
 * let callers configure it before routing, while the fragment methods route first and then edit
 * the fragment's argument Bundle.
 */
package app.navigation

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

object RouteNavigator {
    /**
     * The request code lets the started activity's result return to context.
     */
    fun navigateForResult(path: String, context: Activity, requestCode: Int, withInfo: Postcard.() -> Unit) {
        val postcard = ARouter.getInstance().build(Uri.parse(path))
        withInfo(postcard)
        postcard.navigation(context, requestCode)
    }
    fun navigate(path: String, withInfo: Postcard.() -> Unit = {}) {
        val postcard = ARouter.getInstance().build(Uri.parse(path))
        withInfo(postcard)
        postcard.navigation()
    }
    fun getFragment(path: String, withInfo: Bundle.() -> Unit = {}): Fragment {
        val postcard = ARouter.getInstance().build(Uri.parse(path))
        // Throws if the path resolves to something other than a Fragment.
        val fragment = postcard.navigation() as Fragment
        // Without an arguments Bundle, withInfo never runs.
        fragment.arguments?.let { withInfo(it) }
        return fragment
    }
    fun createDialogFragment(path: String, withInfo: Bundle.() -> Unit = {}): DialogFragment {
        val postcard = ARouter.getInstance().build(Uri.parse(path))
        // Same flow as getFragment, but the target must be a DialogFragment.
        val fragment = postcard.navigation() as DialogFragment
        fragment.arguments?.let { withInfo(it) }
        return fragment
    }
}
