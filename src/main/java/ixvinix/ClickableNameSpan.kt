/*
 * A ClickableSpan for a message sender's name. A tap opens that member's user card, and
 * clickAtUser lets a caller mention the user instead. Each time the span is drawn, it picks the
 * name colour from the sender's role and gender, and can paint a noble-level gradient over it.
 */
package ixvinix

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.pribevo.common.bus.busevent.PublicMessageEvents
import com.pribevo.common.service.model.room.RoomEvents
import com.pribevo.common.utils.ConfigCache
import com.pribevo.room.R
import com.pribevo.room.ui.view.publicmsg.msg.BaseMsg

/*
* 用户名span: 点击显示用户卡片, clickAtUser时@该用户
* */
class ClickableNameSpan(private val message: BaseMsg, private val nobilityGradient: Boolean = true): ClickableSpan(){

	override fun onClick(widget: View) {
		//点击
		RoomEvents.showUserCard(message.memberId)
	}

	/**
	 * This does not override anything, so it runs only when a caller invokes it. An empty user
	 * name posts no mention.
	 */
	fun clickAtUser(widget: View) {
		if (message.userName.isNotEmpty()){
			PublicMessageEvents.atMsg(message.userName)
		}
	}

	/**
	 * These two fields keep the last gradient colours between draws. A noble entry that lacks a
	 * colour falls back to these same defaults.
	 */
	private var startColor = Color.parseColor("#FFBA4D")
	private var endColor = Color.parseColor("#CC67FF")

	override fun updateDrawState(ds: TextPaint) {
		val anchorInfo = message.anchorInfo
		// The anchor check comes first, so an anchor keeps the anchor colour even when the gender
		// or admin fields are also set.
		if (anchorInfo != null && anchorInfo.userBaseInfo?.memberId == message.memberId){
			//主播
			ds.color = ColorUtils.getColor(R.color.public_anchor_name)
		}else{
			// A gender value of 1 wins over adminFlag. Only a non-1 gender with adminFlag set gets
			// the admin colour, and everyone else gets the boy colour.
			ds.color = ColorUtils.getColor(if(message.gender == 1) R.color.public_girl_name
			else if (message.adminFlag) R.color.public_admin_name else R.color.public_boy_name)
		}
		ds.isUnderlineText = false
		//贵族着色
		if (ConfigCache.getNobilityExtra(message.nobility) != null && !nobilityGradient){
			//渐变色
			ConfigCache.getNobilityExtra(message.nobility)?.let {
				startColor = (Color.parseColor(it.starColor?: "#FFBA4D"))
				endColor = (Color.parseColor(it.endColor?: "#CC67FF"))
			}
			// This branch runs only when a noble extra exists and nobilityGradient is false, so
			// with the default of true the plain colour above is kept.
			val positions = floatArrayOf(0f,0.3f,0.6f,1f)
			val colors = intArrayOf(startColor,endColor,startColor,endColor)
			// The gradient spans textSize times (name length + 1) pixels. For example, 30px text
			// and a 5-character name give 180px, and MIRROR repeats the start/end/start/end stops
			// past that width.
			ds.shader = LinearGradient(0f, 0f, ds.textSize * (message.userName.length + 1), 0f, colors, positions, Shader.TileMode.MIRROR)
		}
	}

}
