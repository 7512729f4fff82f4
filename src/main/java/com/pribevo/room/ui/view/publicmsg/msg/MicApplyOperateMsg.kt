/*
 * Renders a mic-apply request in the public chat as the applicant's name in lavender, then the
 * request text, then a badge labelled agree or approved depending on hasOperate. The getter
 * rebuilds the span on every read, so changing hasOperate and reading again changes both the label
 * and the badge width. Tapping the badge while hasOperate is false sends an accept request through
 * checkMic using mRoomId and the msgId of mUserMicApplyMsg. It then posts ROOM_UPDATE_PUBLIC_MSG
 * carrying that msgId so this list item can be refreshed, and shows a toast.
 */
package com.pribevo.room.ui.view.publicmsg.msg

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.launchWithContext
import com.pribevo.common.service.model.room.voicechat.UserMicApplyMsg
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.commonsdk.view.spannable.CenteredImageSpan
import com.pribevo.room.R
import com.pribevo.room.data.room_scene.UpdateSceneBean
import ixvinix.MsgBadgeHelper

/**
 *
 * 上麦操作渲染
 */
open class MicApplyOperateMsg : BaseMsg {
    override val exhibitedText: SpannableStringBuilder
        get() {
            val spBuilder = SpannableStringBuilder()
            try {
                val nameBuilder = SpannableStringBuilder()
                // The name ends with a full-width colon, and the colour span covers only the name
                // and colon.
                val nameText = "$userName："
                nameBuilder.append(nameText)
                nameBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#BFAEFF")),
                    0,
                    nameText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spBuilder.append(nameBuilder)
                spBuilder.append(SpannableString(content))

                //是否已同意的图标
                val drawable = MsgBadgeHelper.getSelectedBackgroundDrawable()
                val span = SpannableString(TextFormatter.getStringRes(if (hasOperate) R.string.public_approved else R.string.public_agree))
                // The approved label gets a wider badge (45 dp) than agree (36 dp), and both are
                // 18 dp high.
                drawable.setBounds(
                    0,
                    0,
                    DisplayUtils.dpToPx(if (hasOperate) 45 else 36),
                    DisplayUtils.dpToPx(18)
                )
                val centerV = 0
                val centerH = 0
                val leftDp = 10
                val rightDp = 6
                val topDp = 6
                // All three paddings are converted through DisplayUtils.
                val imageSpan = CenteredImageSpan(
                    drawable,
                    DisplayUtils.dpToPx(rightDp),
                    centerV,
                    centerH,
                    true,
                    DisplayUtils.dpToPx(leftDp).toFloat(),
                    DisplayUtils.dpToPx(topDp).toFloat()
                )
                // The image span covers the whole label, and the click span below reuses that
                // range so the tap area matches the badge.
                span.setSpan(imageSpan, 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                //去上麦
                span.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Once hasOperate is true, taps do nothing.
                        if (!hasOperate) {
                            // The request body is built at tap time, before the launch, so it
                            // reads the current mRoomId and msgId; Gson writes a null msgId as
                            // JSON null.
                            val jsonObject = JsonObject()
                            jsonObject.addProperty("chatRoomId", mRoomId)
                            jsonObject.addProperty("result", 0)
                            jsonObject.addProperty("msgId", mUserMicApplyMsg?.msgId)
                            launchWithContext {
                                checkMic(jsonObject)
                                // This runs only after checkMic returns; if checkMic throws,
                                // neither the update nor the toast follows.
                                val update = UpdateSceneBean(
                                    itemType = PublicMsgType.MIC_OPERATE_MESSAGE,
                                    msgId = mUserMicApplyMsg?.msgId
                                )
                                LiveDataBus.post("ROOM_UPDATE_PUBLIC_MSG", update)
                                ToastHelper.showToast(TextFormatter.getStringRes(R.string.room_other_on_mic))
                            }
                        }
                    }
                }, span.getSpanStart(imageSpan), span.getSpanEnd(imageSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spBuilder.append(span)

            } catch (e: Exception) {
                e.printStackTrace()
            } catch (error: Throwable) {
            }
            return spBuilder
        }

    override val itemType: Int = PublicMsgType.MIC_OPERATE_MESSAGE

    var mUserMicApplyMsg:UserMicApplyMsg? = null

    /**
     * This string key is sent as chatRoomId, while the Int roomId given to the constructor goes
     * only to the superclass.
     */
    var mRoomId:String? = ""

    /**
     * Set from outside this class, since nothing here changes it.
     */
    var hasOperate = false;

    constructor() : super()

    constructor(
        content: String,
        memberId: Long,
        userName: String,
        grade: Int,
        sex: Boolean,
        roomId: Int,
        roomType: Int,
        userMicApplyMsg:UserMicApplyMsg?,
        roomIdKey:String?
    ) : super(memberId,userName,content,0,0,"","","",0,grade,false,sex,roomId,roomType,0) {
        this.mUserMicApplyMsg = userMicApplyMsg;
        this.mRoomId = roomIdKey;
    }
}
