/*
 * Builds one tappable icon for the public chat list that prompts the viewer to send a gift, follow
 * a member, or open the golden egg game, chosen by matching guideType against GuideMsgType values.
 * The exhibitedText getter rebuilds the span on every read. It picks a drawable, scales it to a
 * fixed dp height, and wraps a one-character placeholder in an image span with a click span over
 * the same character. A tap posts a LiveDataBus event, or for the follow case runs a follow
 * request inside launchWithContext and broadcasts the new status.
 */
package com.pribevo.room.ui.view.publicmsg.msg

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.launchWithContext
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.commonsdk.view.spannable.CenteredImageSpan
import com.pribevo.room.R
import com.pribevo.room.data.UpdateFollowStatusBean

/**
 *
 * 引导送礼、关注、砸蛋等
 */
open class GuideMsg constructor(private var guideType: Int, memberId: Long = 0L) :
    BaseMsg() {

    override val exhibitedText: SpannableStringBuilder
        get() {
            val spBuilder = SpannableStringBuilder()
            try {
                // Any guideType other than 1, 2 or 3 gives null, so the getter returns an empty
                // builder.
                val drawable = when (guideType) {
                    GuideMsgType.GIFT.value -> {
                        ContextCompat.getDrawable(
                            BaseApplication.instance,
                            R.drawable.room_msg_guide_gift
                        )
                    }
                    GuideMsgType.FOLLOW.value -> {
                        ContextCompat.getDrawable(
                            BaseApplication.instance,
                            R.drawable.room_msg_guide_follow
                        )
                    }
                    GuideMsgType.GOLDEN_EGG.value -> {
                        ContextCompat.getDrawable(
                            BaseApplication.instance,
                            R.drawable.room_msg_guide_golden_egg
                        )
                    }
                    else -> null
                }

                drawable?.let {
                    val span = SpannableString(".")
                    val width = it.intrinsicWidth
                    val height = it.intrinsicHeight
                    // Width is scaled to keep the drawable's aspect ratio at imageHeight dp, and
                    // multiplying before dividing keeps integer precision; a 60x30 intrinsic icon
                    // with dpToPx(26) = 78 gets bounds 156x78.
                    it.setBounds(0, 0, DisplayUtils.dpToPx(imageHeight) * width / height, DisplayUtils.dpToPx(imageHeight))
                    val imageSpan = CenteredImageSpan(it)
                    span.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // The click span uses the image span's own range (0 to 1), so the whole icon
                    // is the tap target.
                    span.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            when (guideType) {
                                GuideMsgType.GIFT.value -> {
                                    LiveDataBus.post("SHOW_SEND_GIFT_DIALOG", 0L)
                                }
                                GuideMsgType.FOLLOW.value -> {
                                    launchWithContext {
                                        val jsonObject = JsonObject()
                                        jsonObject.addProperty("targetId", memberId)
                                        jsonObject.addProperty("followType", 1)
                                        // Source falls back to 0 when roomType is null.
                                        jsonObject.addProperty("source", roomType ?: 0)

                                        val result = updateFollow(jsonObject)
                                        // Only a positive followStatus shows the toast and posts
                                        // UPDATE_FOLLOW_STATUS; a status of zero or below does
                                        // nothing.
                                        if (result.data.followStatus > 0) {
                                            ToastHelper.showToast(TextFormatter.getStringRes(R.string.room_follow_success))

                                            LiveDataBus.post(
                                                "UPDATE_FOLLOW_STATUS",
                                                UpdateFollowStatusBean(
                                                    operateId = UserPrefs.getCurrentUserId(),
                                                    targetId = memberId,
                                                    followStatus = result.data.followStatus
                                                )
                                            )
                                        }
                                    }
                                }
                                GuideMsgType.GOLDEN_EGG.value -> {
                                    LiveDataBus.post("OPEN_GOLDEN_EGG_GAME", true)
                                }
                            }

                        }
                    }, span.getSpanStart(imageSpan), span.getSpanEnd(imageSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    spBuilder.append(span)
                }
            } catch (e: Exception) {
                // Any failure returns whatever was appended so far, usually an empty builder;
                // other Throwables are swallowed without logging.
                e.printStackTrace()
            } catch (error: Throwable) {
            }
            return spBuilder
        }

    private val imageHeight = 26

    override val itemType: Int = PublicMsgType.GUIDE_MESSAGE

    init {
        // Constructor parameters are not visible inside the exhibitedText getter, so the follow
        // request reads the inherited memberId set here; with the default 0L the request targets
        // id 0.
        this.memberId = memberId
    }
}
