/*
 * Data-binding adapters that layout expressions call to push view-model values into views: they
 * set images and height, fill a GridLayout with award icons and counts, start or stop wave and
 * frame animations, load emoji GIFs through Glide, switch a rotating status icon, show room tags
 * that match a position, and wire a retry click to a list presenter. Each adapter is a stateless
 * top-level function keyed by its attribute names. Gift and emoji data come from ConfigCache
 * lookups, and views built in code use the application context from BaseApplication.
 */
@file:JvmName("BindingAdapters")

package app.binding.helpers

import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.pribevo.common.service.model.main.RoomTag
import com.pribevo.common.service.model.room.GoldenEggAward
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.commonsdk.R
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.view.WaveView
import com.pribevo.commonsdk.view.statusview.MultipleStatusView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import app.binding.adapters.ListPresenter

/**
 * A null view is ignored; the id is applied as is, with no check that it names a drawable.
 */
@BindingAdapter(value = ["drawableRes"], requireAll = false)
fun setDrawableRes(view: ImageView?, drawableRes: Int) {
    view?.setImageResource(drawableRes)
}

/**
 * Replaces only the height of the existing params, so the view must already have non-null
 * layoutParams, as it does once inflated inside a parent; the Float is truncated, so 12.7 becomes
 * 12 pixels.
 */
@BindingAdapter(value = ["android:layout_height"], requireAll = true)
fun setLayoutHeight(view: View, height: Float) {
    val layoutParams = view.layoutParams
    layoutParams.height = height.toInt()
    // Assigning the params back makes the view request a new layout; changing the height field
    // alone would not.
    view.layoutParams = layoutParams
}

@BindingAdapter(value = ["recordList"], requireAll = true)
fun setRecordList(view: GridLayout, list: java.util.ArrayList<GoldenEggAward>?) {
    // Clears old children first so a rebind does not stack duplicates; a null list leaves the grid
    // empty.
    view.removeAllViews()
    list?.let {
        //不超过5个时只有一行，否则每行5个
        if (it.size > 5) {
            // Each award takes two columns, icon then count, so five per row needs 10 columns;
            // rowCount rounds up, e.g. 7 awards give (7-1)/5+1 = 2 rows.
            view.columnCount = 10
            view.rowCount = (it.size - 1)/5 + 1
        } else {
            // With 3 awards this gives 6 columns in a single row.
            view.columnCount = it.size * 2
            view.rowCount = 1
        }
        // An award whose giftId is not found in ConfigCache is skipped, but its index still fixes
        // where later awards go, so its cell pair stays empty.
        it.forEachIndexed { index, goldenEggAward ->
            ConfigCache.findGift(goldenEggAward.giftId)?.let { gift ->
                val imgParams = GridLayout.LayoutParams()
                val msgParams = GridLayout.LayoutParams()
                imgParams.width = DisplayUtils.dpToPx(23)
                imgParams.height = DisplayUtils.dpToPx(19)
                // Rows after the first get a 5dp top gap on both the icon and the count.
                if (index >= 5) {
                    imgParams.topMargin = DisplayUtils.dpToPx(5)
                    msgParams.topMargin = DisplayUtils.dpToPx(5)
                }
                val giftImageView = ImageView(BaseApplication.requireInstance())
                GlideImageLoader.loadImageWithPlaceholderDefaults(
                    BaseApplication.requireInstance(),
                    gift.icon,
                    giftImageView
                )
                // Index 7 lands in row 7/5 = 1, with its icon in column (7%5)*2 = 4 and its count
                // in column 5.
                imgParams.rowSpec = GridLayout.spec(index / 5, 1)
                imgParams.columnSpec = GridLayout.spec((index % 5) * 2, 1)
                // The first item of each row gets no left margin, so rows start flush.
                if (index % 5 != 0) {
                    imgParams.leftMargin = DisplayUtils.dpToPx(5)
                }
                imgParams.rightMargin = DisplayUtils.dpToPx(2)
                view.addView(giftImageView, imgParams)
                val giftCount = TextView(BaseApplication.requireInstance())
                giftCount.text = "x" + goldenEggAward.num
                giftCount.textSize = 11f
                giftCount.setTextColor(
                    ContextCompat.getColor(
                        BaseApplication.requireInstance(),
                        R.color.public_text66
                    )
                )
                giftCount.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                msgParams.width = DisplayUtils.dpToPx(20)
                msgParams.height = DisplayUtils.dpToPx(20)
                msgParams.rowSpec = GridLayout.spec(index / 5, 1)
                msgParams.columnSpec = GridLayout.spec((index % 5) * 2 + 1, 1)
                view.addView(giftCount, msgParams)
            }
        }
    }
}

