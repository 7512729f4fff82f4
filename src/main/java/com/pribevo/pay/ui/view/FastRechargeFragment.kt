/*
 * Lists activity goods parsed from a JSON RechargeInfoBean, lets the user pick one and opens
 * payment for it. initView injects the route values, binds the view model, copies scene into
 * statusCode, and wires up the list and both buttons. initData parses goodsInfo and passes the
 * result to populateGoods. Item clicks set the selected flags in goodsList and set selectedGoods,
 * which the pay button then reads.
 */
package com.pribevo.pay.ui.view

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.Gson
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.pay.PayInfoBean
import com.pribevo.common.service.model.pay.RechargeInfoBean
import com.pribevo.common.service.model.pay.busevent.PayFromEnum
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.pay.R
import com.pribevo.pay.databinding.PayFragmentFastRechargeBinding
import com.pribevo.pay.databinding.PayItemRechargeBinding
import com.pribevo.pay.ui.vm.FastRechargeViewModel
import com.pribevo.pay.ui.vm.GoodsItemViewModel

/**
 * Fast recharge, shown in PayTipParentFragment when the goods carry an activity: the activity
 * goods to pick from and a button that pays the picked one. goodsInfo is the RechargeInfoBean as
 * JSON; scene picks the header (the status the layout binds).
 */
@Route(path = "/pay/FastRechargeFragment")
class FastRechargeFragment : BaseFragment<PayFragmentFastRechargeBinding>() {

    @JvmField
    @Autowired
    var goodsInfo: String = ""

    @JvmField
    @Autowired
    var scene: Int = 0

    private val viewModel: FastRechargeViewModel by viewModels()

    /**
     * Created on first access in initView; the item binder leaves unbound any holder whose binding
     * is not a PayItemRechargeBinding.
     */
    private val adapter by lazy {
        SingleTypeAdapter(
            R.layout.pay_item_recharge,
            viewModel.goodsList,
            object : ItemBinder<GoodsItemViewModel> {
                override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: GoodsItemViewModel) {
                    (holder.dataBinding as? PayItemRechargeBinding)?.setViewModel(item)
                }
            }
        )
    }

    override fun getLayoutId(): Int = R.layout.pay_fragment_fast_recharge

    override fun initView() {
        // Must come first, so that goodsInfo and scene hold the route values before scene is
        // copied into statusCode.
        ARouter.getInstance().inject(this)
        binding.setViewModel(viewModel)
        viewModel.statusCode.value = scene
        binding.recyclerView.adapter = adapter
        // Only one item is selected at a time: with three goods and position 1 tapped, the
        // selected values become false, true, false, and selectedGoods is set to the second item.
        adapter.setOnItemClickListener { _, _, position ->
            viewModel.goodsList.forEachIndexed { i, goods -> goods.selected.updateValue(i == position) }
            viewModel.selectedGoods.updateValue(viewModel.goodsList[position])
        }
        // Close: the whole tip dialog goes.
        binding.secondImageView.setSafeClickListener {
            (parentFragment as? DialogFragment)?.dismissAllowingStateLoss()
        }
        binding.firstImageView.setSafeClickListener {
            // With nothing selected the button does nothing. A missing id or activity id becomes
            // an empty string, and a missing amount becomes 0.0.
            val goods = viewModel.selectedGoods.peekValue() ?: return@setSafeClickListener
            RouteNavigator.openPay(
                PayInfoBean(
                    PayFromEnum.RECHARGE.named,
                    goods.goodsId.peekValue().orEmpty(),
                    goods.amount.peekValue() ?: 0.0,
                    goods.goodsActivityId.peekValue().orEmpty()
                )
            )
        }
    }

    override fun initData() {
        // Parses the JSON in goodsInfo with a new Gson instance and passes the resulting
        // RechargeInfoBean to populateGoods.
        viewModel.populateGoods(Gson().fromJson(goodsInfo, RechargeInfoBean::class.java))
    }
}
