/*
 * Shows a two-level rank screen: a ViewPager of three RankFragment pages, picked by the "type"
 * argument, under three tab views. newInstance stores that type in the arguments and initView
 * reads it back before building the pager. The tab clicks and the pager's page-change listener
 * both write binding.currentTab, so the highlighted tab follows either a tap or a swipe.
 */
package com.pribevo.room.ui.view.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentRankParentBinding

class RankParentFragment: BaseFragment<RoomFragmentRankParentBinding>() {
    /**
     * Read from arguments in initView; 0 selects rank pages 1 to 3, and any other value selects
     * pages 4 to 6.
     */
    private var type = 0
    private val fragments = ArrayList<Fragment>()

    override fun getLayoutId() = R.layout.room_fragment_rank_parent
    override fun initData() {
    }
    override fun initView() {
        // A missing bundle or key falls back to 0, so the first page set is shown.
        type = arguments?.getInt("type")?: 0
        setupPager()
    }

    private fun setupPager() {
        // Clearing first keeps the list at three pages if setupPager runs again.
        fragments.clear()
        if (type == 0) {
            fragments.apply {
                add(RankFragment.newInstance(1))
                add(RankFragment.newInstance(2))
                add(RankFragment.newInstance(3))
            }

        } else {
            fragments.apply {
                add(RankFragment.newInstance(4))
                add(RankFragment.newInstance(5))
                add(RankFragment.newInstance(6))
            }
        }
        binding.vpContent.adapter = MyAdapter(childFragmentManager, fragments)
        // With three pages, a limit of 3 covers every neighbour, so no page is destroyed while
        // swiping.
        binding.vpContent.offscreenPageLimit = 3

        binding.tvTab1.setOnClickListener {
            binding.currentTab = 0
            binding.vpContent.currentItem = 0
        }
        // tvTab3 selects the middle page (index 1) and tvTab2 selects the last one (index 2).
        binding.tvTab3.setOnClickListener {
            binding.currentTab = 1
            binding.vpContent.currentItem = 1
        }
        binding.tvTab2.setOnClickListener {
            binding.currentTab = 2
            binding.vpContent.currentItem = 2
        }
        binding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
            }
            override fun onPageSelected(i: Int) {
                // Syncs the tab highlight on swipes, which do not go through the click listeners.
                binding.currentTab = i
            }
            override fun onPageScrollStateChanged(i: Int) {
            }
        })
    }

    /**
     * Serves the prebuilt fragments by position; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only
     * the visible page is moved to the resumed state.
     */
    internal class MyAdapter(
        fm: FragmentManager,
        private val fragmentList: List<Fragment>
    ) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(type: Int): RankParentFragment {
            return RankParentFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }
}
