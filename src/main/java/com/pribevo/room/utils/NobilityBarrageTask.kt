/*
 * Shows a nobility barrage only when the bean's nobility value matches a cached level. invoke
 * looks up the level, formats the guest nick and the level's nobilityName, colors the nick gold
 * and posts adjustMarginsAndScroll. That method sets the text margins from view.width, requests
 * layout and then posts the scroll start.
 */
package com.pribevo.room.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.TextFormatter
import com.pribevo.room.R
import com.pribevo.room.data.room_scene.NobilitySceneBean
import com.pribevo.room.databinding.RoomMarqueeNobilityBinding

/**
 * <pre>
 *  @desc ： 贵族弹幕任务封装类（使用 TextFormatter 实现文字格式化）
 * </pre>
 */
internal class NobilityBarrageTask(
    private val bean: NobilitySceneBean,
    private val context: Context,
    private val binding: RoomMarqueeNobilityBinding,
    private val view: View
) : () -> Unit {

    override fun invoke() {
        val findNobilityLevel = ConfigCache.findNobilityLevel(bean.nobility)
        // If no level is found, the task does nothing: no text is set and no scroll starts.
        if (findNobilityLevel != null) {
            val contentStr = TextFormatter.getFormattedString(
                R.string.room_nobility_floating_content,
                bean.guestNick,
                findNobilityLevel.nobilityName
            )
            // The span assumes guestNick starts at index 2 of the formatted text. A nick of 4
            // characters colors 2..6; a null nick gives the empty range 2..2.
            val contentSpan = SpannableString(contentStr).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.public_light_gold)
                    ),
                    2,
                    (bean.guestNick?.length ?: 0) + 2,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvContent.text = contentSpan
            view.post { adjustMarginsAndScroll(binding, view) }
        }
    }

    companion object {
        private fun adjustMarginsAndScroll(binding: RoomMarqueeNobilityBinding, view: View) {
            // 按背景宽度比例设置文字左右边距
            val params =
                binding.tvContent.layoutParams as ViewGroup.MarginLayoutParams
            // With a view.width of 1000 this gives left 239 and right 251.
            params.leftMargin = (view.width * 0.2393).toInt()
            params.rightMargin = (view.width * 0.2515).toInt()
            binding.tvContent.requestLayout()
            // Posted so the scroll starts after the new margins take effect.
            binding.tvContent.post { startMarquee(binding) }
        }

        private fun startMarquee(binding: RoomMarqueeNobilityBinding) {
            binding.tvContent.startScroll()
        }
    }
}
