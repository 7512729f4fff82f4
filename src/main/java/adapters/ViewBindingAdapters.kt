/*
 * Data-binding adapters that turn layout attributes into image loads, backgrounds and wave
 * animation state. The image adapters follow one path: they resolve the target ImageView (the view
 * itself or the inner image of an AvatarView), return silently for any other view type, then
 * either show a fallback image or pass the resolved URL to Glide or GlideImageLoader. Within
 * bindSeatImage, the ImageView's tag holds the last URL it loaded so a rebind with the same URL
 * skips the reload, and each other branch clears the tag so a later URL is not skipped. JvmName
 * exposes these functions to Java as the class ViewBindingAdapters.
 */
@file:JvmName("ViewBindingAdapters")

package adapters

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.pribevo.common.R
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.UserPrefs
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.common.widget.AvatarView
import com.pribevo.common.widget.RoomWaveView

/**
 * With requireAll = false, any of the three attributes may be absent and then arrives as null;
 * only round == true switches to the avatar placeholder and a rounded or circular crop.
 */
@BindingAdapter(value = ["imgUrl", "round", "roundRadius"], requireAll = false)
fun bindImageUrl(
    view: View,
    imgUrl: String?,
    round: Boolean?,
    roundRadius: Int?
) {

    // 1. 根据 View 类型，提取真正用于展示图片的 ImageView
    val imageView = when (view) {
        is ImageView -> view
        is AvatarView -> view.avatarView
        else -> null
    }
    // A view that is neither ImageView nor AvatarView gets no image at all.
    if (imageView == null) {
        return
    }

    // The placeholder is chosen before the URL check so a blank URL shows the same image Glide
    // shows while loading; round null or false gives the generic icon.
    val placeholderRes = if (round == true) {
        R.drawable.public_default_avatar
    } else {
        R.drawable.public_default_icon
    }

    // 3. URL 为空：直接设置占位图，并返回
    if (imgUrl.isNullOrBlank()) {
        imageView.setImageResource(placeholderRes)
        return
    }

    // 4. 构造统一的 Glide 请求
    val builder: RequestBuilder<Drawable> = Glide
        .with(imageView)
        .load(DisplayUtils.resolveImageUrl(imgUrl))
        .transition(
            // 使用交叉淡入的过渡动画
            DrawableTransitionOptions.withCrossFade(
                DrawableCrossFadeFactory.Builder()
                    .setCrossFadeEnabled(true)
                    .build()
            )
        )
        .placeholder(placeholderRes)

    // 5. 根据 round / roundRadius 决定是否使用圆角属性
    if (round == true) {
        if (roundRadius != null) {
            // roundRadius is in dp, so it becomes pixels at the screen density, for example 8 dp
            // at density 3 gives 24 px.
            val px = SizeUtils.dp2px(roundRadius.toFloat())
            builder.apply(
                RequestOptions
                    .bitmapTransform(RoundedCorners(px))
            ).into(imageView)
        } else {
            // round == true without a radius falls back to a full circle crop.
            builder.apply(
                RequestOptions
                    .bitmapTransform(CircleCrop())
            ).into(imageView)
        }
    } else {
        builder.into(imageView)
    }
}

/**
 * A missing nobility value is passed on as 0.
 */
@BindingAdapter("nobility")
fun bindNobility(view: AvatarView, nobility: Int?) {
    view.setNobility(nobility ?: 0)
}

@BindingAdapter(value = ["starIcon"], requireAll = false)
fun bindStarIcon(view: View, starIcon: Drawable?) {
    // The background depends only on UserPrefs.isGameReview(), read each time the binding runs.
    if (UserPrefs.isGameReview()) {
        view.setBackgroundResource(R.drawable.public_star1)
    } else {
        view.setBackgroundResource(R.drawable.public_star)
    }
}

/**
 * With requireAll = true, this adapter runs only where a layout sets all four attributes.
 */
