/*
 * Shows a fixed announcement that needs no bean. invoke builds the text with SpanUtils, sets it on
 * binding.marquee, then posts the margin sizing and, after that, the marquee start. Exceptions are
 * logged instead of thrown.
 */
package com.pribevo.room.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.pribevo.common.utils.log.AppLogger
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomMarqueeYearMonsterNotArriveBinding

/**
 *年兽未被唤醒，本轮不会入侵的滚动公告
 */
class YearMonsterMarquee(
    private val context: Context,
    private val binding: RoomMarqueeYearMonsterNotArriveBinding,
    private val view: View
) : () -> Unit {

    private fun applyYearMonsterMargins(
        binding: RoomMarqueeYearMonsterNotArriveBinding,
        view: View
    ) {
        val layoutParams = binding.marquee.layoutParams as ViewGroup.MarginLayoutParams
        // These margins are wider than in the other marquees. For a 1000 px view the left margin
        // is 296 and the right is 222.
        layoutParams.leftMargin = (0.29696 * view.width).toInt()
        layoutParams.rightMargin = (0.22272* view.width).toInt()
        binding.marquee.requestLayout()
        binding.marquee.post {
            refreshYearMonsterLayout(binding)
        }
    }


    private fun refreshYearMonsterLayout(
        binding: RoomMarqueeYearMonsterNotArriveBinding
    ) {
        binding.marquee.startMarquee()
    }

    override fun invoke() {
        try {
            // SpanUtils applies setForegroundColor to the part appended just before it, so "不会入侵"
            // is gold and the first part keeps the default color.
            val spanUtils = SpanUtils()
                .append("年兽未被唤醒，本轮")
                .append("不会入侵")
                .setForegroundColor(ContextCompat.getColor(context, R.color.public_light_gold))
                .create()
            binding.marquee.setText(spanUtils)
            view.post { applyYearMonsterMargins(binding, view) }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.instance.error("createGiftContinuity-onResourceReady崩溃: " + (e.message ?: ""))
        }
    }


}
