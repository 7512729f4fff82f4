/*
 * Shows the user's greeting messages as tabs, one per greeting type, with a button to add a
 * message. initData asks GreetMessageViewModel to load the types. Its callback builds a parallel
 * list of titles and router-built fragments, then wires the ViewPager, the MyAdapter and the tab
 * strip. selectedKey is shared state: the page listener writes it, and the add button reads it to
 * choose the message type to pass on. Adding is refused once the messages across all types reach
 * ConfigCache.greetMaxCount.
 */
package com.pribevo.mine.ui.view.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.view.dpToPx
import app.view.setSafeClickListener
import com.blankj.utilcode.util.ColorUtils
import com.pribevo.common.utils.ConfigCache
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.CommonNavigator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivityGreetMessageBinding
import com.pribevo.mine.ui.vm.GreetMessageViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.commonsdk.view.magicindicator.ViewPagerHelper
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class MyGreetMessageActivity : BaseActivity<MineActivityGreetMessageBinding>() {
    private val viewModel: GreetMessageViewModel by viewModels()

    /**
     * Holds the title (map key) of the tab on screen. It stays null until a load returns at least
     * one type.
     */
    var selectedKey: String? = null

    override fun getLayoutId(): Int = R.layout.mine_activity_greet_message

    override fun initData() {
        // The callback builds one tab per greetTypes entry, in the map's iteration order. Each
        // title and its fragment share the same index.
        viewModel.loadGreetTypes {
            val titles = java.util.ArrayList<String?>()
            val fragments = ArrayList<Fragment>()
            for (entry in viewModel.greetTypes.entries) {
                titles.add(entry.key)
                // Each page fragment comes from the router path with a "type" argument set to that
                // entry's msgType.
                fragments.add(
                    ARouter.getInstance()
                        .build("/mine/MyGreetMessageFragment")
                        .withInt("type", entry.value.msgType)
                        .navigation() as Fragment
                )
            }
            // The first tab is chosen by default. If the map is empty, selectedKey keeps its
            // earlier value.
            if (titles.size > 0) {
                selectedKey = titles.get(0)
            }
            // A limit equal to the tab count keeps every page's fragment alive rather than
            // recreating it on swipe.
            binding.viewPager.setOffscreenPageLimit(titles.size)
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // Keeps selectedKey in step with the visible page, so the add button targets
                    // the type the user is looking at.
                    selectedKey = titles.get(position)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            binding.viewPager.setAdapter(MyAdapter(getSupportFragmentManager(), fragments))
            // After a fresh load this resolves to index 0, because selectedKey was just set to
            // titles[0].
            if (selectedKey != null) {
                binding.viewPager.setCurrentItem(titles.indexOf(selectedKey))
            }
            setupNavigator(titles)
        }
    }

    override fun initView() {
        binding.viewModel = viewModel
        binding.btnAddGreet.setSafeClickListener {
            // Sums messages over all types, not just the selected one, and a null msgList counts
            // as zero. For example, lists of 3 and 2 plus a null list give 5. With greetMaxCount 5
            // the toast shows instead of opening the add screen.
            val selTypeInfo = if (selectedKey != null) viewModel.greetTypes[selectedKey] else null
            var size = 0
            for (entry in viewModel.greetTypes.entries) {
                entry.value.msgList?.let {
                    size += it.size
                }
            }
            if (size < ConfigCache.greetMaxCount) {
                startActivity(
                    Intent(
                        this@MyGreetMessageActivity,
                        AddGreetMessageActivity::class.java
                    ).putExtra("type", if (selTypeInfo != null) selTypeInfo.msgType else 1)
                )
            } else {
                ToastHelper.showToast("已达上限，不能继续添加咯")
            }
        }
    }

    /**
     * Builds the tab strip from the same titles list, so the tab index matches the pager index.
     * ViewPagerHelper.bind then forwards pager scroll and selection to the indicator.
     */
    private fun setupNavigator(titles: List<String?>) {
        val navigator = CommonNavigator(this)
        navigator.setAdjustMode(true)
        navigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val title = ScaleTransitionPagerTitleView(context)
                title.setText(titles[index])
                title.setTextSize(16f)
                title.setNormalColor(ColorUtils.getColor(R.color.public_subtitle_text))
                title.setSelectedColor(ColorUtils.getColor(R.color.public_text))
                title.setMinScale(0.8f)
                // Tapping a title moves the pager, which fires onPageSelected and updates
                // selectedKey.
                title.setSafeClickListener { binding.viewPager.setCurrentItem(index) }
                return title
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator: LinePagerIndicator = LinePagerIndicator(context)
                indicator.setColors(ContextCompat.getColor(this@MyGreetMessageActivity, R.color.public_pink_text))
                indicator.setMode(2)
                indicator.setLineWidth(dpToPx(16).toFloat())
                indicator.setLineHeight(dpToPx(4).toFloat())
                indicator.setRoundRadius(dpToPx(2).toFloat())
                return indicator
            }
        })
        binding.magicIndicator.setNavigator(navigator)
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Serves the pre-built fragment list by position. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
     * only the visible page reaches RESUMED, and the others stop at STARTED.
     */
    class MyAdapter(fm: FragmentManager, private var fragments: List<Fragment>) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * Returns the stored instance. FragmentPagerAdapter calls this only when the fragment
         * manager has no fragment for that position yet.
         */
        override fun getItem(position: Int): Fragment {
            return fragments.get(position)
        }
    }
}
