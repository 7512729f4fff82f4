/*
 * Data binding adapters that turn layout attributes into image loads or text on views. The image
 * adapters first check their source for null or blank input and then show a fallback drawable,
 * clear the view or leave it alone. Otherwise they pass the path to a GlideImageLoader method;
 * URLs are first run through DisplayUtils.resolveImageUrl. bindPkSeat alone keeps state between
 * calls, in the view's tag, so it can skip reloading an image it already requested.
 * loadBorderImage forwards its arguments to bindBoardImage unchanged.
 */
package ui.binding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.blankj.utilcode.util.ColorUtils
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.commonsdk.R

import java.io.File

object ImageBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["fileUrl", "roundedCorner"], requireAll = false)
    fun bindFileUrl(imageView: ImageView, file: String?, roundedCorner: Int) {
        // "default_pic" loads the bundled editor icon instead of a file. A null path matches
        // neither branch, so the view keeps whatever it showed before. Kotlin's equals on a
        // nullable receiver returns false for null rather than throwing.
        if (file.equals("default_pic")) {
            GlideImageLoader.loadResource(imageView.context, R.drawable.common_ic_editor, imageView)
        } else if (file != null) {
            GlideImageLoader.loadFile(imageView.context, File(file), imageView, roundedCorner)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["imageUrlBlur", "error"], requireAll = false)
    fun bindImageUrlBlur(imageView: ImageView, url: String?, errorDrawable: Drawable?) {
        if (url.isNullOrBlank()) {
            // With no error drawable bound, the view keeps its previous image.
            errorDrawable?.let { imageView.setImageDrawable(it) }
            return
        }

        val processedUrl = com.pribevo.common.utils.DisplayUtils.resolveImageUrl(url)
        GlideImageLoader.loadImageWithPlaceholderAndError(
            imageView.context,
            processedUrl,
            imageView,
            errorDrawable
        )
    }

    @JvmStatic
    @BindingAdapter(value = ["name", "isNoBody", "index"], requireAll = false)
    fun bindNameAndIndex(textView: TextView, name: String?, isNoBody: Boolean?, index: Int?) {
        if (isNoBody == true) {
            // An index of 0 gives empty text and an index of 3 gives "No.3"; name is ignored in
            // this branch.
            textView.text = if (index == 0) "" else "No.$index"
        } else {
            textView.text = name
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["centerCropUrl", "error", "placeholderDrawable"], requireAll = false)
    fun bindCenterCropUrl(imageView: ImageView, url: String?, errorDrawable: Drawable?, placeholderDrawable: Drawable?) {
        if (url.isNullOrBlank()) {
            // When no error drawable is bound, this passes null, which removes the current image.
            imageView.setImageDrawable(errorDrawable)
            return
        }

        val processedUrl =com.pribevo.common.utils.DisplayUtils.resolveImageUrl(url)
        GlideImageLoader.loadTransformedImageWithDefaults(
            imageView.context,
            processedUrl,
            imageView,
            placeholderDrawable,
            0
        )
    }

    @JvmStatic
    @BindingAdapter(
        value = ["imageUrl", "error", "isNull", "isLeft", "isAce", "isMvp"],
        requireAll = true
    )
    fun bindPkSeat(
        imageView: ImageView,
        url: String?,
        errorDrawable: Drawable?,
        isNull: Boolean?,
        isLeft: Boolean?,
        isAce: Boolean?,
        isMvp: Boolean?
    ) {
        if (isNull == true) {
            // Clearing the tag makes the next occupied bind miss the cached key at the check
            // below, so it always reloads. Left seats get the blue placeholder and all others the
            // red one.
            imageView.tag = null
            // 显示默认占位图
            val placeholderId = if (isLeft == true)
                R.drawable.room_ic_pk_blue_seat
            else
                R.drawable.room_ic_pk_red_seat
            GlideImageLoader.loadResource(imageView.context, placeholderId, imageView)
            return
        }

        if (url.isNullOrBlank()) {
            // The tag is cleared only when a drawable is shown; with no error drawable, both the
            // image and the tag stay as they were.
            errorDrawable?.let {
                imageView.tag = null
                imageView.setImageDrawable(it)
            }
            return
        }

        // The key is the URL, the literal "isMvp" and the flag, so "a.png" with true gives
        // "a.pngisMvptrue". A rebind with the same URL and MVP state skips the load. A change in
        // isAce or isLeft alone does not trigger a reload.
        if (imageView.tag != "$url${"isMvp"}${isMvp}") {
            imageView.tag = "$url${"isMvp"}${isMvp}"
            val processedUrl = com.pribevo.common.utils.DisplayUtils.resolveImageUrl(url)

            // 边框颜色逻辑
            val borderColor = when {
                isAce == true -> R.color.room_pk_right_ace
                isMvp == true -> R.color.room_pk_right_mvp
                isLeft == true -> R.color.room_pk_left_board
                else -> R.color.room_pk_right_board
            }

            GlideImageLoader.loadImageWithListener(
                imageView.context,
                processedUrl,
                imageView,
                errorDrawable,
                1,
                ColorUtils.getColor(borderColor)
            )
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "error"], requireAll = false)
    fun bindImageUrl(imageView: ImageView, url: String?, errorDrawable: Drawable?) {
        if (url.isNullOrBlank()) {
            if (errorDrawable != null) {
                imageView.setImageDrawable(errorDrawable)
            } else {
                // Clearing through Glide cancels any pending request for this view, so a late load
                // cannot overwrite the empty state.
                com.bumptech.glide.Glide.with(imageView.context).clear(imageView)
            }
            return
        }

        val processedUrl = com.pribevo.common.utils.DisplayUtils.resolveImageUrl(url)

        GlideImageLoader.loadImageWithPlaceholderDefaults(
            imageView.context,
            processedUrl,
            imageView,
            errorDrawable
        )
    }


    @JvmStatic
    @BindingAdapter(
        value = ["imageBoardUrl", "errorBoard", "boardWidth", "boardColor"],
        requireAll = false
    )
    /**
     * With requireAll false, an unset boardWidth arrives as 0.
     */
    fun bindBoardImage(
        imageView: ImageView,
        url: String?,
        errorDrawable: Drawable?,
        boardWidth: Int,
        boardColor: String?
    ) {

        if (url.isNullOrBlank()) {
            // 使用用户设置的 errorBoard drawable
            errorDrawable?.let {
                imageView.setImageDrawable(it)
            }
            return
        }
        val processedUrl = com.pribevo.common.utils.DisplayUtils.resolveImageUrl(url)

        // boardColor goes through Color.parseColor, for example "#FF0000". A null color gives a
        // transparent border, and an unparseable string makes parseColor throw
        // IllegalArgumentException.
        GlideImageLoader.loadImageWithListener(
            imageView.context,
            processedUrl,
            imageView,
            errorDrawable,
            boardWidth,
            boardColor?.let { Color.parseColor(it) } ?: Color.TRANSPARENT
        )
    }

    /** The name some bindings call bindBoardImage by. */
    @JvmStatic
    fun loadBorderImage(imageView: ImageView, url: String?, errorDrawable: Drawable?, boardWidth: Int, boardColor: String?) =
        bindBoardImage(imageView, url, errorDrawable, boardWidth, boardColor)
}
