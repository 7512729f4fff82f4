/*
 * Shows a row of live-stream labels above a ViewPager that has one child page per label, and keeps
 * the two in step. initData asks the view model to load the labels, and only in its callback
 * builds the label list and then the pager, because both read viewModel.labels. Tapping a label
 * marks it selected and moves the pager to that label's page. Each page change writes its position
 * into the binding's pageIndex. The switch button flips the label list between a single row and a
 * wrapping layout, using the view model's loading value as the flag.
 */
package com.pribevo.room.ui.view.fragment

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.room.LiveLabelBean
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.pribevo.commonsdk.utils.SafeFlexboxLayoutManager
import com.pribevo.room.R
import com.pribevo.room.databinding.FragmentMainChildLiveStreamBinding
import com.pribevo.room.databinding.ItemLiveLabelBinding
import com.pribevo.room.ui.vm.MainChildLiveStreamViewModel
import app.view.setSafeClickListener

class MainChildLiveStreamFragment : BaseFragment<FragmentMainChildLiveStreamBinding>() {

    private val viewModel: MainChildLiveStreamViewModel by viewModels()

    private fun setupViewPager() {
        // Keeps every label's page alive at once; ViewPager clamps values below 1 to its default
        // of 1, so an empty label list still gets a valid limit.
        binding.viewPager.offscreenPageLimit = viewModel.labels.size
        binding.viewPager.adapter = MyAdapter(childFragmentManager, viewModel)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Only the binding variable is updated here; label selected flags are changed only
                // by tapping a label.
                binding.pageIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    // Switches the label list between a single horizontal row and a flexbox layout
    private fun toggleLayoutManager() {
        if (viewModel.loading.value == true) {
            binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        } else {
            val layoutManager = SafeFlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.CENTER
                alignItems = AlignItems.FLEX_START
            }
            binding.recyclerView.layoutManager = layoutManager
        }

        // The !! throws if loading has never been given a value.
        viewModel.loading.value = !viewModel.loading.value!!
    }

    private fun setupLabelList() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = SingleTypeAdapter(R.layout.item_live_label, viewModel.labels, object : ItemBinder<LiveLabelBean> {
            override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: LiveLabelBean) {
                val dataBinding = holder.dataBinding as ItemLiveLabelBinding
                dataBinding.bean = item
                dataBinding.root.setSafeClickListener {
                    viewModel.labels.forEach {
                        // Compares by countryCode, so every label that shares the tapped code is
                        // selected, and the rest are cleared.
                        it.selected.set(it.countryCode == item.countryCode)
                    }
                    // indexOf returns the first equal label, and MyAdapter builds its pages in the
                    // same list order, so this index picks the matching page.
                    binding.viewPager.currentItem = viewModel.labels.indexOf(item)
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_child_live_stream
    }

    override fun initView() {
        binding.viewModel = viewModel
        binding.vSwitch.setSafeClickListener {
            toggleLayoutManager()
        }
    }

    override fun shouldFitSystemWindows(): Boolean {
        return false
    }

    override fun initData() {
        viewModel.loadLabels {
            setupLabelList()
            setupViewPager()
        }
    }

    /**
     * Builds all page fragments once, at construction, and getItem hands back those same
     * instances; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the
     * resumed state.
     */
    class MyAdapter(fm: FragmentManager, viewModel: MainChildLiveStreamViewModel) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val fragments = mutableListOf<Fragment>()

        init {
            viewModel.labels.forEach {
                fragments.add(
                    RouteNavigator.getLiveStreamHotFragment(
                        0,
                        countryCode = it.countryCode ?: ""
                    )
                )
            }
        }

        /**
         * Fixed at construction, so labels added later get no page.
         */
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

    }

}
