/*
 * Builds the public-chat line for a gift event: sender badges and a clickable sender name, the
 * "send to" text, the receivers or an all-mic label, then the count and gift name with the gift
 * icon. The constructor flattens a UserInfo into BaseMsg's fields, falling back to 0, empty text
 * or gender 1 when the base info is absent. Icons come from a process-wide bitmap cache that
 * getGiftImage fills in the background. The first build of a gift line therefore has no icon, and
 * later reads of exhibitedText pick it up. exhibitedText is rebuilt from scratch on every read.
 */
package com.pribevo.room.ui.view.publicmsg.msg

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.pribevo.common.service.model.gift.GiftBean
import com.pribevo.common.service.model.gift.GiftMemberInfo
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.view.spannable.CenteredImageSpan
import com.pribevo.room.R
import com.bumptech.glide.request.RequestOptions
import ixvinix.ClickableNameSpan
import ixvinix.MsgBadgeHelper
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * giftId is parsed as an Int only when the text is built, and fullMic equal to 1 replaces the
 * receiver list with the all-mic label.
 */
class GiftMsg(
    content: String,
    user: UserInfo,
    msgType: Int,
    isOwner: Boolean,
    roomType: Int,
    roomFlag:Int,
    val giftId: String,
    val giftCount: Int,
    val fullMic: Int,
    val receiveUserList: ArrayList<GiftMemberInfo>?,
    val isShowBarrage: Int = 0, // 是否展示弹幕礼物
    val mentionName: String? = null //展示提及名字
) : BaseMsg(
    user.userBaseInfo?.memberId ?: 0L,
    user.userBaseInfo?.nick ?: "",
    content,
    user.userBaseInfo?.isVip ?: 0,
    user.userBaseInfo?.gender ?: 1,
    user.userBaseInfo?.icon ?: "",
    user.userBaseInfo?.locationCity ?: "",
    TextFormatter.formatDatePrefix(user.userBaseInfo?.birth, true),
    user.userBaseInfo?.level ?: 0,
    msgType,
    user.userBaseInfo?.userType == 2,
    isOwner,
    roomType, roomFlag,user.userBaseInfo?.nobilityLevel ?: 0,
) {
    companion object {
        /**
         * 圖片緩存
         */
        private val gifIconBitmaps = ConcurrentHashMap<Int, Bitmap>()

        /**
         * Returns the cached bitmap for the gift id at once, or returns null while a fetch starts
         * on the IO dispatcher. The bitmap is stored on the main thread after loading, so a caller
         * only sees it on a later call. Each call made before the load finishes starts its own
         * fetch. A failed load is printed and leaves the cache empty, so the next call tries
         * again.
         */
        fun getGiftImage(giftInfo: GiftBean): Bitmap? {
            if (gifIconBitmaps[giftInfo.giftId] == null) {
                // 获取图标
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val iconBitmap = withContext(Dispatchers.IO) {
                            // Blocks this IO coroutine until Glide delivers the bitmap; the
                            // Int.MIN_VALUE override asks for the image at its original size.
                            val iconBitmap = Glide.with(BaseApplication.instance)
                                .asBitmap()
                                .load(DisplayUtils.resolveImageUrl(giftInfo.icon))
                                .apply(RequestOptions().override(Int.MIN_VALUE, Int.MIN_VALUE))
                                .submit()
                                .get()
                            iconBitmap
                        }
                        withContext(Dispatchers.Main) {
                            gifIconBitmaps.put(giftInfo.giftId, iconBitmap)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                return null
            } else {
                return gifIconBitmaps[giftInfo.giftId]
            }
        }
    }

    override val itemType: Int = 3

    init {
        this.beautifulAccountId = user.userDressInfo?.beautifulAccountId
    }

    /**
     * Sender fields fall back to an empty string when the base name or icon is null.
     */
    val sendName: String = userName ?: ""
    val sendPortrait: String = userIcon ?: ""

    private fun getNickName(
        isAnchor: Boolean,
        roomType: Int?, // 房间类型
        nick: String?
    ): String? {
        // A receiver who is the room owner is shown with the anchor label in place of their nick.
        return if (isAnchor) {
            TextFormatter.getStringRes(R.string.room_anchor)
        } else {
            nick
        }
    }
    override val exhibitedText: SpannableStringBuilder get() {
        val content = SpannableStringBuilder()
        try {

            // A gift id not found in ConfigCache yields an empty line. A non-numeric giftId makes
            // parseInt throw NumberFormatException, which the catch prints while the finally still
            // returns the text built so far.
            val giftInfo = ConfigCache.findGift(Integer.parseInt(giftId)) ?: return content
            MsgBadgeHelper.appendBadges(this, content)
            var builder: SpannableStringBuilder = SpannableStringBuilder()
            val nickName: String = "${userName}："
            builder.append(nickName)
            // The whole "nick：" run, colon included, is one clickable span built from this
            // message.
            builder.setSpan(
                ClickableNameSpan(this),
                0, nickName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            content.append(builder)
            content.append(TextFormatter.getStringRes(R.string.room_send_to))

            builder = SpannableStringBuilder()

            if (fullMic == 1) {
                var nickName: String = TextFormatter.getStringRes(R.string.room_all_mic_user)
                builder.append(nickName)

                builder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            BaseApplication.instance,
                            R.color.public_gold_text
                        )
                    ),
                    0, nickName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {
                receiveUserList?.let { receiveUsers ->
                    if (receiveUsers.isNotEmpty()) {
                        // Every receiver except the last gets a trailing 、, so receivers A, B and
                        // C render as A、B、C. Each name is colored by that receiver's own gender.
                        receiveUsers.forEachIndexed { index, toUserItem ->
                            val nickName: String?
                            val user = toUserItem!!
                            // The owner id is compared in string form, because the receiver's
                            // memberId is checked against its toString result.
                            val roomOwnerUserId: Long? = anchorInfo?.userBaseInfo?.memberId
                            if (index != receiveUsers.size - 1) {
                                nickName = "${
                                    getNickName(
                                        user.memberId == roomOwnerUserId.toString(),
                                        roomType,
                                        user.nick
                                    )
                                }、"
                            } else {
                                nickName =
                                    getNickName(
                                        user.memberId == roomOwnerUserId.toString(),
                                        roomType,
                                        user.nick
                                    )
                            }

                            // Gender 1 picks the girl name color, and null or any other value
                            // picks the boy color.
                            var text = SpannableString(nickName)
                            text.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        BaseApplication.instance,
                                        if (user.gender != null && user.gender == 1) R.color.public_girl_name else R.color.public_boy_name
                                    )
                                ),
                                0,
                                nickName?.length ?: 0,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            builder.append(text)
                        }
                    }
                }
            }
            content.append(builder)

            builder = SpannableStringBuilder()

            // For example, giftCount 3 and a gift named Rose give "3个Rose".
            builder.append("${giftCount}个${giftInfo.name}")
            getGiftImage(giftInfo)?.let {
                val iconDrawable = BitmapDrawable(it)
                iconDrawable.setBounds(
                    0,
                    0,
                    DisplayUtils.dpToPx(20),
                    DisplayUtils.dpToPx(15)
                )
                // The literal $ICON text is a placeholder that CenteredImageSpan draws over at
                // 20×15 dp. It is appended only when the bitmap is already in the cache.
                builder.append("\$ICON")
                builder.setSpan(
                    CenteredImageSpan(iconDrawable),
                    builder.indexOf("\$ICON"),
                    builder.indexOf("\$ICON") + "\$ICON".length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            content.append(builder)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            // Returning from finally hands back the partly built text after any caught exception,
            // so the view still gets the segments appended before the failure.
            return content
        }
    }
}
