/*
 * Shows a year-monster ranking message built from the bean and scrolls it. invoke joins fixed text
 * with the bean's guestNick, anchorNick, yearMonsterName, rank and rewardStar, colors each bean
 * value gold and sets the result. It then posts adjustMarginsAndScroll, which sets margins from
 * view.width and posts startScroll. If the text fails to build, the exception is logged and
 * nothing scrolls.
 */
package com.pribevo.room.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.pribevo.common.service.model.room.YearMonsterRankBean
import com.pribevo.common.utils.log.AppLogger
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomMarqueeYearMonsterRankBinding

/**
 * <pre>
 *  @desc ： 年兽排名弹幕任务封装类
 * </pre>
 */
internal class YearMonsterRankBarrage(
    private val bean: YearMonsterRankBean,
    private val context: Context,
    private val binding: RoomMarqueeYearMonsterRankBinding,
    private val view: View
) : () -> Unit {

    override fun invoke() {
        try {
            // Each setForegroundColor colors only the bean value appended just before it, so the
            // fixed text keeps the default color. Null values become empty strings, which leave a
            // gap in the sentence but do not throw.
            val contentSpan = SpanUtils()
                .append("恭喜")
                .append(bean.guestNick.orEmpty())
                .setForegroundColor(ContextCompat.getColor(context, R.color.public_light_gold))
                .append("在")
                .append(bean.anchorNick.orEmpty())
                .setForegroundColor(ContextCompat.getColor(context, R.color.public_light_gold))
                .append("直播间成功将")
                .append(bean.yearMonsterName.orEmpty())
                .setForegroundColor(ContextCompat.getColor(context, R.color.public_light_gold))
                .append("星年兽击退，伤害排名第")
                .append(bean.rank.orEmpty())
                .setForegroundColor(ContextCompat.getColor(context, R.color.public_light_gold))
                .append("，奖励")
                .append(bean.rewardStar.orEmpty())
                .setForegroundColor(ContextCompat.getColor(context, R.color.public_light_gold))
                .append("壕币")
                .create()

            binding.tvContent.text = contentSpan
            view.post { adjustMarginsAndScroll(binding, view) }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.error("createGiftContinuity-onResourceReady崩溃: ${e.message.orEmpty()}")
        }
    }

    companion object {
        private fun adjustMarginsAndScroll(binding: RoomMarqueeYearMonsterRankBinding, view: View) {
            // 按背景宽度比例设置文字左右边距
            val params =
                binding.tvContent.layoutParams as ViewGroup.MarginLayoutParams
            // With a view.width of 1000 this gives left 233 and right 127.
            params.leftMargin = (view.width * 0.2333).toInt()
            params.rightMargin = (view.width * 0.1272).toInt()
            binding.tvContent.requestLayout()
            // Posted so startScroll runs after the requested layout has applied the margins.
            binding.tvContent.post { startMarquee(binding) }
        }

        private fun startMarquee(binding: RoomMarqueeYearMonsterRankBinding) {
            binding.tvContent.startScroll()
        }
    }
}
