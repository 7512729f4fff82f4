/*
 * Models a chat-list entry showing a sender's name in yellow, then the content with an optional
 * @mention highlight. While hasFollow is false, it also adds a clickable follow button. The button
 * is drawn as a CenteredImageSpan over the button string. Tapping it sends a follow request with
 * memberId as the target; a positive followStatus in the response leads to a scene-update event, a
 * success toast and a follow-status event, posted in that order. hasFollow is not changed in this
 * file, so the button shows for as long as the flag stays false.
 */
package com.pribevo.room.ui.view.publicmsg.msg

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.mine.OpFollowBean
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.commonsdk.view.spannable.CenteredImageSpan
import com.pribevo.room.R
import com.pribevo.room.data.UpdateFollowStatusBean
import com.pribevo.room.data.room_scene.UpdateSceneBean
import ixvinix.MsgBadgeHelper

open class FollowOperateMsg : BaseMsg {
    override val itemType = 7
    /**
     * Null from the no-arg constructor, which turns off mention highlighting.
     */
    val mentionName: String?
    var hasFollow = false
    constructor() : super() {
        mentionName = null
    }

    constructor(content: String, user: UserInfo, roomType: Int, isMySelf: Boolean, position: Int, beautifulType: Int,mentionName:String?=null) : super(
        user.userBaseInfo?.memberId ?: 0,
        user.userBaseInfo?.nick ?: "",
        content,
        user.userBaseInfo?.isVip ?: 0,
        user.userBaseInfo?.gender ?: 1,
        user.userBaseInfo?.icon ?: "",
        user.userBaseInfo?.locationCity ?: "",
        TextFormatter.formatDatePrefix(user.userBaseInfo?.birth, true),
        user.userBaseInfo?.level ?: 0,
        roomType,
        user.userBaseInfo?.userType == 2,
        isMySelf,
        position,
        beautifulType,
        user.userBaseInfo?.nobilityLevel ?: 0
    ){
        this.mentionName=mentionName
    }

    override val exhibitedText: SpannableStringBuilder
        get() {
            val ssb = SpannableStringBuilder()

            try {
                val name = SpannableStringBuilder()
                val nameStr = "${this.userName}："
                name.append(nameStr)
                name.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFE07B")),
                    0,
                    nameStr.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                ssb.append(name)

                val ss = SpannableString(content)
               // 设置@人的高亮颜色
                if(mentionName!=null&&ss.contains("@$mentionName")){
                    ss.setSpan(ForegroundColorSpan(
                        ContextCompat.getColor(
                            BaseApplication.instance,
                            R.color.public_mention_name
                        )),
                        ss.indexOf("@$mentionName"),
                        ss.indexOf("@$mentionName") + (mentionName.length + 1),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }


                ssb.append(ss)

                // Inside this branch hasFollow is false, so each conditional below picks the
                // not-followed option: the room_follow string, a 36dp-wide background and a span
                // end of 2. That string must have at least 2 characters; otherwise setSpan throws,
                // and the catch drops the button.
                if(!hasFollow){
                    val drawable: Drawable = MsgBadgeHelper.getSelectedBackgroundDrawable()
                    val ss2 = SpannableString(TextFormatter.getStringRes(if (hasFollow) R.string.room_follow_ok else R.string.room_follow))
                    // The bounds fix the background at 36dp by 18dp before it is wrapped in the
                    // image span.
                    drawable.setBounds(0, 0, DisplayUtils.dpToPx(if (hasFollow) 45 else 36), DisplayUtils.dpToPx(18))
                    val icon = CenteredImageSpan(drawable, DisplayUtils.dpToPx(6),0,0, true, DisplayUtils.dpToPx(10).toFloat(), DisplayUtils.dpToPx(6).toFloat())
                    ss2.setSpan(icon, 0, if (hasFollow) 3 else 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The click span reuses the icon span's start and end, so the tappable area
                    // matches the drawn button exactly.
                    ss2.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            RequestLauncher.launchWithContext(this) {
                                val params = JsonObject()
                                // The request parameters are memberId as targetId, followType 1
                                // and source roomType, with 0 when roomType is null.
                                params.addProperty("targetId", memberId)
                                params.addProperty("followType", 1)
                                params.addProperty("source", roomType ?: 0)
                                updateFollow(params).apply {
                                    // data is cast to OpFollowBean. A followStatus of 0 or below
                                    // posts no event and shows no toast.
                                    if ((this.data as OpFollowBean).followStatus > 0) {
                                        // The first value, 7, equals this class's itemType, and
                                        // the event carries the sender's id with the new status.
                                        LiveDataBus.post(
                                            "ROOM_UPDATE_PUBLIC_MSG", UpdateSceneBean(
                                                7, memberId, this.data.followStatus
                                            )
                                        )
                                        ToastHelper.showToast(TextFormatter.getStringRes(R.string.room_follow_success))

                                        // The second event pairs the current user's id with the
                                        // followed memberId and the returned status.
                                        LiveDataBus.post(
                                            "UPDATE_FOLLOW_STATUS", UpdateFollowStatusBean(
                                                UserPrefs.getCurrentUserId(),
                                                memberId,
                                                this.data.followStatus
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }, ss2.getSpanStart(icon), ss2.getSpanEnd(icon),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    ssb.append(ss2)
                }


            } catch (e: Exception) {
                // Exceptions, including a failed span range, are printed, and the text built so
                // far is returned.
                e.printStackTrace()
            }
            return ssb
        }
}
