/*
 * Builds the badge icons that go in front of a public chat message. appendBadges reads flags and
 * levels from a BaseMsg and appends one span per badge to the caller's builder, in a fixed order:
 * official, manager, VIP, guard, nobility, rank, level, then the good-number account ID. Each
 * badge is a short placeholder string whose range is covered by a CenteredImageSpan. The
 * drawable's bounds are set before the span is built, so the bounds set the badge size.
 */
package ixvinix

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan.ALIGN_BASELINE
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.view.spannable.CenteredImageSpan
import com.pribevo.room.R
import com.pribevo.room.ui.view.publicmsg.msg.BaseMsg
import app.view.dpToPx

/**
 * 公屏消息badge相关
 * **/
object MsgBadgeHelper {

	//官方
	fun getOfficialDrawable(): Drawable {
		// The !! makes each getter throw if the resource cannot be loaded, rather than leave out
		// the badge.
		return ContextCompat.getDrawable(BaseApplication.instance,R.drawable.room_msg_tag_official)!!
	}

	//管理
	fun getManagerDrawable(): Drawable {
		return ContextCompat.getDrawable(BaseApplication.instance,R.drawable.room_msg_tag_manager)!!
	}

	//vip月
	fun getVipMonthDrawable(): Drawable {
		return ContextCompat.getDrawable(BaseApplication.instance,R.drawable.public_vip_month)!!
	}

	//vip年
	fun getVipYearDrawable(): Drawable {
		return ContextCompat.getDrawable(BaseApplication.instance,R.drawable.public_vip_year)!!
	}

	//金蛋
	fun getGoldenEggDrawable(): Drawable {
		return ContextCompat.getDrawable(BaseApplication.instance,R.drawable.room_icon_bottom_golden_egg)!!
	}

	//代币
	fun getTokenDrawable(): Drawable {
		return ContextCompat.getDrawable(BaseApplication.instance,R.drawable.public_icon_token)!!
	}

	//靓号
	fun getGoodNumDrawable(): Drawable {
		return ContextCompat.getDrawable(BaseApplication.instance,R.drawable.room_msg_tag_good_num)!!
	}

	fun getSelectedBackgroundDrawable(): Drawable {
		return ContextCompat.getDrawable(BaseApplication.instance,R.drawable.public_selected_23dp_conner)!!
	}

