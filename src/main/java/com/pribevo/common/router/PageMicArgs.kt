/*
 * Writes a page type, a chat room id and a mic position into a Bundle. The mic position is passed
 * as a string.
 */
package com.pribevo.common.router

import android.os.Bundle

internal class PageMicArgs(
    private val pageType: Int,
    private val chatRoomId: String,
    private val micPosition: String,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("pageType", pageType)
        bundle.putString("chatRoomId", chatRoomId)
        bundle.putString("micPosition", micPosition)
    }
}
