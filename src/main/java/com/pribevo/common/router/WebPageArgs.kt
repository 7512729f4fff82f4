/*
 * Packs web page options into a Bundle. It normalizes the URL and copies the title, button text,
 * flags and ids under fixed keys.
 */
package com.pribevo.common.router

import android.os.Bundle

internal class WebPageArgs(
    private val url: String,
    private val title: String,
    private val rightButtonText: String,
    private val type: Int,
    private val closeType: Int,
    private val spliceToken: Boolean,
    private val targetId: String,
    private val hideProgressBar: Boolean,
    private val inRoom: Boolean,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("TARGET_URL", if (url.startsWith("http") || url.startsWith("file://")) url else "https://$url")
        bundle.putString("TITLE", title)
        bundle.putString("rightButtonText", rightButtonText)
        bundle.putInt("type", type)
        bundle.putInt("closeType", closeType)
        bundle.putBoolean("spliceToken", spliceToken)
        bundle.putString("targetId", targetId)
        bundle.putBoolean("hideProgressBar", hideProgressBar)
        bundle.putBoolean("inRoom", inRoom)
    }
}
