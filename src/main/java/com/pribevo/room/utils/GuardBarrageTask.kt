/*
 * Builds a guard barrage message and scrolls it inside a marquee view. invoke formats the text
 * from the bean, colors both nicknames gold and sets it on binding.tvContent. It then posts
 * adjustMarginsAndScroll, which sets margins from view.width and posts startMarquee. Each step is
 * posted to the UI queue so it runs after the previous change has been applied.
 */
package com.pribevo.room.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.pribevo.common.utils.TextFormatter
import com.pribevo.room.R
import com.pribevo.room.data.room_scene.GuardRoomSceneBean
import com.pribevo.room.databinding.RoomMarqueeGuardBarrageBinding

/**
 * <pre>
 *  @desc ： 上守护弹幕任务封装类
 * </pre>
 */
internal class GuardBarrageTask(
    private val bean: GuardRoomSceneBean,
    private val context: Context,
    private val binding: RoomMarqueeGuardBarrageBinding,
    private val view: View
) : () -> Unit {

    override fun invoke() {
        // An anchorGender of 1 selects public_she; any other value selects public_he.
        val contentStr = TextFormatter.getFormattedString(
            R.string.room_guard_floating_content,
            bean.guestNick,
            bean.anchorNick,
            context.getString(if (bean.anchorGender == 1) R.string.public_she else R.string.public_he)
        )
        // The spans assume the formatted text starts with guestNick and that anchorNick begins two
        // characters after it. A null nick counts as length 0. For example, nicks of 3 and 4
        // characters color 0..3 and 5..9.
        val contentSpan = SpannableString(contentStr).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.public_light_gold)
                ),
                0,
                bean.guestNick?.length ?: 0,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.public_light_gold)
                ),
                (bean.guestNick?.length ?: 0) + 2,
                (bean.guestNick?.length ?: 0) + (bean.anchorNick?.length
                    ?: 0) + 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvContent.text = contentSpan
        view.post { adjustMarginsAndScroll(binding, view) }
    }

    companion object {
        private fun adjustMarginsAndScroll(binding: RoomMarqueeGuardBarrageBinding, view: View) {
            // 按背景宽度比例设置文字左右边距
            val params =
                binding.tvContent.layoutParams as ViewGroup.MarginLayoutParams
            // With a view.width of 1000 this gives left 293 and right 87 (87.8 truncated); before
            // layout the width is 0, so both margins are 0.
            params.leftMargin = (view.width * 0.2939f).toInt()
            params.rightMargin = (view.width * 0.0878).toInt()
            binding.tvContent.requestLayout()
            // Posted again so scrolling starts after the requested layout has applied the new
            // margins.
            binding.tvContent.post { startMarquee(binding) }
        }

        private fun startMarquee(binding: RoomMarqueeGuardBarrageBinding) {
            binding.tvContent.startScroll()
        }
    }
}
