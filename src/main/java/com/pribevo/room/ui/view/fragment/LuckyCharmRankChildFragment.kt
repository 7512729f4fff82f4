/*
 * Shows a lucky-charm contribution ranking, with the first three entries in a data-bound header
 * above a list from RoomLuckyGiftRankAdapter, both bound to LuckyCharmRankChildViewModel. ARouter
 * injection fills the three @Autowired fields from the route arguments. The view model then splits
 * the passed CharmContributionBean into top ranks. Tapping a top-three avatar either opens a user
 * info page or asks the room to show a user card, depending on inMine.
 */
package com.pribevo.room.ui.view.fragment

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.mine.CharmContributionBean
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentCharmRankChildBinding
import com.pribevo.room.databinding.RoomItemCharmRankTop3Binding
import com.pribevo.room.ui.view.adapter.RoomLuckyGiftRankAdapter
import com.pribevo.room.ui.vm.LuckyCharmRankChildViewModel
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/room/LuckyCharmRankChildFragment")
class LuckyCharmRankChildFragment : BaseFragment<RoomFragmentCharmRankChildBinding>() {

    /**
     * Shared by the adapter and the header binding, so the list and the top three read the same
     * view model state.
     */
    private val viewModel by viewModels<LuckyCharmRankChildViewModel>()

    /**
     * Handed to splitTopRanks in initData, and stays null if the route arguments did not carry it.
     */
    @Autowired
    @JvmField
    var charmContributionBean: CharmContributionBean? = null

    @Autowired
    @JvmField
    var anchorMemberId: String? = ""

    // 是否在我的页面中使用
    @Autowired
    @JvmField
    var inMine: Boolean? = false

    /**
     * Lazy, so inMine is read when the adapter is first created, not when the fragment is
     * constructed.
     */
    private val rankAdapter: RoomLuckyGiftRankAdapter by lazy {
        RoomLuckyGiftRankAdapter(viewModel.topList, 1, useRoute = inMine)
    }

    override fun getLayoutId(): Int {
        return R.layout.room_fragment_charm_rank_child
    }

    override fun initData() {
        viewModel.splitTopRanks(charmContributionBean)
    }

    override fun initView() {
        // Must run before setupTop3Header first touches rankAdapter, or the lazy adapter would
        // capture the default inMine instead of the injected value.
        ARouter.getInstance().inject(this)
        binding.setRankChildViewModel(viewModel)

        // 设置 Top3 Header
        setupTop3Header()

        binding.recyclerView.adapter = rankAdapter
    }

    private fun setupTop3Header() {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.room_item_charm_rank_top3, null)
        rankAdapter.addHeaderView(view)
        // This local binding is for the header layout only and shadows the fragment's own binding
        // inside this method.
        val binding = DataBindingUtil.bind<RoomItemCharmRankTop3Binding>(view)
        binding?.setViewModel(viewModel)

        // Each avatar navigates only when its entry exists and its rankStatus is 1; any other
        // status or a null entry ignores the tap.
        binding?.rank1Icon?.setSafeClickListener {
            viewModel.firstField.value?.let { first ->
                if (first.rankStatus == 1) {
                    navigateToUserCard(first.memberId)
                }
            }
        }
        binding?.rank2Icon?.setSafeClickListener {
            viewModel.secondField.value?.let { second ->
                if (second.rankStatus == 1) {
                    navigateToUserCard(second.memberId)
                }
            }
        }
        binding?.rank3Icon?.setSafeClickListener {
            viewModel.thirdField.value?.let { third ->
                if (third.rankStatus == 1) {
                    navigateToUserCard(third.memberId)
                }
            }
        }
    }

    private fun navigateToUserCard(memberId: String) {
        try {
            if (inMine == true) {
                // 在我的页面通过路由跳转
                val identity = if (memberId == UserPrefs.getCurrentUserId().toString()) 0 else 1
                RouteNavigator.openUserInfo(
                    type = identity,
                    user = null,
                    memberId = memberId
                )
            } else {
                // 否则通过LiveDataBus弹出用户卡片
                LiveDataBus.post("showUserCard", memberId.toLong())
            }
        } catch (e: Exception) {
            // Also catches NumberFormatException from memberId.toLong(); a memberId such as "abc"
            // just prints the trace and the tap has no effect.
            e.printStackTrace()
        }
    }
}
