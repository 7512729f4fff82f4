/*
 * Shows the rewards of one RechargePackList. createFragment stores the pack in the arguments under
 * "pack"; initData reads it back and hands its rewardList to viewModel.rewards, which is the list
 * the lazily built adapter displays.
 */
package com.pribevo.pay.ui.view

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.service.model.pay.RechargePackList
import com.pribevo.common.service.model.pay.Reward
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.pay.R
import com.pribevo.pay.databinding.PayFragmentChildFirstRechargeBinding
import com.pribevo.pay.databinding.PayItemChildFirstRechargeBinding
import com.pribevo.pay.ui.vm.FirstRechargeChildViewModel

/**
 * One first-recharge pack in FirstRechargeDialogFragment's container: the pack's rewards.
 */
class FirstRechargeFragment : BaseFragment<PayFragmentChildFirstRechargeBinding>() {

    private val viewModel: FirstRechargeChildViewModel by viewModels()

    private val adapter by lazy {
        SingleTypeAdapter(
            R.layout.pay_item_child_first_recharge,
            viewModel.rewards,
            object : ItemBinder<Reward> {
                // A holder whose binding is not a PayItemChildFirstRechargeBinding is left
                // unbound.
                override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: Reward) {
                    (holder.dataBinding as? PayItemChildFirstRechargeBinding)?.setReward(item)
                }
            }
        )
    }

    override fun getLayoutId(): Int = R.layout.pay_fragment_child_first_recharge

    override fun initView() {
        // Only the adapter is attached here; the data arrives through viewModel.rewards in
        // initData.
        binding.recyclerList.adapter = adapter
    }

    override fun initData() {
        // With no arguments or no "pack" entry, null is passed to setNewData.
        viewModel.rewards.setNewData(arguments?.getParcelable<RechargePackList>("pack")?.rewardList)
    }

    companion object {
        /**
         * The "pack" key used here must match the key initData reads.
         */
        fun createFragment(pack: RechargePackList): FirstRechargeFragment {
            return FirstRechargeFragment().apply {
                arguments = Bundle().apply { putParcelable("pack", pack) }
            }
        }
    }
}
