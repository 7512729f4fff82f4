/*
 * Renders a system message assembled from a list of typed pieces into one styled line: optional
 * badges and a clickable sender name, then coloured text, remote icons and fixed badge drawables
 * in list order. Remote icons come from a process-wide bitmap map in the companion. A miss returns
 * nothing and starts a background Glide load; its result is stored on the main thread, then the
 * map is trimmed to Glide's memory-cache budget. Because the text getter rebuilds on every access,
 * an icon missing at one render shows up in a later render once its load has finished. A failure
 * while building stops assembly and yields the text built so far.
 */
package com.pribevo.room.ui.view.publicmsg.msg

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.view.spannable.CenteredImageSpan
import com.pribevo.room.data.room_scene.DiySystemMsgBean
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ixvinix.ClickableNameSpan
import ixvinix.MsgBadgeHelper
import java.util.concurrent.ConcurrentHashMap

/**
 * The sender prefix is shown only when showSenderInfo is exactly true; null counts as false. The
 * profile fields come from the no-arg BaseMsg constructor, so they are blank unless set
 * afterwards.
 */
class DiySystemMsg(
    var contentList: ArrayList<DiySystemMsgBean>?,
    var showSenderInfo: Boolean?
) : BaseMsg() {

    /**
     * View type reported to the multi-type adapter so it picks this message's layout.
     */
    override val itemType: Int = 20

    var guideType: Int = 0
    var rankStatusMember: Int? = 0
    var rankStatusAnchor: Int? = 0

    /**
     * Recomputed on every read, so each call builds a fresh builder and can pick up icons cached
     * since the last read.
     */
    override val exhibitedText: SpannableStringBuilder get() {
        val spannableStringBuilder = SpannableStringBuilder()
        try {
            // The inner catch logs Exceptions. The outer catch swallows other Throwables without
            // logging. Either way the builder keeps whatever was appended before the failure, and
            // the remaining pieces are skipped.
            try {
                if (this.showSenderInfo == true) {
                    MsgBadgeHelper.appendBadges(this, spannableStringBuilder)
                    val userNameSS = SpannableStringBuilder()
                    val userNameStr: String = this.userName + "："
                    userNameSS.append(userNameStr)

                    val clickableNameSpan = ClickableNameSpan(this, false)

                    // The span covers the name plus the full-width colon, e.g. "Tom：" gives range
                    // 0..4, so the colon is clickable too.
                    userNameSS.setSpan(
                        clickableNameSpan,
                        0,
                        userNameStr.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableStringBuilder.append(userNameSS)
                }
                // A null or empty list adds nothing, leaving at most the sender prefix.
                this.contentList?.apply {
                    val resList = if (this.isEmpty()) null else this
                    if (resList != null) {
                        for (item in resList) {
                            when (item.type) {
                                1 -> { // 文本
                                    val itemSpan = SpannableString(item.content)
                                    val colorStr: String? = item.color
                                    // A null or empty colour keeps the default text colour. A
                                    // string that Color.parseColor rejects throws, which ends the
                                    // loop through the inner catch and drops this and every later
                                    // piece.
                                    val res = if (colorStr != null && colorStr.isNotEmpty()) colorStr else null
                                    res?.let {
                                        itemSpan.setSpan(
                                            ForegroundColorSpan(Color.parseColor(it)),
                                            0,
                                            itemSpan.length,
                                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                        )
                                    }
                                    spannableStringBuilder.append(itemSpan)
                                }
                                2 -> { // 图片
                                    // Draws only if the bitmap is already cached. On a miss this
                                    // piece is skipped for this render, while getRemoteImage
                                    // starts the download.
                                    getRemoteImage(item.icon)?.run {
                                        // The single "." is placeholder text that the image span
                                        // draws over. The remote icon is sized to 20×15 dp
                                        // regardless of the bitmap's own size.
                                        val anchor = SpannableString(".")
                                        val resDrawable = BitmapDrawable(this)
                                        resDrawable.setBounds(
                                            0,
                                            0,
                                            DisplayUtils.dpToPx(20),
                                            DisplayUtils.dpToPx(15)
                                        )
                                        val span = CenteredImageSpan(resDrawable)
                                        anchor.setSpan(
                                            span,
                                            0,
                                            anchor.length,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        spannableStringBuilder.append(anchor)
                                    }
                                }
                                3 -> { // 标识
                                    // A tag other than 1 or 2, like a type other than 1, 2 or 3,
                                    // appends nothing.
                                    when (item.tag) {
                                        1 -> { // 代币
                                            val drawable =
                                                MsgBadgeHelper.getTokenDrawable()
                                            val anchor = SpannableString(".")
                                            drawable.setBounds(
                                                0,
                                                0,
                                                DisplayUtils.dpToPx(12),
                                                DisplayUtils.dpToPx(12)
                                            )
                                            // The token badge is 12×12 dp and the golden egg below
                                            // is 20×20 dp; both use the same one-character
                                            // placeholder technique.
                                            val span = CenteredImageSpan(drawable, 0, 0)
                                            anchor.setSpan(
                                                span,
                                                0,
                                                anchor.length,
                                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                            spannableStringBuilder.append(anchor)
                                        }
                                        2 -> { // 金蛋
                                            val drawable =
                                                MsgBadgeHelper.getGoldenEggDrawable()
                                            val anchor = SpannableString(".")
                                            drawable.setBounds(
                                                0,
                                                0,
                                                DisplayUtils.dpToPx(20),
                                                DisplayUtils.dpToPx(20)
                                            )
                                            val span = CenteredImageSpan(drawable, 0, 0)
                                            anchor.setSpan(
                                                span,
                                                0,
                                                anchor.length,
                                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                            spannableStringBuilder.append(anchor)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }


            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } catch (e: Throwable) {
            // 其他错误忽略，返回已拼接的内容
        }


        // Returned even after a caught failure, so the caller always gets a possibly partial line
        // instead of an exception.
        return spannableStringBuilder
    }

    companion object {

        /**
         * Shared by all instances and keyed by the raw URL. Entries are dropped once the total
         * bitmap size exceeds Glide's memory cache size.
         */
        private val iconBitmaps = ConcurrentHashMap<String, Bitmap>()

        /**
         * Computed once on first use from Glide's device-based memory-cache estimate, then reused
         * as the byte ceiling for iconBitmaps.
         */
        private val maxIconBytes: Long by lazy {
            MemorySizeCalculator.Builder(BaseApplication.instance).build().memoryCacheSize.toLong()
        }

        /**
         * Sums the bytes of all cached bitmaps, then removes entries in the map's iteration order
         * until the total is at or below maxIconBytes. The just-added key is never removed.
         * Example: ceiling 100, A=60 and B=50 with keep=B gives total 110, so A is dropped and the
         * loop stops at 50. If the kept bitmap alone exceeds the ceiling, everything else is
         * removed and it still stays.
         */
        private fun trimIconBitmaps(keep: String) {
            var total = iconBitmaps.values.sumOf { it.allocationByteCount.toLong() }
            val iterator = iconBitmaps.entries.iterator()
            while (total > maxIconBytes && iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.key == keep) continue
                total -= entry.value.allocationByteCount
                iterator.remove()
            }
        }

        /**
         * Null or empty URLs return null at once. Otherwise it returns the cached bitmap, or
         * returns null after launching a load. The caller must render again later to see the
         * image.
         */
        fun getRemoteImage(url: String?): Bitmap? {
            val res = if (url != null && url.isNotEmpty()) url else null
            res?.run {
                iconBitmaps[this]?.let {
                    return it
                }

                // 缓存中没有，则异步请求图片
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // submit().get() blocks this IO thread until Glide finishes. Int.MIN_VALUE
                        // for both sizes is Glide's SIZE_ORIGINAL, so the bitmap keeps its source
                        // dimensions. A failed load throws and is only logged, leaving no cache
                        // entry, so a later call tries again.
                        val bitmap = withContext(Dispatchers.IO) {
                            Glide.with(BaseApplication.instance)
                                .asBitmap()
                                .load(DisplayUtils.resolveImageUrl(this@run))
                                .apply(RequestOptions().override(
                                    Int.MIN_VALUE,
                                    Int.MIN_VALUE
                                ))
                                .submit()
                                .get()
                        }
                        // The store and trim run together on the main thread, so the trim always
                        // sees the new entry and keeps it.
                        withContext(Dispatchers.Main) {
                            // 设置值
                            iconBitmaps[this@run] = bitmap
                            trimIconBitmaps(this@run)
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }

            // Reached on every miss and for null or empty URLs.
            return null
        }
    }

}