	/**
	 * 添加badge
	 * **/
	fun appendBadges(baseMsg: BaseMsg, text: SpannableStringBuilder) {

		// 官方标志
		if (baseMsg.official){
			val officialTag = getOfficialDrawable()
			// The single "." is only a placeholder character. The span over index 0..1 draws the
			// 30x15dp tag in its place.
			val officialTagSS = SpannableString(".")
			officialTag.setBounds(0, 0, DisplayUtils.dpToPx(30), DisplayUtils.dpToPx(15))
			officialTagSS.setSpan(CenteredImageSpan(officialTag,ALIGN_BASELINE, DisplayUtils.dpToPx(3), 0), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
			text.append(officialTagSS)
		}

		// 管理员标志
		if (baseMsg.manager){
			val managerTag = getManagerDrawable()
			val managerTagSS = SpannableString(".")
			managerTag.setBounds(0, 0, DisplayUtils.dpToPx(30), DisplayUtils.dpToPx(15))
			managerTagSS.setSpan(CenteredImageSpan(managerTag,ALIGN_BASELINE, DisplayUtils.dpToPx(3), -DisplayUtils.dpToPx(1)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
			text.append(managerTagSS)
		}

		// vip标志
		if ((baseMsg.vip?: 0) > 0){
			// A VIP value of 3 selects the wider 23dp year icon. Any other positive value gets the
			// 15dp month icon, and a null VIP counts as 0 and shows nothing.
			val vipIcon = if (baseMsg.vip == 3) getVipYearDrawable() else getVipMonthDrawable()
			val vipTagSS = SpannableString(".")
			vipIcon.setBounds(0,0,DisplayUtils.dpToPx(if (baseMsg.vip == 3)23 else 15),DisplayUtils.dpToPx(15))
			vipTagSS.setSpan(CenteredImageSpan(vipIcon,ALIGN_BASELINE, DisplayUtils.dpToPx(3)),0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
			text.append(vipTagSS)
		}

		//守护标志
		baseMsg.guardType?.takeIf { it.toInt()>0 }?.toInt()?.let{ it ->
				//类型 1月 2季 3年
				val guardIcon = when(it){
					// Guard types other than 1, 2 or 3 fall back to the month icon. A null
					// drawable ends the chain, and no guard badge is appended.
					1 -> ContextCompat.getDrawable(BaseApplication.instance, R.drawable.public_guard_avatar_icon_month)
					2 -> ContextCompat.getDrawable(BaseApplication.instance, R.drawable.public_guard_avatar_icon_quarter)
					3 -> ContextCompat.getDrawable(BaseApplication.instance, R.drawable.public_guard_avatar_icon_year)
					else -> ContextCompat.getDrawable(BaseApplication.instance, R.drawable.public_guard_avatar_icon_month)
				}
				guardIcon?.let { icon -> Pair(icon,it) }
			}?.let {
				val guardIcon = it.first
				val state = it.second.toString()
				// The guard badge text is the type number itself, for example "2", and the span is
				// set over its first character only.
				val guardSS = SpannableString(state)
				guardIcon.setBounds(0,0,DisplayUtils.dpToPx(15),DisplayUtils.dpToPx(15))
				guardSS.setSpan(CenteredImageSpan(guardIcon,ALIGN_BASELINE, DisplayUtils.dpToPx(3), 0),0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
				text.append(guardSS)
			}

		//贵族等级标志
		baseMsg.nobility.takeIf { it.toInt()>0 }?.run {
			// The nobility badge appears only when a cached bitmap exists for that level. On a
			// cache miss, nothing is appended.
			DisplayUtils.getCachedBitmap(toInt())?.let { bitmap ->
				val nobilitySS = SpannableString(".")
				val drawableSS = BitmapDrawable(bitmap)
				drawableSS.run {
					setBounds(0, 0,
						DisplayUtils.dpToPx(42),
						DisplayUtils.dpToPx(16)
					)
				}
				nobilitySS.setSpan(CenteredImageSpan(drawableSS, ALIGN_BASELINE,DisplayUtils.dpToPx(3), -DisplayUtils.dpToPx(1)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
				text.append(nobilitySS)
			}
		}

		//排行榜标志

		if (baseMsg.topRank>0 && baseMsg.topType>0){
			//房间排行
			val rankTagDrawable = when (baseMsg.topType) {
				//type=1 日  type=3 总榜
				1 -> {
					//日榜 pos 1,2,3
					when (baseMsg.topRank) {
						// Only ranks 1 and 2 have their own images. Any other positive rank, such
						// as 7, shows the third-place image.
						1 -> {
							ContextCompat.getDrawable(BaseApplication.instance, R.drawable.public_room_tag_rank_day1)
						}
						2 -> {
							ContextCompat.getDrawable(BaseApplication.instance, R.drawable.public_room_tag_rank_day2)
						}
						else -> {
							ContextCompat.getDrawable(BaseApplication.instance, R.drawable.public_room_tag_rank_day3)
						}
					}
				}

				3 -> {
					when (baseMsg.topRank) {
						1 -> {
							ContextCompat.getDrawable(BaseApplication.instance, R.drawable.public_room_tag_rank_total1)
						}
						2 -> {
							ContextCompat.getDrawable(BaseApplication.instance, R.drawable.public_room_tag_rank_total2)
						}
						else -> {
							ContextCompat.getDrawable(BaseApplication.instance, R.drawable.public_room_tag_rank_total3)
						}
					}
				}
				else -> {
					// Top types other than 1 (daily) or 3 (overall) give a null drawable, so the
					// let below appends no rank badge.
					null
				}
			}
			rankTagDrawable?.let {
				val vipTagSS = SpannableString(".")
				it.setBounds(0,0,DisplayUtils.dpToPx(24), DisplayUtils.dpToPx(13))
				vipTagSS.setSpan(
					CenteredImageSpan(it,ALIGN_BASELINE, DisplayUtils.dpToPx(3), 0),
					0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
				)
				text.append(vipTagSS)
			}
		}


		//等级标志
		baseMsg.level?.takeIf { it.toInt()>=0 }?.toInt()?.run {
			// Level 0 passes the >= 0 test and gets a badge, while a null level gets none.
			val levelRes = ContextCompat.getDrawable(BaseApplication.instance, DisplayUtils.getLevelBg(this))

			// The leading spaces depend on the digit count. Level 7 becomes "   7" (4 characters)
			// and level 12 becomes "    12" (6 characters). The span covers the whole string, and
			// the number is passed to the span with an 11dp text size.
			val numText = if (this >= 10) "    $this" else "   $this"
			if (levelRes != null) {
				val levelSS = SpannableString(numText)
				levelRes.setBounds(0,0, dpToPx(36), dpToPx(14))
				levelSS.setSpan(
					CenteredImageSpan(
						levelRes, ALIGN_BASELINE,
						dpToPx(1),
						dpToPx(-1),
						true,
						textSize = dpToPx(11).toFloat(),
						textOffsetX = dpToPx(0).toFloat()
					),
					0, numText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
				)
				text.append(levelSS)
			}
		}

		//靓号标记
		baseMsg.beautifulAccountId?.run {
			try {
				if (isNotEmpty()){
					val levelRes = getGoodNumDrawable()
					val numText = "    $this"
					// The text size shrinks with the ID's length: 7 characters use 9sp, 8
					// characters use 8.5sp, and any other length uses 10sp.
					val textSize: Int = when (count()) {
						7 -> ConvertUtils.sp2px(9f);8 -> ConvertUtils.sp2px(8.5f)
						else -> ConvertUtils.sp2px(10f)
					}

					val levelSS = SpannableString(numText)
					// The good-number tag is 67x26dp, much larger than the other badges.
					levelRes.setBounds(0,0, dpToPx(67), dpToPx(26))
					levelSS.setSpan(
						CenteredImageSpan(
							levelRes, ALIGN_BASELINE,
							dpToPx(1),
							dpToPx(-1),
							true,
							textSize = textSize.toFloat(),
							textColor = ColorUtils.getColor(R.color.public_light_gold)
						),
						0, numText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
					)
					// Appending is the last step. If anything above throws, the catch prints the
					// error and the builder stays unchanged.
					text.append(levelSS)
				}
			}catch (e:Exception){
				e.printStackTrace()
			}
		}

	}



}
