/*
 * Shows a lucky-gift barrage as plain text and then starts it scrolling. invoke fills the string
 * resource with the sender nick, luckyTimes and giftName. Unlike the other barrage tasks, it sets
 * no colored spans and changes no margins.
 */
package com.pribevo.room.utils

import android.text.SpannableString
import android.view.View
import com.pribevo.common.utils.TextFormatter
import com.pribevo.room.R
import com.pribevo.room.data.room_scene.LuckyGiftRoomSceneBean
import com.pribevo.room.databinding.RoomMarqueeNewLuckyGiftBarrageBinding

/**
 * <pre>
 *  @desc ： 幸运礼物弹幕任务封装类（使用 TextFormatter 实现文字格式化）
 * </pre>
 */
internal class LuckyGiftBarrageTask(
    private val bean: LuckyGiftRoomSceneBean,
    private val binding: RoomMarqueeNewLuckyGiftBarrageBinding,
    private val view: View
) : () -> Unit {

    override fun invoke() {
        // A null sender passes null as the nick argument to the formatter.
        val contentStr = TextFormatter.getFormattedString(
            R.string.room_new_lucky_gift_floating_content,
            bean.sender?.nick,
            bean.luckyTimes,
            bean.giftName
        )
        binding.tvContent.text = SpannableString(contentStr)
        // Two nested posts delay startScroll by two UI queue passes after the text is set.
        view.post { postStartMarquee(binding) }
    }

    companion object {
        private fun postStartMarquee(binding: RoomMarqueeNewLuckyGiftBarrageBinding) {
            binding.tvContent.post { startMarquee(binding) }
        }

        private fun startMarquee(binding: RoomMarqueeNewLuckyGiftBarrageBinding) {
            binding.tvContent.startScroll()
        }
    }
}
