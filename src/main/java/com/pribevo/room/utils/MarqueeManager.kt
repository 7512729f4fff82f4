package com.pribevo.room.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup

import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.commonsdk.view.spannable.CenteredImageSpan
import com.pribevo.room.R
import com.pribevo.room.data.room_scene.GoldEggRoomSceneBean
import com.pribevo.room.databinding.RoomMarqueeGoldEggBinding
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import app.welvoto.SvgaMemoryGuard
import ixvinix.MsgBadgeHelper
import kotlinx.coroutines.delay

class MarqueeManager {

    private suspend fun animatorStart() {
        // Exit starts only after the current item's duration; a null animator means nothing
        // starts.
        delay(getCurrentDuration())
        getExitAnimator()?.start()
    }

    private suspend fun delayedRefresh() {
        // Waits one second before asking for the next item.
        delay(1000)
        triggerShowNext()
    }

    class SvgaPlaybackCallback(
        private val onReady: () -> Unit,
        private val view: SVGAImageView,
        private val entity: SVGADynamicEntity
    ) : SvgaMemoryGuard() {
        override fun onError() {}

        override fun loadVideo(videoItem: SVGAVideoEntity) {
            try {
                // onReady runs before the drawable is set, and an exception from it also skips
                // setting the drawable.
                onReady()
                val drawable = SVGADrawable(videoItem, entity)
                view.setImageDrawable(drawable)
                view.Iii111l11i()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    class SvgaIconTarget(
        private val entity: SVGADynamicEntity
    ) : IIili.iiI1<Bitmap>() {
        override fun Illli(
            resource: Bitmap,
            transition: iiI11iiII.iill1l1<in Bitmap>?
        ) {
            // 将加载好的 Bitmap 注入 SVGA 中名为 "iconGift" 的图片占位符
            entity.setDynamicImage(resource, "iconGift")
        }

        override fun i11Iiil(errorDrawable: Drawable?) {
        }
    }
    class GiftIconLoader(
        private val context: Context,
        private val bean: GoldEggRoomSceneBean,
        private val binding: RoomMarqueeGoldEggBinding,
        private val view: View
    ) : () -> Unit {

        override fun invoke() = loadGiftIcon()

        private fun loadGiftIcon() {
            GlideImageLoader.loadBitmapWithDefaults(
                context,
                DisplayUtils.resolveImageUrl(bean.giftIcon),// 资源路径/url
                GiftIconTarget(bean, context, binding,view) // 处理加载成功后的图文拼接逻辑
            )
        }

        class GiftIconTarget(
            private val bean: GoldEggRoomSceneBean,
            private val context: Context,
            private val binding: RoomMarqueeGoldEggBinding,
            private val view: View
        ) : IIili.iiI1<Bitmap>() {

            override fun Illli(resource: Bitmap, transition: iiI11iiII.iill1l1<in Bitmap>?) {
                try {
                    val ssb = SpannableStringBuilder()

                    val expertText = SpannableString(TextFormatter.getFormattedString(R.string.room_gold_egg_floating_content1, bean.guestNick, bean.hammerName))

                    // Offsets assume the formatted text puts the nick at index 2 and the hammer
                    // name two characters after the nick ends; a nick of length 3 colors [2,5) and
                    // the hammer name starts at 7.
                    expertText.setSpan(ForegroundColorSpan(Color.parseColor("#FFE870")), 2, 2 + bean.guestNick.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    expertText.setSpan(ForegroundColorSpan(Color.parseColor("#FFE870")), 4 + bean.guestNick.length, 4 + bean.guestNick.length + bean.hammerName.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    ssb.append(expertText)

                    // A count of 1 or less adds no multi-hit suffix.
                    if (bean.times > 1) {
                        ssb.append("${bean.times}连砸 ")
                    }

                    val giftText = SpannableString(TextFormatter.getFormattedString(
                        R.string.room_gold_egg_floating_content2,
                        bean.giftNum,
                        bean.giftPrice,
                        bean.giftName
                    ))
                    // 蛋
                    val goldenEggDrawable = MsgBadgeHelper.instance.getGoldenEggDrawable()
                    goldenEggDrawable.setBounds(0, 0, DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(12))
                    // indexOf returns -1 if the placeholder is missing, so setSpan throws and the
                    // catch below leaves the banner text unchanged.
                    giftText.setSpan(CenteredImageSpan(goldenEggDrawable), giftText.indexOf("#GOLD"), giftText.indexOf("#GOLD") + "#GOLD".length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    // 礼物
                    val d = BitmapDrawable(context.resources, resource)
                    // The gift icon is drawn at 15 dp, larger than the 12 dp egg.
                    d.setBounds(0, 0, DisplayUtils.dpToPx(15), DisplayUtils.dpToPx(15))
                    giftText.setSpan(CenteredImageSpan(d), giftText.indexOf("#ICON"), giftText.indexOf("#ICON") + "#ICON".length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    ssb.append(giftText)

                    binding.banner.text = ssb
                    // Posted so the margins are computed from the view's measured width after
                    // layout rather than a possibly zero width.
                    view.post { adjustMarginsAndRelayout(binding, view) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }



            override fun i11Iiil(errorDrawable: Drawable?) {}

            private fun adjustMarginsAndRelayout(binding: RoomMarqueeGoldEggBinding, view: View) {
                val textlayoutParams = binding.banner.layoutParams as ViewGroup.MarginLayoutParams
                // Margins scale with the view width; a width of 1000 px gives a left margin of 175
                // and a right margin of 172.
                textlayoutParams.leftMargin = (view.width * 0.1757).toInt()
                textlayoutParams.rightMargin = (view.width * 0.1727).toInt()
                binding.banner.requestLayout()
                // Posted again so relayout runs after the requested layout has applied the new
                // margins.
                binding.banner.post { relayoutBanner(binding) }
            }

            private fun relayoutBanner(binding: RoomMarqueeGoldEggBinding) {
                binding.banner.relayout()
            }
        }
    }
}
