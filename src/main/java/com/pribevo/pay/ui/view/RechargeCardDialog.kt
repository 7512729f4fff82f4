/*
 * Shows a centered dialog listing recharge cards, where the user raises or lowers each card's
 * quantity and its total is recomputed in place. The list adapter is built lazily over the cards
 * the view model returns, and initData asks the view model to load them. onCreate applies the
 * frameless animated style, and onStart sizes and dims the window.
 */
package com.pribevo.pay.ui.view

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.service.model.pay.RechargeCardRES
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.pay.R
import com.pribevo.pay.databinding.PayFragmentRechargeCardBinding
import com.pribevo.pay.databinding.PayItemCardRechargeBinding
import com.pribevo.pay.ui.vm.RechargeCardViewModel
import app.view.setSafeClickListener
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/pay/RechargeCardDialog")
class RechargeCardDialog : BaseDialogFragment<PayFragmentRechargeCardBinding>() {



    private val viewModel: RechargeCardViewModel by viewModels()

    /**
     * The adapter is created on first use in initView, so viewModel.getRechargeCards() is read at
     * that moment. Any holder whose binding is not PayItemCardRechargeBinding is left unbound.
     */
    private val adapter by lazy {
        SingleTypeAdapter(
            R.layout.pay_item_card_recharge,
            viewModel.getRechargeCards(),
            object : ItemBinder<RechargeCardRES> {
                override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: RechargeCardRES) {
                    (holder.dataBinding as? PayItemCardRechargeBinding)?.setItem(item)
                }
            }
        )
    }


    override fun getLayoutId(): Int = R.layout.pay_fragment_recharge_card

    override fun initView() {
        binding.closeButton.setSafeClickListener {
            dismiss()
        }
        adapter.addChildClickViewIds(R.id.iv_reduce, R.id.iv_add)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as RechargeCardRES
            // Both branches set total to price times count, treating a missing price as 0; for
            // example, price 5 and count 3 give 15. The row is then redrawn so the new values
            // show.
            when (view.id) {
                R.id.iv_reduce -> {
                    // The count stops at zero, so a reduce tap at zero changes nothing and redraws
                    // nothing.
                    if (item.num > 0) {
                        item.num--
                        item.total = (item.price ?: 0) * item.num
                        adapter.notifyItemChanged(position)
                    }
                }
                R.id.iv_add -> {
                    // Adding has no upper bound on the count.
                    item.num++
                    item.total = (item.price ?: 0) * item.num
                    adapter.notifyItemChanged(position)
                }
            }
        }
        binding.rechargeList.adapter = adapter
    }

    override fun initData() {
        viewModel.loadRechargeCards()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is created, so that it takes effect.
        setStyle(STYLE_NO_FRAME, R.style.Translucent_NoTitle_Dialog_HasAnim)
        ARouter.getInstance().inject(this)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.let {
            val wm2 = it.windowManager
            wm2?.defaultDisplay?.getMetrics(dm)
        }
        // The window attributes are edited and written back, giving a centered window 327 dp wide
        // with content height. Nothing happens if the dialog or its window is null.
        val lp = dialog?.window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.width = DisplayUtils.dpToPx( 327)
        // 设置背景黑色灰度 透明值 范围0-1
        lp?.dimAmount = 0.8f
        dialog?.window?.attributes = lp
    }
}
