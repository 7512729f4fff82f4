/*
 * Shows one gift ranking list. ARouter fills in the account id, rank type and member-card flag.
 * The fragment then binds its view model, and itself as list presenter, to the layout and sets an
 * adapter over the view model's topList on the RecyclerView. Loading is handed to the view model,
 * and initData asks for a refresh.
 */
package com.pribevo.mine.ui.view.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineFragmentLuckyGiftRankChildBinding
import com.pribevo.mine.ui.view.adapter.MineRankAdapter
import com.pribevo.mine.ui.vm.RankChildViewModel
import app.binding.adapters.ListPresenter
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/mine/MineLuckyGiftRankChildFragment")
class MineLuckyGiftRankChildFragment : BaseFragment<MineFragmentLuckyGiftRankChildBinding>() ,ListPresenter {
    private val viewModel: RankChildViewModel by viewModels()
    @Autowired
    @JvmField
    var accountid: String? = ""

    @Autowired
    @JvmField
    var rankType: Int? = 0
    
    @Autowired
    @JvmField
    var isMine: Boolean? = false
    // The adapter's second constructor argument is left at its default.
    private val adapter by lazy {
        // Built on first access in initView after injection, so isMine holds the routed value
        // rather than its default.
        MineRankAdapter(
            viewModel.topList,
            useMemberCard = isMine
        )
    }

    override fun getLayoutId(): Int = R.layout.mine_fragment_lucky_gift_rank_child

    override fun loadData(refresh: Boolean) {
        // A null field, as when a route argument is absent, falls back to an empty id or type 0.
        viewModel.loadRankList(accountid?:"", rankType?:0, refresh)
    }

    override fun initData() {
        loadData(true)
    }

    override fun initView() {
        // Must come before the adapter access below, since the lazy adapter captures isMine when
        // first created.
        ARouter.getInstance().inject(this)

        binding.apply {
            setRankViewModel(viewModel)
            setRankInfo(this@MineLuckyGiftRankChildFragment)
            recyclerView.adapter = adapter
            DisplayUtils.disableItemAnimations(recyclerView)
        }
    }
}
