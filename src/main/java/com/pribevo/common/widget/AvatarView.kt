/*
 * Shows an avatar image that can be overlaid with a nobility decoration 1.34 times its size and
 * centred over it. setNobility defers work with post, because the decoration size is taken from
 * this view's measured width and height. applyNobilityLevel then rebuilds the decoration, or
 * retries a failed animation load. refreshNobility looks up the config whose effectId matches the
 * level in ConfigCache.enterRoomAnimTypes. It then builds either a Glide-loaded static ImageView
 * or an SVGA animation, and disables clipping up the parent chain so the overhang stays visible.
 */
package com.pribevo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.pribevo.common.service.model.config.EnterRoomConfig
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.image.GlideImageLoader
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import app.welvoto.SvgaMemoryGuard
import java.net.URL

class AvatarView : FrameLayout {
    /**
     * The current decoration, or null when the level is zero or below or has just changed.
     */
    var nobilityView: View? = null
    /**
     * Set by refreshNobility and read by disableClipping to decide how far up the hierarchy
     * clipping must be turned off.
     */
    private var scaledWidth = 0
    private var scaledHeight = 0
    private var nobilityLevel = 0
    /**
     * Overwritten by every refreshNobility with the matched config's effectIcon, so it becomes
     * null when no config matches the level.
     */
    var avatarUrl: String? = null
    val avatarView = ImageView(getContext())
    /**
     * Read only when a decoration is rebuilt, so changing it affects the next level change, not
     * the current decoration.
     */
    private var isStaticImage = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    init {
        avatarView.setLayoutParams(LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(avatarView)
    }

    private fun loadSvga(view: SVGAImageView, url: String?) {
        // A malformed URL throws here and is only printed, which leaves the view without a
        // drawable; applyNobilityLevel retries in that case.
        try {
            val parser = SVGAParser(getContext())
            parser.decodeFromURL(URL(DisplayUtils.resolveImageUrl(url)), SvgaCallback(view))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private class SvgaCallback(private val view: SVGAImageView) : SvgaMemoryGuard() {
        /**
         * Decoding errors are ignored in onError, so the view simply stays blank.
         */
        override fun loadVideo(videoItem: SVGAVideoEntity) {
            view.setImageDrawable(SVGADrawable(videoItem))
            view.startAnimation()
        }

        override fun onError() {}
    }

    private fun refreshNobility() {
        val enterRoomConfigs: List<EnterRoomConfig>? = ConfigCache.enterRoomAnimTypes
        val nobilityConfig =
            enterRoomConfigs?.firstOrNull { it.effectId == nobilityLevel }
        avatarUrl = nobilityConfig?.effectIcon
        val url = nobilityConfig?.url
        val nobilityView: ImageView
        // Falls back to a static image when static mode is on or the config has no animation URL;
        // with an empty effectIcon the ImageView stays empty.
        if (isStaticImage || StringUtils.isEmpty(url)) {
            nobilityView = ImageView(this.context)

            if (!StringUtils.isEmpty(avatarUrl)) {
                try {
                    val context = this.context
                    if (context != null) {
                        GlideImageLoader.loadImageWithPlaceholderDefaults(context,
                            avatarUrl,
                            nobilityView)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            nobilityView = SVGAImageView(this.context)
            nobilityView.loops = 0
            nobilityView.clearsAfterStop = true
            nobilityView.fillMode = SVGAImageView.FillMode.Forward
            loadSvga(nobilityView, DisplayUtils.resolveImageUrl(url))
        }
        // 装饰视图放大 1.34 倍并以头像为中心
        scaledWidth = (1.34f * this.width).toInt()
        scaledHeight = (1.34f * this.height).toInt()
        val params = LayoutParams(scaledWidth, scaledHeight)
        nobilityView.layoutParams = params
        nobilityView.x = -(scaledWidth - this.width) / 2f
        nobilityView.y = -(scaledHeight - this.height) / 2f
        addView(nobilityView)
        this.nobilityView = nobilityView
        if (parent is ViewGroup) {
            disableClipping(this, true)
        }
    }

    // 关闭裁剪，父布局比放大后的尺寸小时继续向上处理
    private fun disableClipping(v: ViewGroup, expand: Boolean) {
        v.clipChildren = false
        v.clipToPadding = false
        // The flag passed up comes from v's own size. From this view it is always true while the
        // width is above zero, and climbing stops just above the first ancestor that is at least
        // as large as the scaled size.
        if (v.parent is ViewGroup && expand) {
            disableClipping(
                v.parent as ViewGroup,
                v.width < scaledWidth || v.height < scaledHeight
            )
        }
    }

    private fun applyNobilityLevel(level: Int, view: AvatarView) {
        // A new level always removes the old decoration first; only a level above zero builds a
        // replacement.
        if (level != view.nobilityLevel) {
            view.nobilityLevel = level
            view.removeView(view.nobilityView)
            view.nobilityView = null
            if (level > 0) {
                view.refreshNobility()
            }
        } else {
            // Same level: only an animated decoration that never received a drawable is reloaded,
            // and a static one is left untouched.
            val nobilityViewTmp = view.nobilityView
            if (nobilityViewTmp is SVGAImageView && nobilityViewTmp.drawable == null) {
                view.loadSvga(nobilityViewTmp,
                    ConfigCache.enterRoomAnimTypes?.firstOrNull { it.effectId == view.nobilityLevel }?.url)
            }
        }
    }

    fun setNobility(level: Int) {
        // 通过 post 延后执行，尺寸计算需要用到 width 和 height
        this.post{
            applyNobilityLevel(level, this)
        }

    }

    fun setStaticImage(staticImage: Boolean) {
        // Only stored; no rebuild happens until a different level is applied.
        isStaticImage = staticImage
    }
}
