/*
 * Models a chat-list entry that carries an emoji id and a random value on top of the sender's
 * profile data. The profile data is copied from a UserInfo into BaseMsg. The displayed text holds
 * only the sender's badges and a clickable "name：" prefix, and content is not appended here.
 */
package com.pribevo.room.ui.view.publicmsg.msg

import android.text.SpannableStringBuilder
import android.text.Spanned
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.TextFormatter
import ixvinix.ClickableNameSpan
import ixvinix.MsgBadgeHelper

class EmojiMsg : BaseMsg{
    override val itemType = 5

    var emojiId = 0
    var random = 0
    constructor() : super()

    /**
     * Missing userBaseInfo fields fall back to defaults: memberId 0, nick "", gender 1, level 0.
     * The userType == 2 flag becomes false when userBaseInfo is null.
     */
    constructor(emojiId: Int, random: Int, content: String, user: UserInfo, roomType: Int, isMySelf: Boolean, position: Int, beautifulType:Int ) : super(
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
        this.emojiId = emojiId
        this.random = random
        this.beautifulAccountId=user.userDressInfo?.beautifulAccountId
    }

    override val exhibitedText: SpannableStringBuilder
        get() {
            val ssb = SpannableStringBuilder()

            // If building badges or the span throws, the trace is printed and whatever ssb holds
            // so far is returned.
            try {
                MsgBadgeHelper.appendBadges(this@EmojiMsg, ssb)
                val name = SpannableStringBuilder()
                val nameStr = "${this.userName}："
                name.append(nameStr)
                // Take "Ann" as the name: nameStr becomes "Ann：" with length 4, so the clickable
                // span covers indices 0 to 4.
                name.setSpan(
                    ClickableNameSpan(this),
                    0,
                    nameStr.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                ssb.append(name)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ssb
        }
}
