/*
 * Supplies the tab strip for LuckyContributionFragment: one title view per entry in titles, plus a
 * line indicator under the selected tab. Each title changes scale and color as it becomes
 * selected. Tapping a title sets the fragment's pager to the same index, after which the pager and
 * indicator stay in step through the binding made in the fragment.
 */
package com.pribevo.mine.ui.view.fragment

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import app.view.dpToPx
import com.blankj.utilcode.util.ColorUtils
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView
import com.pribevo.mine.R

import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class TitleAdapter(
    private val titles: ArrayList<String>,
    private val fragment: LuckyContributionFragment
) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return titles.size
    }

    override fun getIndicator(context: Context?): IPagerIndicator? {
        val indicator = LinePagerIndicator(context)
        // context!! throws if the navigator passes a null context.
        indicator.setColors(
            ContextCompat.getColor(
                context!!,
                R.color.public_text
            )
        )
        indicator.mode = 2

        // dpToPx turns the sizes into pixels, giving a bar 10 dp wide and 3 dp tall with 2 dp
        // rounded corners.
        indicator.lineHeight = dpToPx(3).toFloat()
        indicator.lineWidth = dpToPx(10).toFloat()

        indicator.roundRadius = dpToPx(2).toFloat()

        return indicator
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {

        val colorTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
        colorTransitionPagerTitleView.text = titles[index]
        // Unselected titles draw at 0.9 of full scale.
        colorTransitionPagerTitleView.minScale = 0.9f
        colorTransitionPagerTitleView.textSize = 16f
        colorTransitionPagerTitleView.normalColor = ColorUtils.getColor(R.color.public_subtitle_text)
        colorTransitionPagerTitleView.selectedColor = ColorUtils.getColor(R.color.public_text)
        //click event
        colorTransitionPagerTitleView.setOnClickListener {
            // index is captured per view, so each title moves the pager to its own page.
            onTitleClick(fragment, index, it)
        }
        return colorTransitionPagerTitleView
    }

    private fun onTitleClick(fragment: LuckyContributionFragment, index: Int, view: View) {
        fragment.contributionBinding.charmPager.currentItem = index
    }


}
