/*
 * Hosts the followed and hot room lists as two ViewPager pages and keeps the two tab labels in
 * step with the pager. A tab click only changes the pager's current item; the page-change listener
 * then marks the matching label selected, so swipes and clicks update the labels the same way.
 * initView opens on the hot page and also sets the label states directly.
 */
package com.pribevo.room.ui.view.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.room.R
import com.pribevo.room.databinding.FragmentHomeMainBinding
import com.pribevo.room.ui.vm.HomeMainViewModel

/**
 * The live-stream tab of the main screen: one page of followed rooms and one page of hot rooms
 * (the country labels, each with its hot list). The hot page shows first.
 */
@Route(path = "/room/HomeMainLiveStreamFragment")
class HomeMainLiveStreamFragment : BaseFragment<FragmentHomeMainBinding>() {

    private val viewModel: HomeMainViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_main
    }

    override fun initView() {
        binding.viewModel = viewModel
        // The child fragment manager makes the pages belong to this fragment, not to the activity.
        binding.viewPager.adapter = MyAdapter(childFragmentManager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
        binding.tvFollow.setSafeClickListener {
            binding.viewPager.currentItem = PAGE_FOLLOW
        }
        binding.tvHot.setSafeClickListener {
            binding.viewPager.currentItem = PAGE_HOT
        }
        binding.viewPager.currentItem = PAGE_HOT
        selectTab(PAGE_HOT)
    }

    override fun initData() {
    }

    /**
     * Exactly one label is selected for position 0 or 1; any other position would clear both.
     */
    private fun selectTab(position: Int) {
        binding.tvFollow.isSelected = position == PAGE_FOLLOW
        binding.tvHot.isSelected = position == PAGE_HOT
    }

    /**
     * Only the visible page is resumed; both pages are created once, in tab order.
     */
    class MyAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * List order gives the page indexes: PAGE_FOLLOW 0 is LiveStreamAttentionFragment and
         * PAGE_HOT 1 is MainChildLiveStreamFragment. Both instances are built along with the
         * adapter.
         */
        private val fragments = listOf<Fragment>(
            LiveStreamAttentionFragment(),
            MainChildLiveStreamFragment()
        )

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }

    companion object {
        private const val PAGE_FOLLOW = 0
        private const val PAGE_HOT = 1
    }
}
