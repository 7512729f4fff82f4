/*
 * Barrage entry for a chat text message. bindContent builds "name：content", colours the name and
 * colon, and sets the VIP level and icon on the binding. It then posts a step that widens the text
 * view to fit the whole string.
 */
package barrage

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomTextMsgBarrageBinding
import com.pribevo.room.ui.view.publicmsg.msg.TextMsg

class TextMsgBarrageItem constructor(private val msg: TextMsg) :
    BarrageItem<RoomTextMsgBarrageBinding>() {

    override val duration = 6000L..8500L

    private val type = BarrageType.Message

    private val direction = TextDirection.RTL

    override val layoutId: Int
        get() = R.layout.room_text_msg_barrage

    override fun bindContent() {

        val raw = "${msg.userName}：${msg.content}"

        val content = SpannableString(raw)

        // Colour the user name together with the following colon
        val colorSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                BaseApplication.instance,
                R.color.public_room_barrage_name
            )
        )
        // The end index is the name length plus 1 so the full-width colon is included. For
        // example, the name "Ann" gives the span 0 to 4, which covers "Ann：".
        content.setSpan(colorSpan, 0, msg.userName.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Posted so the width is set on a later pass through the UI thread. The plain string is
        // measured, and it has the same characters as the spanned text.
        binding.tvBarrage.post {
            adjustWidth(raw)
        }
        binding.tvBarrage.text = content
        binding.vipLevel = msg.vip
        binding.text = msg.userIcon
    }

    // Sizes the text view to the full text width plus 24 dp
    private fun adjustWidth(text: String) {

        val measuredWidth =
            binding.tvBarrage.paint.measureText(text) + DisplayUtils.dpToPx(24)

        val layoutParams = binding.tvBarrage.layoutParams

        layoutParams.width = measuredWidth.toInt()

        binding.tvBarrage.layoutParams = layoutParams
    }
}
