/*
 * Builds one public-chat line from a user record, passing each missing profile field to the base
 * message as a default such as 0, an empty string or gender 1. The displayed text is rebuilt on
 * every read of exhibitedText: badges first, then the clickable sender name, then the message
 * content. The content may be tinted with the sender's nobility speaking color and may have one
 * mention highlighted. Any exception thrown while building is caught, so a partly built line can
 * be returned.
 */
package com.pribevo.room.ui.view.publicmsg.msg

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.room.R

import ixvinix.ClickableNameSpan
import ixvinix.MsgBadgeHelper

/**
 * Description: 普通消息布局
 */
open class TextMsg(
    content: String,
    user: UserInfo,
    assistant: Int,
    hasHonor: Boolean,
    sos: Int,
    forbid: Int,
    val anchorMemberId: Long,
    val anchorNick: String,
    val isShowBarrage:Int=0,
    val mentionName: String? = null
) : BaseMsg(
    memberId = user.userBaseInfo?.memberId?:0L,
    userName = user.userBaseInfo?.nick?:"",
    content = content,
    vip = user.userBaseInfo?.isVip?:0,
    gender = user.userBaseInfo?.gender?:1,
    userIcon = user.userBaseInfo?.icon?:"",
    city = user.userBaseInfo?.locationCity?:"",
    constellation = TextFormatter.formatDatePrefix(user.userBaseInfo?.birth, true),
    level = user.userBaseInfo?.level?:0,
    guardType = assistant,
    official = user.userBaseInfo?.userType==2,
    manager = hasHonor,
    topRank = sos,
    topType = forbid,
    nobility=user.userBaseInfo?.nobilityLevel?:0
) {
    init {
        // Copied once at construction and may stay null when the user has no dress info.
        beautifulAccountId = user.userDressInfo?.beautifulAccountId

    }
    /**
     * No caching: each read makes a new builder, so config changes show up on the next read.
     */
    override val exhibitedText: SpannableStringBuilder
        get() {
            val exhibitedText = SpannableStringBuilder()
            try {
                MsgBadgeHelper.appendBadges(this, exhibitedText)

                val builder = SpannableStringBuilder()
                // The click span covers the name and the trailing full-width colon.
                val nameStr = "$userName："
                builder.append(nameStr)
                builder.setSpan(ClickableNameSpan(this, false), 0, nameStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                exhibitedText.append(builder)

                val span = SpannableString(content)
                // A level of 0 or less, or one not found by ConfigCache, leaves the content
                // uncolored.
                if (nobility>0){
                    val config=ConfigCache.findNobilityLevel(nobility)
                    if (config!=null){
                         // An empty color string becomes null, so parseColor is skipped; a
                         // malformed one throws and is caught below.
                         config.speakColor?.let {
                            if(it.isNullOrEmpty()) null else it
                              }?.run {
                                  span.setSpan(ForegroundColorSpan(Color.parseColor(this)), 0, span.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                              }

                    }
                }
                //高亮被@的昵称
                mentionName?.takeIf { span.contains("@$it") }?.let {
                    // Only the first occurrence is colored. For example, mention "Li" in "hi @Li!"
                    // gives start 3 and end 3+2+1=6, which covers "@Li".
                    span.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(BaseApplication.instance, R.color.public_mention_name)),
                        span.indexOf("@$it"),
                        span.indexOf("@$it") + it.length+1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                // If an earlier step throws, this append is skipped and only the badges and name
                // remain.
                exhibitedText.append(span)
            } catch (e: Exception) {
                e.printStackTrace()
            }catch (t: Throwable){}
            return exhibitedText
        }

    override val itemType: Int = 4
}
