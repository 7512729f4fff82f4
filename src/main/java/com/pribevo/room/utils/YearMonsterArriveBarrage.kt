/*
 * Shows a fixed year-monster arrival message and scrolls it. invoke builds the text with
 * SpanUtils, sets it and posts adjustMarginsAndScroll. That method sets margins from view.width,
 * requests layout and then posts startScroll. An exception while building or setting the text is
 * logged, and in that case nothing is posted.
 */
package com.pribevo.room.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.pribevo.common.utils.log.AppLogger
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomMarqueeYearMonsterArriveBinding

/**
 * <pre>
 *  @desc ： 年兽到达弹幕任务封装类
 * </pre>
 */
internal class YearMonsterArriveBarrage(
    private val context: Context,
    private val binding: RoomMarqueeYearMonsterArriveBinding,
    private val view: View
) : () -> Unit {

    override fun invoke() {
        try {
            // SpanUtils.setForegroundColor applies to the segment appended just before it, so only
            // the second segment is gold.
            val contentSpan = SpanUtils()
                .append("年兽已")
                .append("开始入侵")
                .setForegroundColor(ContextCompat.getColor(context, R.color.public_light_gold))
                .append("，请前往消灭")
                .create()
            binding.tvContent.text = contentSpan
            view.post { adjustMarginsAndScroll(binding, view) }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.error("createGiftContinuity-onResourceReady崩溃: ${e.message.orEmpty()}")
        }
    }

    companion object {
        private fun adjustMarginsAndScroll(binding: RoomMarqueeYearMonsterArriveBinding, view: View) {
            // 按背景宽度比例设置文字左右边距
            val params =
                binding.tvContent.layoutParams as ViewGroup.MarginLayoutParams
            // With a view.width of 1000 this gives left 242 and right 275; a width of 0 before
            // layout gives 0 for both.
            params.leftMargin = (view.width * 0.2424).toInt()
            params.rightMargin = (view.width * 0.2757).toInt()
            binding.tvContent.requestLayout()
            // Posted so scrolling begins after the layout with the new margins.
            binding.tvContent.post { startMarquee(binding) }
        }

        private fun startMarquee(binding: RoomMarqueeYearMonsterArriveBinding) {
            binding.tvContent.startScroll()
        }
    }
}
