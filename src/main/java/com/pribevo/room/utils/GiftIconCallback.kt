/*
 * Acts as a Glide target that finishes a gift announcement once the gift icon bitmap has loaded.
 * onResourceReady formats the text from the sender's nick and the first receiver's nick, tints
 * both gold, replaces the "#icon" placeholder with the scaled bitmap, and sets the result on
 * binding.marquee. Margins are then applied through a post on view, and the marquee is started
 * through a further post on the marquee itself. Any exception while building the text is logged
 * rather than thrown, so the marquee keeps its previous content.
 */
package com.pribevo.room.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.pribevo.common.service.model.room.GiftContinuityBean
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.log.AppLogger
import com.pribevo.commonsdk.view.spannable.CenteredImageSpan
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomMarqueeGiftContinuityBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 普通礼物的滚动公告
 */
class GiftIconCallback(
    private val bean: GiftContinuityBean,
    private val context: Context,
    private val binding: RoomMarqueeGiftContinuityBinding,
    private val view: View
    ) : CustomTarget<Bitmap>() {
    /**
     * Margins are fractions of view's width. For 1200 px, the left margin is 199 and the right is
     * 218 after truncation.
     */
    private fun applyGiftMargins(
        binding: RoomMarqueeGiftContinuityBinding,
        view: View
    ) {
        val layoutParams = binding.marquee.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.leftMargin = (0.1666 * view.width).toInt()
        layoutParams.rightMargin = (0.1818 * view.width).toInt()
        binding.marquee.requestLayout()
        // Posted so that startMarquee runs after the margin change has been laid out.
        binding.marquee.post {
            refreshGiftLayout(binding)
        }
    }

    private fun refreshGiftLayout(
        binding: RoomMarqueeGiftContinuityBinding
    ) {
        binding.marquee.startMarquee()
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        try {
                // Only the first receiver's nick is used. first() throws on an empty receiver
                // list, and the catch block below absorbs that.
                val str = TextFormatter.getFormattedString(R.string.room_gift_continuity_content, bean.sender?.nick,bean.receiver?.first()?.nick)
                val spannableString = SpannableString(str)

                val fromUserColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.public_light_gold))
                // The sender nick is taken to start at index 5 and the receiver nick one character
                // after it. A null nick counts as length 0.
                val fromUseStartPosition = 5
                val fromUseEndPosition = fromUseStartPosition + (bean.sender?.nick?.length ?: 0)
                spannableString.setSpan(fromUserColorSpan, fromUseStartPosition, fromUseEndPosition, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                val toUserColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.public_light_gold))
                val toUseStartPosition = fromUseEndPosition + 1
                val toUseEndPosition = toUseStartPosition + (bean.receiver?.first()?.nick?.length ?: 0)
                spannableString.setSpan(toUserColorSpan, toUseStartPosition, toUseEndPosition, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                val drawable = BitmapDrawable(context.resources, resource).also {
                    // The icon is drawn at 23 by 19 dp regardless of the bitmap's own size.
                    it.setBounds(0, 0, DisplayUtils.dpToPx(23), DisplayUtils.dpToPx(19))
                    CenteredImageSpan(it).also { d ->
                        val skuIconIndex =spannableString.indexOf("#icon")
                        // The span covers the first "#icon" placeholder. If the text has none,
                        // indexOf returns -1 and setSpan throws, which the catch block handles.
                        spannableString.setSpan(
                            d,
                            skuIconIndex,
                            skuIconIndex + "#icon".length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            binding.marquee.setText(spannableString)

            view.post { applyGiftMargins(binding,view) }

        }catch (e: Exception) {
            e.printStackTrace()
            AppLogger.instance.error("createGiftContinuity-onResourceReady崩溃: " + (e.message ?: ""))
        }
    }

    /**
     * No cleanup is done when Glide clears the load. Text that has already been set keeps its
     * image span.
     */
    override fun onLoadCleared(drawable: Drawable?) {
    }
}
