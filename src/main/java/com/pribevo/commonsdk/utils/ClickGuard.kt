package com.pribevo.commonsdk.utils

import android.os.SystemClock

object ClickGuard {
    private const val MIN_INTERVAL_MS = 1000L

    private var lastClickTime = 0L

    /**
     * True when the previous accepted click was less than a second ago; otherwise this click is
     * recorded and false is returned.
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < MIN_INTERVAL_MS) return true
        lastClickTime = now
        return false
    }
}
