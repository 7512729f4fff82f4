/*
 * Shows a fixed year-monster notice and scrolls it. invoke builds the text with SpanUtils, sets it
 * and posts adjustMarginsAndScroll. That method sets margins from view.width, requests layout and
 * posts startScroll. If building or setting the text throws, the exception is logged and nothing
 * is posted.
 */
package com.pribevo.room.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.pribevo.common.utils.log.AppLogger
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomMarqueeYearMonsterNoticeBinding

/**
 * <pre>
 *  @desc ： 年兽通知弹幕任务封装类
 * </pre>
 */
internal class YearMonsterNoticeBarrage(
    private val context: Context,
    private val binding: RoomMarqueeYearMonsterNoticeBinding,
    private val view: View
) : () -> Unit {

    override fun invoke() {
        try {
            // Only the middle segment is gold, because setForegroundColor acts on the segment
            // appended just before it.
            val contentSpan = SpanUtils()
                .append("年兽")
                .append("3分钟")
                .setForegroundColor(ContextCompat.getColor(context, R.color.public_light_gold))
                .append("到达战场，请做好战斗准备")
                .create()
            binding.tvContent.text = contentSpan
            view.post { adjustMarginsAndScroll(binding, view) }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.error("createGiftContinuity-onResourceReady崩溃: ${e.message.orEmpty()}")
        }
    }

    companion object {
        private fun adjustMarginsAndScroll(binding: RoomMarqueeYearMonsterNoticeBinding, view: View) {
            // 按背景宽度比例设置文字左右边距
            val params =
                binding.tvContent.layoutParams as ViewGroup.MarginLayoutParams
            // With a view.width of 1000 this gives left 251 and right 166.
            params.leftMargin = (view.width * 0.2515).toInt()
            params.rightMargin = (view.width * 0.1666).toInt()
            binding.tvContent.requestLayout()
            // Posted so the marquee starts only after the margin change is laid out.
            binding.tvContent.post { startMarquee(binding) }
        }

        private fun startMarquee(binding: RoomMarqueeYearMonsterNoticeBinding) {
            binding.tvContent.startScroll()
        }
    }
}