/**
 * True starts the wave and false stops it; the adapter runs again on each change of the bound
 * value.
 */
@BindingAdapter(value = ["soundWavesStatus"], requireAll = false)
fun setSoundWavesStatus(view: WaveView, soundWavesStatus: Boolean) {
    if (soundWavesStatus) {
        view.start()
    } else {
        view.stop()
    }
}

@BindingAdapter(value = ["startFrameAnim"], requireAll = false)
fun setStartFrameAnim(view: ImageView, startFrameAnim: Int) {
    // Acts only when the current drawable is an AnimationDrawable; other or missing drawables are
    // left alone. A value of 1 starts the frames and any other value stops them.
    if (view.drawable is AnimationDrawable) {
        val animDrawable: AnimationDrawable? = view.drawable as AnimationDrawable?
        if (startFrameAnim == 1) {
            animDrawable?.start()
        } else {
            animDrawable?.stop()
        }
    }
}

@BindingAdapter(value = ["imgEmoji", "randomNum"], requireAll = true)
fun setEmojiImage(view: ImageView, imgEmoji: Int?, randomNum: Int?) {
    // Does nothing when the emoji id is not found in ConfigCache; a null randomNum counts as 0.
    ConfigCache.findEmoji(imgEmoji)?.let {
        var ifRandomEmoji = false
        // Uses entry randomNum of emojiText when that list is non-empty and the index is below its
        // size, e.g. randomNum 2 with three entries picks the third; otherwise falls back to
        // emojiSign.
        val emojiImg = if (it.emojiText != null && it.emojiText.isNotEmpty() && (randomNum ?: 0) < it.emojiText.size) {
            ifRandomEmoji = true
            it.emojiText[randomNum ?: 0]
        } else {
            it.emojiSign
        }
        val request: RequestBuilder<GifDrawable> =
            Glide.with(BaseApplication.requireInstance()).asGif().load(DisplayUtils.resolveImageUrl(emojiImg))
                .skipMemoryCache(true)
        request.listener(object : RequestListener<GifDrawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<GifDrawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide go on with its usual failure handling.
                return false
            }

            override fun onResourceReady(
                resource: GifDrawable,
                model: Any,
                target: Target<GifDrawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // A randomly picked entry plays once; emojiSign keeps the loop count stored in its
                // GIF.
                if (ifRandomEmoji) {
                    resource?.setLoopCount(1)
                }
                // Returning false lets Glide put the resource into the view as usual.
                return false
            }
        }).into(view)

    }
}

@BindingAdapter(value = ["showStatus"], requireAll = false)
fun setShowStatus(view: ImageView?, showStatus: Int) {
    // 0 hides the view, 1 shows a spinning icon, 2 stops the spin and swaps the icon; case 2
    // leaves visibility as it was, and other values change nothing.
    when (showStatus) {
        0 -> {
            view?.visibility = View.GONE
        }

        1 -> {
            val animation = AnimationUtils.loadAnimation(view?.context, R.anim.public_rotate_anim)
            // A linear interpolator keeps the spin at constant speed instead of easing at each
            // turn.
            animation.interpolator = LinearInterpolator()
            view?.setImageResource(R.drawable.public_icon_dd)
            view?.visibility = View.VISIBLE
            view?.startAnimation(animation)
            view?.visibility = View.VISIBLE
        }
        2 -> {
            view?.clearAnimation()
            view?.setImageResource(R.drawable.public_icon_shtg)
        }
    }
}


/**
 * Shows the view only when the list holds a tag whose roomTagType equals tagPosition; positions
 * without a case fall to the else branch and hide it.
 */
