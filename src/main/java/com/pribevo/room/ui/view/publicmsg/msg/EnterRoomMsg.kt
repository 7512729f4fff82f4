/*
 * Models a chat-list entry announcing that a user has entered, holding an optional entrance effect
 * config and a firstRoom flag. exhibitedText builds the line in this order: badges, a clickable
 * "name：", the content, and a newcomer tag. The constructor resets firstRoom to 0, so the tag
 * appears only if a caller sets firstRoom to 1 after construction. The no-arg constructor leaves
 * effect null.
 */
package com.pribevo.room.ui.view.publicmsg.msg

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.pribevo.common.service.model.config.EnterRoomConfig
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.TextFormatter
import com.pribevo.room.R
import ixvinix.ClickableNameSpan
import ixvinix.MsgBadgeHelper

class EnterRoomMsg : BaseMsg {
    override val itemType = 2

    /**
     * 是否第一次进入房间
     */
    var firstRoom: Int = 0


    /**
     * 进场特效
     */
    var effect: EnterRoomConfig? = null

    constructor() : super()

    /**
     * roomType defaults to 0. Null profile fields get the same fallbacks as the other message
     * types: memberId 0, nick "", gender 1.
     */
    constructor(
        content: String,
        user: UserInfo,
        roomType: Int = 0,
        isMySelf: Boolean,
        position: Int,
        beautifulType: Int,
        effect: EnterRoomConfig
    ) : super(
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
    ) {
        this.effect = effect
        firstRoom= 0
        // Left null when the user has no dress info.
        beautifulAccountId=user.userDressInfo?.beautifulAccountId
    }

    override val exhibitedText: SpannableStringBuilder
        get() {
            val ssb = SpannableStringBuilder()

            try {
                MsgBadgeHelper.appendBadges(this@EnterRoomMsg, ssb)
                val name = SpannableStringBuilder()
                val nameStr = "${this.userName}："
                name.append(nameStr)
                // The false argument sets this name span apart from the one in EmojiMsg, which
                // passes only the message.
                name.setSpan(
                    ClickableNameSpan(this, false),
                    0,
                    nameStr.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                ssb.append(name)
                // Content follows directly after the "：" separator, with no space added.
                ssb.append(content)

                // Only the exact value 1 adds the tag; any other value, including other nonzero
                // values, skips it.
                if (firstRoom == 1) {
                    var ss = SpannableString(TextFormatter.getStringRes(R.string.room_enter_room_msg_newer))

                    var clickableSpan = ForegroundColorSpan(
                        Color.parseColor("#FFAEB7"))

                    ss.setSpan(clickableSpan, 0, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    // The true flag makes 13 a dip size, so the tag keeps its physical size across
                    // screen densities.
                    val textSize = AbsoluteSizeSpan(13, true)
                    ss.setSpan(textSize, 0, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    ssb.append(ss)
                }
            } catch (e: Exception) {
                // An exception drops every part not yet appended, but the partial builder is still
                // returned.
                e.printStackTrace()
            }
            return ssb
        }
}
