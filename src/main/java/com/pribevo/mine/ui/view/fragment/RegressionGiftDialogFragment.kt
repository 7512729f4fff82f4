/*
 * Shows a frameless, bottom-styled dialog that lists the gift items of a RegressGiftRES passed in
 * as the "data" argument. initView first fills regressGift through ARouter injection, binds it to
 * the layout, and then loads its backEffects into a two-column grid. The finish button dismisses
 * the dialog, and every dismissal posts MINE_REGRESSION_FRAGMENT_CLOSE on LiveDataBus.
 */
package com.pribevo.mine.ui.view.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.model.mine.BackEffects
import com.pribevo.common.service.model.mine.RegressGiftRES
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.commonsdk.utils.CommonItemDecoration
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineFragmentRegressionGiftBinding
import com.pribevo.mine.databinding.MineItemRegressionGiftBinding
import com.pribevo.mine.ui.vm.RegressionGiftViewModel
import app.view.dpToPx
import app.view.setThrottledClickListener
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/mine/RegressionGiftDialogFragment")
class RegressionGiftDialogFragment : BaseDialogFragment<MineFragmentRegressionGiftBinding>() {
    private val viewModel: RegressionGiftViewModel by viewModels()
    /**
     * Built on first access in initView, starting from viewModel.gifts; the list passed to
     * setNewInstance later replaces that data.
     */
    private val adapter: SingleTypeAdapter<BackEffects> by lazy {
        SingleTypeAdapter(
            R.layout.mine_item_regression_gift,
            viewModel.gifts,
            object : ItemBinder<BackEffects> {
                // The safe cast means a holder whose binding is of another type is left unbound
                // instead of throwing.
                override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: BackEffects) {
                    (holder.dataBinding as? MineItemRegressionGiftBinding)?.backEffects = item
                }
            }
        )
    }

    // Injected by ARouter from the "data" argument
    @Autowired(name = "data")
    @JvmField
    var regressGift: RegressGiftRES? = null


    override fun getLayoutId() = R.layout.mine_fragment_regression_gift

    override fun initView() {
        // This must run before the binding block, because the layout reads regressGift and would
        // otherwise get null.
        ARouter.getInstance().inject(this)
        bindFinishButton()
        binding.apply {
            this.regressGift = this@RegressionGiftDialogFragment.regressGift
            rvGifts.layoutManager = GridLayoutManager(activity, 2)
            rvGifts.addItemDecoration(CommonItemDecoration(dpToPx(41), 0))
            rvGifts.adapter = this@RegressionGiftDialogFragment.adapter
        }

        // The list comes from the same object just set on the binding, so it is null when no
        // argument was injected.
        adapter.setNewInstance(binding.regressGift?.backEffects)

    }

    private fun bindFinishButton() {
        // The throttled listener ignores rapid repeat taps, and dismissAllowingStateLoss still
        // works after the state has been saved.
        binding.tvFinish.setThrottledClickListener { dismissAllowingStateLoss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, or it does not apply.
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.Bottom_Translucent_NoTitle_hasDimEnabled
        )
    }

    override fun initData() {

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, whether from the finish button, back or an outside touch.
        LiveDataBus.post("MINE_REGRESSION_FRAGMENT_CLOSE", true)
    }

    override fun onStart() {
        super.onStart()

        val window = dialog?.window
        window?.apply {
            // Done in onStart because the dialog window exists by then; wrap-content replaces the
            // theme's default window size.
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