@BindingAdapter(value = ["tagList", "tagPosition"], requireAll = false)
fun setTagList(view: View, tagList: List<RoomTag>?, tagPosition: Int) {
    tagList?.let { tagList ->
        if (tagList.isEmpty()) {
            view.visibility = View.GONE
            return
        }
        // Hidden first so that a rebind with no matching tag clears an earlier match.
        view.visibility = View.GONE
        when (tagPosition) {
            1 -> {
                tagList.forEach {
                    if (it.roomTagType == 1) {
                        view.visibility = View.VISIBLE
                    }
                }
            }

            2 -> {
                // Position 2 applies only to a TextView, so any other view stays hidden; with
                // several matching tags the last one's text remains.
                if (view is TextView) {
                    tagList.forEach {
                        if (it.roomTagType == 2) {
                            (view as TextView).visibility = View.VISIBLE
                            (view as TextView).text = it.tag
                        }
                    }
                }
            }

            3 -> {
                tagList.forEach {
                    if (it.roomTagType == 3) {
                        view.visibility = View.VISIBLE
                    }
                }
            }

            4 -> {
                tagList.forEach {
                    if (it.roomTagType == 4) {
                        view.visibility = View.VISIBLE
                    }
                }
            }

            5 -> {
                tagList.forEach {
                    if (it.roomTagType == 5) {
                        view.visibility = View.VISIBLE
                    }
                }
            }

            6 -> {
                tagList.forEach {
                    if (it.roomTagType == 6) {
                        view.visibility = View.VISIBLE
                    }
                }
            }

            // Position 7 also sets the game background and, on a TextView, the tag text.
            7 -> {
                tagList.forEach {
                    if (it.roomTagType == 7) {
                        if (view is TextView) {
                            (view as TextView).text = it.tag
                        }
                        view.setBackgroundResource(R.drawable.common_game_bg)
                        view.visibility = View.VISIBLE
                    }
                }
            }

            9 -> {
                tagList.forEach {
                    if (it.roomTagType == 9) {
                        if (view is ImageView) {
                            // The tag picks one of three star images; any other tag keeps the
                            // current image but the view is still shown.
                            when (it.tag) {
                                "1" -> view.setImageResource(R.drawable.public_week_star1)
                                "2" -> view.setImageResource(R.drawable.public_week_star2)
                                "3" -> view.setImageResource(R.drawable.public_week_star3)
                                else -> {

                                }
                            }
                        }
                        view.visibility = View.VISIBLE
                    }
                }
            }

            10 -> {
                tagList.forEach {
                    if (it.roomTagType == 10) {
                        if (view is ImageView) {
                            // For types 10 to 14 the tag is passed to GlideImageLoader as the
                            // image to load.
                            GlideImageLoader.loadImageWithPlaceholderDefaults(view.context, it.tag, view)
                        }
                        view.visibility = View.VISIBLE
                    }
                }
            }

            11 -> {
                tagList.forEach {
                    if (it.roomTagType == 11) {
                        if (view is ImageView) {
                            GlideImageLoader.loadImageWithPlaceholderDefaults(view.context, it.tag, view)
                        }
                        view.visibility = View.VISIBLE
                    }
                }
            }

            12 -> {
                tagList.forEach {
                    if (it.roomTagType == 12) {
                        if (view is ImageView) {
                            GlideImageLoader.loadImageWithPlaceholderDefaults(view.context, it.tag, view)
                        }
                        view.visibility = View.VISIBLE
                    }
                }
            }

            13 -> {
                tagList.forEach {
                    if (it.roomTagType == 13) {
                        if (view is ImageView) {
                            GlideImageLoader.loadImageWithPlaceholderDefaults(view.context, it.tag, view)
                        }
                        view.visibility = View.VISIBLE
                    }
                }
            }

            14 -> {
                tagList.forEach {
                    if (it.roomTagType == 14) {
                        if (view is ImageView) {
                            GlideImageLoader.loadImageWithPlaceholderDefaults(view.context, it.tag, view)
                        }
                        view.visibility = View.VISIBLE
                    }
                }
            }

            else -> {
                view.visibility = View.GONE
            }
        }

    } ?: run {
        // A null list hides the view as well.
        view.visibility = View.GONE
    }
}

@BindingAdapter("onError")
fun setOnError(multipleStatusView: MultipleStatusView, viewModel: ListPresenter?) {
    // With a null viewModel, a retry click does nothing; a retry reloads from the first page.
    multipleStatusView.setOnRetryClickListener { v ->
        viewModel?.let {
            it.loadData(true)
        }
    }
}