@BindingAdapter(
    requireAll = true,
    value = ["imageUrl", "error", "isLocked", "isNoBody"]
)
fun bindSeatImage(
    view: View,
    url: String?,
    errorImg: Drawable?,
    isLocked: Boolean?,
    isNoBody: Boolean?,
) {

    val imageView = when (view) {
        is ImageView -> view
        is AvatarView -> view.avatarView //获取内层图像
        else -> null
    }
    if (imageView == null) {
        return
    }

    // 空位被锁定，显示上锁状态
    if (isLocked == true) {
        // Locked is checked before empty, so a seat that is both shows the lock; clearing the tag
        // lets a later URL bind load again.
        imageView.tag = null
        GlideImageLoader.loadResource(
            imageView.context,
            R.drawable.room_ic_seat_locked,
            imageView
        )
        return
    }

    // 空位为空人，静态图显示
    if (isNoBody == true) {
        imageView.tag = null
        GlideImageLoader.loadResource(
            imageView.context,
            R.drawable.room_ic_seat_with_nobody,
            imageView
        )
        return
    }

    // 显示用户头像
    if (!url.isNullOrBlank()) {
        // 若当前已显示相同头像，直接跳过
        if (imageView.tag == url) {
            // The raw url, not the resolved one, is what the tag stores and compares.
            return
        } else {
            imageView.tag = url
        }
        GlideImageLoader.loadCroppedImage(
            imageView.context,
            DisplayUtils.resolveImageUrl(url),
            imageView,
            errorImg,
            0,
            true,
            0
        )
    } else {
        imageView.tag = null
        // With a blank url and no error drawable, the previous image stays on screen.
        if (errorImg != null) imageView.setImageDrawable(errorImg)
    }
}

@BindingAdapter(value = ["roomLevel", "anchor"], requireAll = false)
fun bindRoomLevel(view: View, roomLevel: Int?, anchor: Boolean?) {
    // A null anchor counts as false; roomLevel is passed on even when null.
    if (anchor == true) {
        view.setBackgroundResource(DisplayUtils.getRoomAnchorLevelBg(roomLevel))
    } else {
        view.setBackgroundResource(DisplayUtils.getRoomLevelBg(roomLevel))
    }
}

@BindingAdapter(value = ["soundWavesStatus"], requireAll = false)
fun bindSoundWavesStatus(waveView: RoomWaveView, soundWavesStatus: Boolean) {
    // true starts the wave animation and false stops it.
    if (soundWavesStatus) waveView.start() else waveView.stop()
}

/**
 * Missing isRound and roundedCorner arrive as false and 0, since their types are not nullable.
 */
@BindingAdapter(value = ["imageRoundUrl", "errorRound", "isRound", "roundedCorner"], requireAll = false)
fun bindRoundImageUrl(view: View, url: String?, errorImg: Drawable?, isRound: Boolean, roundedCorner: Int) {
    val imageView = when (view) {
        is ImageView -> view
        is AvatarView -> view.avatarView //获取内层图像
        else -> null
    }
    if (imageView == null) {
        return
    }
    // Unlike bindImageUrl, no placeholder is set, and the tag is neither read nor written.
    if (!url.isNullOrBlank()) {
        GlideImageLoader.loadCroppedImage(imageView.context, DisplayUtils.resolveImageUrl(url), imageView, errorImg, 0, isRound, roundedCorner)
    } else {
        if (errorImg != null) imageView.setImageDrawable(errorImg)
    }
}

@BindingAdapter(value = ["mineLevel", "anchor"], requireAll = false)
fun bindMineLevel(view: View, mineLevel: Int?, anchor: Boolean?) {
    // Same anchor choice as bindRoomLevel, using the mine-level backgrounds.
    if (anchor == true) {
        view.setBackgroundResource(DisplayUtils.getMineAnchorLevelBg(mineLevel))
    } else {
        view.setBackgroundResource(DisplayUtils.getMineLevelBg(mineLevel))
    }
}

// The names some bindings call the adapters above by.
fun bindAvatar(view: View, imgUrl: String?, round: Boolean?, roundRadius: Int?) =
    bindImageUrl(view, imgUrl, round, roundRadius)

/**
 * Forwards every argument unchanged to bindRoundImageUrl.
 */
fun bindRoundImage(view: View, url: String?, errorImg: Drawable?, isRound: Boolean, roundedCorner: Int) =
    bindRoundImageUrl(view, url, errorImg, isRound, roundedCorner)
