/*
 * Shows one ranking list. Routed arguments are injected into the three fields, and the view model
 * is seeded with the contribution bean. A MineRankAdapter built over the view model's topList is
 * then set on the recycler view.
 */
package com.pribevo.mine.ui.view.fragment

import androidx.fragment.app.viewModels

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.service.model.mine.CharmContributionBean
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineFragmentCharmRankChildBinding
import com.pribevo.mine.ui.view.adapter.MineRankAdapter
import com.pribevo.mine.ui.vm.MineCharmRankChildViewModel

import kotlin.jvm.JvmField

import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/mine/MineLuckyCharmRankChildFragment")
class MineLuckyCharmRankChildFragment : BaseFragment<MineFragmentCharmRankChildBinding>() {

    @JvmField
    @Autowired
    var charmContributionBean: CharmContributionBean? = null
    @JvmField
    @Autowired
    var anchorMemberId: String? = ""

    @JvmField
    @Autowired
    var inMine: Boolean? = false

    private val viewModel: MineCharmRankChildViewModel by viewModels()
    /**
     * Lazy so the adapter is built on first access in initView, after inject has set inMine from
     * the arguments.
     */
    private val rankAdapter by lazy { MineRankAdapter(viewModel.topList, 1, inMine) }

    override fun getLayoutId(): Int = R.layout.mine_fragment_charm_rank_child

    override fun initData() {
        // The bean is passed as it stands and may be null, since the field is nullable and null by
        // default.
        viewModel.updateTop(charmContributionBean)
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.viewModel = viewModel
        binding.recyclerView.adapter = rankAdapter

    }
}
