/*
 * Shows one lucky gift rank list, with a header for the top three entries. It injects its route
 * arguments, binds the view model to both the page and the header, and asks the view model to load
 * ranks. Tapping a top-three avatar opens a user card, but only for an entry with rankStatus 1.
 * When inMine is true the card opens through route navigation; otherwise it is requested through a
 * bus event. The adapter is lazy, so its useRoute flag is read from inMine only at first use, and
 * that first use follows injection in initView.
 */
package com.pribevo.room.ui.view.fragment

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentLuckyGiftRankChildBinding
import com.pribevo.room.databinding.RoomItemLuckyGiftRankTop3Binding
import com.pribevo.room.ui.view.adapter.RoomLuckyGiftRankAdapter
import com.pribevo.room.ui.vm.LuckyGiftRankChildViewModel
import app.view.setSafeClickListener
import app.binding.adapters.ListPresenter
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/room/LuckyGiftRankChildFragment")
class LuckyGiftRankChildFragment : BaseFragment<RoomFragmentLuckyGiftRankChildBinding>(), ListPresenter {

    @JvmField
    @Autowired
    var anchorMemberId: String? = ""

    @JvmField
    @Autowired
    var rankType: Int? = 0

    @JvmField
    @Autowired
    var inMine: Boolean? = false

    private val viewModel: LuckyGiftRankChildViewModel by viewModels()
    private val adapter: RoomLuckyGiftRankAdapter by lazy {
        RoomLuckyGiftRankAdapter(viewModel.rankList, useRoute = inMine)
    }

    override fun getLayoutId(): Int = R.layout.room_fragment_lucky_gift_rank_child


    override fun loadData(isRefresh: Boolean) {
        // A null anchorMemberId becomes an empty string and a null rankType becomes 0, while
        // isRefresh passes through unchanged.
        viewModel.loadRank(anchorMemberId ?: "", rankType ?: 0, isRefresh)
    }

    override fun initData() {
        loadData(true)
    }

    override fun initView() {
        // This must run before addTopThreeHeader first touches the lazy adapter, because the
        // adapter captures inMine when it is created.
        ARouter.getInstance().inject(this)
        binding.viewModel = viewModel
        binding.presenter = this

        // 初始化头部视图
        addTopThreeHeader()

        binding.recyclerView.adapter = adapter
        DisplayUtils.disableItemAnimations(binding.recyclerView)
    }

    private fun addTopThreeHeader() {
        // The header is inflated with no parent and added to the adapter, and the adapter is
        // attached to the recycler view only at the end of initView.
        val headerView =
            LayoutInflater.from(requireContext()).inflate(R.layout.room_item_lucky_gift_rank_top3, null)
        adapter.addHeaderView(headerView)

        // 设置头部数据
        val binding = DataBindingUtil.bind<RoomItemLuckyGiftRankTop3Binding>(
            headerView
        )
        binding?.viewModel = viewModel
        // Setting the lifecycle owner lets the header's bindings observe the view model's rank
        // LiveData.
        binding?.lifecycleOwner = viewLifecycleOwner


        binding?.ivLuckyRankTop1?.setSafeClickListener {
            // A null entry or any rankStatus other than 1 makes the tap do nothing, and the same
            // rule applies to all three avatars.
            viewModel.firstRank.value?.let {
                if (it.rankStatus == 1) {
                    openUserCard(it.memberId)
                }
            }
        }

        binding?.ivLuckyRankTop2?.setSafeClickListener {
            viewModel.secondRank.value?.let {
                if (it.rankStatus == 1) {
                    openUserCard(it.memberId)
                }
            }
        }
        binding?.ivLuckyRankTop3?.setSafeClickListener {
            viewModel.thirdRank.value?.let {
                if (it.rankStatus == 1) {
                    openUserCard(it.memberId)
                }
            }
        }
    }

    /**
     * 打开用户资料卡
     */
    private fun openUserCard(memberId: String) {
        try {

            if (this.inMine == true) {
                // The first argument is 0 when the id matches the current user and 1 otherwise;
                // for example, memberId "42" with current user 42 gives 0.
                RouteNavigator.openUserInfo(
                    if (memberId == UserPrefs.getCurrentUserId().toString()) 0 else 1,
                    null,
                    memberId = memberId
                )
            } else {
                // The id is posted as a Long, so a non-numeric memberId throws
                // NumberFormatException, which the catch below handles.
                LiveDataBus.post(
                    "showUserCard",
                    memberId.toLong()
                )
            }


        } catch (e: Exception) {
            // Failures are only printed, and nothing is shown to the user.
            e.printStackTrace()
        }
    }
}
