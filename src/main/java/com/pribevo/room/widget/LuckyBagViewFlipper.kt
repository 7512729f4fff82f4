/*
 * Shows lucky-bag targets as rows in a ViewFlipper that slides upward on a timer. setData clears
 * any earlier rows, then inflates one row per target not yet reached, fills in its icons, name,
 * progress bar and count text, stores the row in viewMap by target type and adds it to the
 * flipper. Flipping starts only once two or more rows exist. clearViews empties the flipper and
 * the map together, so the two stay in step.
 */
package com.pribevo.room.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import com.pribevo.common.service.model.room.LuckyBagTarget
import com.pribevo.common.service.model.room.RoomLuckyBagEnum
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.room.R
import java.util.concurrent.ConcurrentHashMap

class LuckyBagViewFlipper(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /**
     * Maps each target type to its row; a later target of the same type replaces the earlier
     * entry, though both rows remain in the flipper.
     */
    var viewMap: ConcurrentHashMap<Int?, View?> = ConcurrentHashMap<Int?, View?>()
    var viewFlipper: ViewFlipper? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.room_view_lucky_bag, this, true)
        viewFlipper = findViewById<ViewFlipper>(R.id.vf_lucky_bag)
        if (viewFlipper != null) {
            viewFlipper!!.setInAnimation(context, R.anim.push_up_in)
            viewFlipper!!.setOutAnimation(context, R.anim.push_up_out)
            // There are 5000 ms between automatic flips once startFlipping is called.
            viewFlipper!!.setFlipInterval(5000)
        }
    }

    /**
     * 是否为空
     */
    fun isViewFlipperEmpty(): Boolean {
        // Returns false when viewFlipper is null, so a missing flipper counts as non-empty and
        // setData still clears the map.
        return viewFlipper != null && viewFlipper!!.getChildCount() == 0
    }

    /**
     * 清空数据
     */
    fun clearViews() {
        if (viewFlipper != null) {
            viewFlipper!!.removeAllViews()
        }
        viewMap.clear()
    }


    fun setData(luckBagList: MutableList<LuckyBagTarget>) {
        // Existing rows are cleared first, so each call replaces the whole list rather than
        // appending to it.
        if (!this.isViewFlipperEmpty()) {
            this.clearViews()
        }
        for (i in luckBagList.indices) {
            val luckyBagTarget = luckBagList[i]
            // Only unfinished targets get a row; for example, 10 of 10 is skipped and 3 of 10 is
            // shown.
            if (luckyBagTarget.luckyNumFinish < luckyBagTarget.luckyNumTarget) {
                val newItem = View.inflate(context, R.layout.room_item_lucky_bag, null)
                // The row is registered before it is filled, because the add below reads it back
                // from the map by type.
                viewMap.put(luckyBagTarget.luckyTargetType, newItem)
                if (newItem != null) {
                    val ivStartIcon = newItem.findViewById<ImageView>(R.id.ivStartIcon)
                    val tvLuckyDes = newItem.findViewById<TextView>(R.id.tvLuckyDes)
                    val pbProgress = newItem.findViewById<ProgressBar>(R.id.pbProgress)
                    val tvProgress = newItem.findViewById<TextView>(R.id.tvProgress)
                    val GiftIcon = newItem.findViewById<ImageView>(R.id.ivGiftIcon)
                    val logo = DisplayUtils.resolveImageUrl(luckyBagTarget.luckyIcon)

                    GlideImageLoader.loadImageWithPlaceholderDefaults(BaseApplication.requireInstance(), logo, ivStartIcon)

                    // The gift icon is optional; a null or empty URL hides the image with GONE, so
                    // it takes no space.
                    if (!luckyBagTarget.luckyGiftIcon.isNullOrEmpty()) {
                        GlideImageLoader.loadImageWithPlaceholderDefaults(
                            BaseApplication.requireInstance(), luckyBagTarget.luckyGiftIcon, GiftIcon
                        )
                        GiftIcon.visibility = VISIBLE
                    } else {
                        GiftIcon.visibility = GONE
                    }
                    tvLuckyDes.setText(luckyBagTarget.luckyName)
                    // Since finish is below target here, the percent stays under 100 for a
                    // positive target.
                    pbProgress.setProgress(((luckyBagTarget.luckyNumFinish / luckyBagTarget.luckyNumTarget) * 100).toInt())
                    // The bar drawable is chosen by target type; GIFT_SPECIFIED and any
                    // unrecognised type share the four-level drawable.
                    if (luckyBagTarget.luckyTargetType == RoomLuckyBagEnum.CHARM.value) {
                        pbProgress.setProgressDrawable(
                            ContextCompat.getDrawable(
                                context, R.drawable.room_progress_charm_bar
                            )
                        )
                    } else if (luckyBagTarget.luckyTargetType == RoomLuckyBagEnum.FILLOW.value) {
                        pbProgress.setProgressDrawable(
                            ContextCompat.getDrawable(
                                context, R.drawable.room_progress_fans_bar
                            )
                        )
                    } else if (luckyBagTarget.luckyTargetType == RoomLuckyBagEnum.GIFT.value) {
                        pbProgress.setProgressDrawable(
                            ContextCompat.getDrawable(
                                context, R.drawable.room_progress_gift_bar
                            )
                        )
                    } else if (luckyBagTarget.luckyTargetType == RoomLuckyBagEnum.GIFT_SPECIFIED.value) {
                        pbProgress.setProgressDrawable(
                            ContextCompat.getDrawable(
                                context, R.drawable.room_progress_four_level_bar
                            )
                        )
                    } else {
                        pbProgress.setProgressDrawable(
                            ContextCompat.getDrawable(
                                context, R.drawable.room_progress_four_level_bar
                            )
                        )
                    }
                    // Both counts go through toInt before formatting and are shown as
                    // finished/target, for example 3/10.
                    val progressText = "${TextFormatter.trimTrailingZeros(luckyBagTarget.luckyNumFinish.toInt().toString())}/${TextFormatter.trimTrailingZeros(luckyBagTarget.luckyNumTarget.toInt().toString())}"
                    tvProgress.text = progressText
                }

                // If the flipper is missing, the row is still built and kept in viewMap but is
                // never shown.
                if (viewFlipper != null) {
                    viewFlipper!!.addView(
                        viewMap.get(
                            luckyBagTarget.luckyTargetType
                        )
                    )
                }
            }
        }
        // Auto-flip starts only with at least two rows; a single row stays static and zero rows
        // leave the flipper idle.
        if (viewFlipper?.childCount ?: 0 > 1 && viewFlipper != null) {
            viewFlipper!!.startFlipping()
        }
    }
}
