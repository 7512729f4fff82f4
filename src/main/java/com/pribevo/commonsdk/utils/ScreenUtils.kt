/*
 * Status bar helpers for activities. setupWindow lets the page extend under a transparent status
 * bar. setupSystemBars adds dark icons on top of that. getStatusBarHeight gives the bar's height
 * in pixels, so a page can pad its top.
 */
package com.pribevo.commonsdk.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import com.pribevo.commonsdk.base.BaseApplication

object ScreenUtils {

    /**
     * Lets the page draw under a transparent status bar; pages keep their own top inset.
     */
    @JvmStatic
    fun setupWindow(activity: Activity) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // This assignment replaces every earlier visibility flag, so it has to run before
        // setupSystemBars or the light-bar flag is lost.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /**
     * Dark status-bar icons, for the light page backgrounds.
     */
    @JvmStatic
    fun setupSystemBars(activity: Activity) {
        val decorView = activity.window.decorView
        // The OR keeps the layout flags that setupWindow set.
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        // A null context falls back to the application's resources.
        val resources = (context ?: BaseApplication.instance).resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // The platform dimension is looked up by name, and the result is 0 when no such resource
        // exists.
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
