/*
 * Builds the announcement for a lucky box prize. invoke formats a string resource from the guest
 * nick, anchor nick, box name and star amount, tints the two nicks and the amount gold using fixed
 * offsets, and sets the result on binding.marquee. Margins are then sized from view's width in a
 * post, and the marquee starts in a second post on itself. Exceptions while building are logged,
 * and the marquee then keeps its earlier text.
 */
package com.pribevo.room.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.pribevo.common.service.model.room.LuckyBoxPoolBean
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.log.AppLogger
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomMarqueeLuckyBoxBinding

/**
 * 礼物大宝箱的滚动公告
 */
class LuckyBoxMarquee  (
    private val bean: LuckyBoxPoolBean,
    private val context: Context,
    private val binding: RoomMarqueeLuckyBoxBinding,
    private val view: View
    ) : () -> Unit {

    /**
     * For a 1200 px view the left margin becomes 199 and the right becomes 218.
     */
    private fun applyLuckyBoxMargins(
        binding: RoomMarqueeLuckyBoxBinding,
        view: View
    ) {
        val layoutParams = binding.marquee.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.leftMargin = (0.1666 * view.width).toInt()
        layoutParams.rightMargin = (0.1818 * view.width).toInt()
        binding.marquee.requestLayout()
        // Deferred so the marquee starts after the new margins take effect.
        binding.marquee.post {
            refreshLuckyBoxLayout(binding)
        }
    }

    private fun refreshLuckyBoxLayout(
        binding: RoomMarqueeLuckyBoxBinding
    ) {
        binding.marquee.startMarquee()
    }
    override fun invoke() {
        try {
            val str = TextFormatter.getFormattedString(R.string.room_gift_lucky_box_content, bean.guestNick,bean.anchorNick, bean.boxName,bean.amountStar
            )
            val spannableString = SpannableString(str)
            val fromUserColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.public_light_gold))
            // The guest nick is taken to start at index 2, and the anchor nick one character after
            // it.
            val fromUseStartPosition = 2
            val fromUseEndPosition = fromUseStartPosition + (bean.guestNick?.length ?: 0)
            spannableString.setSpan(fromUserColorSpan, fromUseStartPosition, fromUseEndPosition, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val toUserColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.public_light_gold))
            val toUseStartPosition = fromUseEndPosition + 1
            val toUseEndPosition = toUseStartPosition + (bean.anchorNick?.length ?: 0)
            spannableString.setSpan(toUserColorSpan, toUseStartPosition, toUseEndPosition, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // The box name is taken to start seven characters after the anchor nick. Its range is
            // used only to locate the amount and is not colored.
            val boxNameStartPosition = toUseEndPosition+7
            val boxNameEndPosition = boxNameStartPosition + (bean.boxName?.length ?: 0)

            // The amount starts two characters after the box name, and its length is that of
            // amountStar's text. For example, nicks of 3 and 4 characters and a 5-character box
            // name put the amount at index 2+3+1+4+7+5+2 = 24.
            val giftCountStartIndex = boxNameEndPosition+2
            val giftCountSpanEndIndex = giftCountStartIndex+bean.amountStar.toString().length
            val giftCountColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.public_light_gold))
            spannableString.setSpan(giftCountColorSpan, giftCountStartIndex, giftCountSpanEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            binding.marquee.setText(spannableString)
            view.post { applyLuckyBoxMargins(binding, view) }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.instance.error("createGiftContinuity-onResourceReady崩溃: " + (e.message ?: ""))
        }
    }


}
