/*
 * Shows a plain system line in the public chat, colouring all of content with contentColor, which
 * defaults to a gold hex string.
 */
package com.pribevo.room.ui.view.publicmsg.msg

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.pribevo.common.utils.UserPrefs

/**
 *
 * 系统消息
 */
class SystemMsg : BaseMsg {
    override val exhibitedText: SpannableStringBuilder
        get() {
            val spBuilder = SpannableStringBuilder()
            try {
                val span = SpannableString(content)
                // An unparsable colour string makes Color.parseColor throw, and the catch then
                // returns an empty builder.
                val foregroundColorSpan = ForegroundColorSpan(Color.parseColor(contentColor))
                span.setSpan(foregroundColorSpan, 0, span.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                spBuilder.append(span)
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (error: Throwable) {
            }
            return spBuilder
        }

    override val itemType: Int = PublicMsgType.SYSTEM_MESSAGE

    private val contentColor: String

    constructor() : super() {
        contentColor = "#FFCC5F"
    }

    /**
     * Marks the message with the current user's id and sets mqVersion; the no-arg constructor sets
     * neither and leaves content as inherited.
     */
    constructor(content: String, contentColor: String = "#FFCC5F") : super() {
        this.content = content
        this.contentColor = contentColor
        memberId = UserPrefs.getCurrentUserId()
        mqVersion = true
    }
}
