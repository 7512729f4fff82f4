/*
 * Shows a user's level screen. The factory stores the level type in the arguments, and initView
 * reads it, binds the header, the detail-page click and a four-column privilege grid, and picks
 * the hint text. initData then asks the view model to load that level. On success it builds the
 * privilege adapter and fills a progress bar on a 0–100 scale. initData depends on levelType
 * having already been read by initView.
 */
package com.pribevo.mine.ui.view.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineFragmentMyLevelBinding
import com.pribevo.mine.ui.view.adapter.MyLevelPrivilegeAdapter
import com.pribevo.mine.ui.vm.MyLevelViewModel
import app.view.setSafeClickListener

class MyLevelFragment : BaseFragment<MineFragmentMyLevelBinding>() {
    private val viewModel: MyLevelViewModel by viewModels()

    var levelType: Int = 1
        private set

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_my_level
    }

    override fun initData() {
        viewModel.loadLevel(levelType, {
            binding.privilegeList.adapter =
                MyLevelPrivilegeAdapter(requireContext(), it.level ?: 1, viewModel.privileges.value!!)

            // Ratio of current experience to the parsed next-level threshold: for example, 250 exp
            // against "1000" gives 0.25, which is shown as 25 out of a max of 100.
            val progress = it.expValue.toDouble() / (it.nextLevelConfig.value.toDoubleOrNull() ?: 0.0)
            binding.progressBar.progress = (progress * 100).toInt()
            binding.progressBar.max = 100
        }) {

        }
    }

    override fun initView() {
        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when
        // arguments is null.
        levelType = arguments?.getInt("type") ?: 1

        binding.viewModel = viewModel
        binding.presenter = PartialHeaderViewModel(getString(R.string.mine_level_title))
        viewModel.levelRank.updateValue(levelType)

        binding.vLevelDetail.setSafeClickListener {
            // The page query maps levelType 1 to 0 and any other type to 1.
            RouteNavigator.openWebPage(
                "https://h5.app.example/level-detail/?type=${if (levelType == 1) 0 else 1}",
                TextFormatter.getStringRes(R.string.level_list),
                1
            )
        }

        binding.privilegeList.layoutManager = GridLayoutManager(requireContext(), 4)


        binding.descText.text = if (levelType == 1)
            TextFormatter.getStringRes(R.string.mine_my_level_recharge_hint)
        else
            TextFormatter.getStringRes(R.string.mine_my_level_anchor_hint)
    }

    companion object {
        fun newInstance(type: Int): MyLevelFragment {
            return MyLevelFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }
}
