/*
 * Builds a scrolling announcement for a game reward. invoke formats a string resource from the
 * bean's guest nick, game name and reward amount, tints those parts gold with spans at fixed
 * offsets, and puts the text into binding.marqueeBarrage. Both the resource and where the amount's
 * span goes depend on whether rewardType is 2. After the text is set, a post to view sizes the
 * margins from view's measured width, and a second post to the marquee runs startMarquee once the
 * new layout has been requested.
 */
package com.pribevo.room.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.pribevo.commonsdk.view.spannable.CenteredImageSpan
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.room.R
import com.pribevo.room.data.room_scene.GameRoomSceneBean
import com.pribevo.room.databinding.RoomMarqueeGameBarrageBinding

/**
 * 游戏特效的滚动公告
 */
class GameBarrageMarquee  (
    private val bean: GameRoomSceneBean,
    private val context: Context,
    private val binding: RoomMarqueeGameBarrageBinding,
    private val view: View
    ) : () -> Unit {

    /**
     * Sets the left and right margins as fixed fractions of view's width, so it must run after
     * view has been laid out. For a width of 1100 px the left margin is 199 and the right is 186,
     * because toInt truncates.
     */
    private fun applyGameBarrageMargins(
        binding: RoomMarqueeGameBarrageBinding,
        view: View
    ) {
        val layoutParams = binding.marqueeBarrage.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.leftMargin = (0.1818 * view.width).toInt()
        layoutParams.rightMargin = (0.1696 * view.width).toInt()
        binding.marqueeBarrage.requestLayout()
        // The marquee start is posted so that it runs after the requested layout pass has applied
        // the new margins.
        binding.marqueeBarrage.post {
            refreshGameBarrageLayout(binding)
        }
    }

    private fun refreshGameBarrageLayout(
        binding: RoomMarqueeGameBarrageBinding
    ) {
        binding.marqueeBarrage.startMarquee()
    }
    override fun invoke() {
        // Truncates the reward amount to an Int. It stays null when bean.rewardAmount is null.
        val rewardAmount=bean.rewardAmount?.toInt()
        if(bean.rewardType !=2){
            val str = TextFormatter.getFormattedString(R.string.room_game_floating_content, bean.guestNick,bean.gameName,rewardAmount)
            val spannableString = SpannableString(str)
            val fromUserColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.public_light_gold))
            // Span offsets are fixed character positions in the formatted string. The guest nick
            // is taken to start at index 2, and a null nick counts as length 0.
            val fromUseStartPosition = 2
            val fromUseEndPosition = fromUseStartPosition + (bean.guestNick?.length ?: 0)
            spannableString.setSpan(fromUserColorSpan, fromUseStartPosition, fromUseEndPosition, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val toUserColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.public_light_gold))
            // The game name is taken to begin one character after the nick. With a three-character
            // nick, the nick span covers 2 to 5 and the game name starts at 6.
            val toUseStartPosition = fromUseEndPosition + 1
            val toUseEndPosition = toUseStartPosition + (bean.gameName?.length ?: 0)
            spannableString.setSpan(toUserColorSpan, toUseStartPosition, toUseEndPosition, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // The amount is taken to start three characters after the game name, and its length is
            // that of the Int's text, so 120 gives 3 characters.
            val giftCountStartIndex = toUseEndPosition+3
            val giftCountSpanEndIndex = giftCountStartIndex+rewardAmount.toString().length
            val giftCountColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.public_light_gold))
            spannableString.setSpan(giftCountColorSpan, giftCountStartIndex, giftCountSpanEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // The 8 dp token icon replaces the last five characters of the string with an image
            // span. If the drawable cannot be loaded, no icon span is set.
            val drawable = ContextCompat.getDrawable(context, R.drawable.public_icon_token)
            drawable?.setBounds(0,0,DisplayUtils.dpToPx(8),DisplayUtils.dpToPx(8))
            drawable?.let {
                CenteredImageSpan(it)?.also { d ->
                    spannableString?.setSpan(
                        d,
                        spannableString.length - 5,
                        spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            binding.marqueeBarrage.setText(spannableString)
        }else{
            // When rewardType is 2, a second resource is used. The nick and game name spans keep
            // the same offsets as in the other branch.
            val str = TextFormatter.getFormattedString(R.string.room_game_floating_content1, bean.guestNick,bean.gameName,rewardAmount)
            val spannableString = SpannableString(str)
            val fromUserColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.public_light_gold))
            val fromUseStartPosition = 2
            val fromUseEndPosition = fromUseStartPosition + (bean.guestNick?.length ?: 0)
            spannableString.setSpan(fromUserColorSpan, fromUseStartPosition, fromUseEndPosition, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val toUserColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.public_light_gold))
            val toUseStartPosition = fromUseEndPosition + 1
            val toUseEndPosition = toUseStartPosition + (bean.gameName?.length ?: 0)
            spannableString.setSpan(toUserColorSpan, toUseStartPosition, toUseEndPosition, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            val giftCountColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.public_light_gold))
            // Here the amount is found from the end of the string: it ends three characters before
            // the end, and its length comes from bean.rewardAmount's own text, not from the
            // truncated Int.
            spannableString.setSpan(giftCountColorSpan, spannableString.length-3-bean.rewardAmount.toString().length, spannableString.length-3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            binding.marqueeBarrage.setText(spannableString)
        }
        // Posting defers the margin change until view can report its width.
        view.post { applyGameBarrageMargins(binding, view) }


    }


}
