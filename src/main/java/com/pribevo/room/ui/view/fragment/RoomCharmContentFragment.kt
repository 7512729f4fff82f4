package com.pribevo.room.ui.view.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.common.service.model.mine.CharmContributionBean
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentCharmContentBinding
import com.pribevo.room.ui.view.adapter.RoomCharmContentAdapter
import com.pribevo.room.ui.vm.BaseRoomViewModel
import com.pribevo.room.ui.vm.RoomCharmContentViewModel

/**
 * 魅力榜单页: the ranked users of one list, with my own rank and charm at the bottom.
 */
@Route(path = "/room/RoomCharmContentFragment")
class RoomCharmContentFragment : BaseFragment<RoomFragmentCharmContentBinding>() {

    private val viewModel by viewModels<RoomCharmContentViewModel>()

    private val roomViewModel by activityViewModels<BaseRoomViewModel>()

    @Autowired
    @JvmField
    var charmContributionBean: CharmContributionBean? = null

    override fun getLayoutId(): Int = R.layout.room_fragment_charm_content

    override fun initView() {
        // Fills charmContributionBean before initData reads it.
        ARouter.getInstance().inject(this)
        binding.setViewModel(viewModel)
        binding.setRoomViewModel(roomViewModel)
        binding.rvUser.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun initData() {
        // My own row shows the cached profile with the list's rank and charm.
        viewModel.refreshUserInfo()
        charmContributionBean?.let { viewModel.charmContribution.updateValue(it) }
        val tops = charmContributionBean?.top ?: arrayListOf()
        // An empty list shows the empty hint instead.
        binding.llNotContent.visibility = if (tops.isEmpty()) View.VISIBLE else View.GONE
        binding.rvUser.visibility = if (tops.isEmpty()) View.GONE else View.VISIBLE
        binding.rvUser.adapter = RoomCharmContentAdapter(requireContext(), tops, viewModel)
    }
}
