package adapters

import Il1i1IiIi.iill1l1
import IliIil.IIl1llIllI_2
import IliIil.Iiilllli1i_2
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.IIIIl111Il_2
import com.bumptech.glide.i11Iiil_2
import com.bumptech.glide.i1IIlIiI
import com.pribevo.common.R
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.UserPrefs
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.common.widget.AvatarView
import com.pribevo.common.widget.RoomWaveView

/**
 * With requireAll = false, any attribute left unset arrives as null, and a null round counts as
 * false.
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
        is AvatarView -> view.getAvatarView()
        else -> null
    }
    // Views other than ImageView or AvatarView are skipped without error.
    if (imageView == null) {
        return
    }

    val placeholderRes = if (round == true) {
        R.drawable.public_default_avatar
    } else {
        R.drawable.public_default_icon
    }

    // 3. URL 为空：直接设置占位图，并返回
    if (imgUrl.isNullOrBlank()) {
        // A blank URL shows the placeholder and starts no Glide request.
        imageView.setImageResource(placeholderRes)
        return
    }

    // 4. 构造统一的 Glide 请求
    val builder: i11Iiil_2<Drawable> = i1IIlIiI
        .I1I1iI1(imageView)
        .iiiiI1I(DisplayUtils.resolveImageUrl(imgUrl))
        .iIiIlIlil1(
            // 使用交叉淡入的过渡动画
            iill1l1.IIIIl111Il(
                iiI11iiII.l1l1III_2
                    .l1l1III_3()
                    .i1IIlIiI(true)
                    .l1l1III()
            )
        )
        .lI1lIIII1(placeholderRes)

    // 5. 根据 round / roundRadius 决定是否使用圆角属性
    if (round == true) {
        // With no roundRadius, the second transform is used and no radius is converted.
        if (roundRadius != null) {
            val px = IIIIl111Il_2.l1l1III(roundRadius)
            builder.l1l1III(
                ll1I1i1ll.IIIIl111Il_2
                    .liIili(IIl1llIllI_2(px))
            ).IilIIl1l(imageView)
        } else {
            builder.l1l1III(
                ll1I1i1ll.IIIIl111Il_2
                    .liIili(Iiilllli1i_2())
            ).IilIIl1l(imageView)
        }
    } else {
        builder.IilIIl1l(imageView)
    }
}

@BindingAdapter("nobility")
fun bindNobility(view: AvatarView, nobility: Int?) {
    // A null nobility is passed on as 0.
    view.setNobility(nobility ?: 0)
}

@BindingAdapter(value = ["starIcon"], requireAll = false)
fun bindStarIcon(view: View, starIcon: Drawable?) {
    // Only UserPrefs.isGameReview() picks the background. The starIcon value has no effect.
    if (UserPrefs.isGameReview()) {
        view.setBackgroundResource(R.drawable.public_star1)
    } else {
        view.setBackgroundResource(R.drawable.public_star)
    }
}

/**
 * With requireAll = true, this adapter runs only when all four attributes are set on the view.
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
        is AvatarView -> view.getAvatarView() //获取内层图像
        else -> null
    }
    if (imageView == null) {
        return
    }

    // 空位被锁定，显示上锁状态
    if (isLocked == true) {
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
        // The tag is cleared here too, so showing the same avatar again after this reloads it.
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
        // If errorImg is also null, whatever image is showing stays.
        if (errorImg != null) imageView.setImageDrawable(errorImg)
    }
}

@BindingAdapter(value = ["roomLevel", "anchor"], requireAll = false)
fun bindRoomLevel(view: View, roomLevel: Int?, anchor: Boolean?) {
    // A null anchor counts as not an anchor.
    if (anchor == true) {
        view.setBackgroundResource(DisplayUtils.getRoomAnchorLevelBg(roomLevel))
    } else {
        view.setBackgroundResource(DisplayUtils.getRoomLevelBg(roomLevel))
    }
}

@BindingAdapter(value = ["soundWavesStatus"], requireAll = false)
fun bindSoundWavesStatus(waveView: RoomWaveView, soundWavesStatus: Boolean) {
    if (soundWavesStatus) waveView.start() else waveView.stop()
}

@BindingAdapter(value = ["imageRoundUrl", "errorRound", "isRound", "roundedCorner"], requireAll = false)
fun bindRoundImageUrl(view: View, url: String?, errorImg: Drawable?, isRound: Boolean, roundedCorner: Int) {
    val imageView = when (view) {
        is ImageView -> view
        is AvatarView -> view.getAvatarView() //获取内层图像
        else -> null
    }
    if (imageView == null) {
        return
    }
    if (!url.isNullOrBlank()) {
        GlideImageLoader.loadCroppedImage(imageView.context, DisplayUtils.resolveImageUrl(url), imageView, errorImg, 0, isRound, roundedCorner)
    } else {
        if (errorImg != null) imageView.setImageDrawable(errorImg)
    }
}

@BindingAdapter(value = ["mineLevel", "anchor"], requireAll = false)
fun bindMineLevel(view: View, mineLevel: Int?, anchor: Boolean?) {
    if (anchor == true) {
        view.setBackgroundResource(DisplayUtils.getMineAnchorLevelBg(mineLevel))
    } else {
        view.setBackgroundResource(DisplayUtils.getMineLevelBg(mineLevel))
    }
}
