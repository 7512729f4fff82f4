/*
 * Runs the wallet recharge screen: it loads the user's balance and the server's goods, prices the
 * goods through the store billing provider, shows them in a grid and buys the selected one. Both
 * loading and buying go through the provider's connect step, then queryGoods. Purchase results are
 * posted on the POST_PAY_RESP bus topic. This same fragment observes that topic and reloads the
 * user info after a success. The current choice lives in the view model's selectedGoods and in
 * each item's selectedFlag, which onItemClick keeps in step.
 */
package com.pribevo.mine.ui.view.fragment.wallet

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.android.billingclient.api.ProductDetails
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.provider.IGoogleBillingProvider
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.pay.GoodsInfo
import com.pribevo.common.service.model.pay.busevent.PayEvent
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineFragmentWalletRechargeBinding
import com.pribevo.mine.databinding.MineItemRechargeBinding
import com.pribevo.mine.ui.view.activity.WalletRechargeActivity
import com.pribevo.mine.ui.vm.GoodsItem
import com.pribevo.mine.ui.vm.WalletRechargeViewModel
import com.pribevo.pay.R as PayR
import billing.BillingProvider
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel
import okhttp3.internal.toLongOrDefault
import com.alibaba.android.arouter.launcher.ARouter
import app.view.setSafeClickListener
import app.view.setThrottledClickListener

class WalletRechargeFragment : BaseFragment<MineFragmentWalletRechargeBinding>(),OnItemClickListener {


    private val viewModel by viewModels<WalletRechargeViewModel>()


    //应用市场额度购买
    private val billingProvider: BillingProvider? by lazy {
        // Resolved once, on first access. If the route target does not implement
        // IGoogleBillingProvider, the provider stays null and every billing call below is skipped.
        // The cast of activity to AppCompatActivity throws if, at that moment, the fragment is
        // detached or its host is not an AppCompatActivity.
        val googleBillingProvider =
            ARouter.getInstance().build("/pay/GooglePlayBillingProvider").navigation() as? IGoogleBillingProvider
        googleBillingProvider?.launchBillingFlow(activity as AppCompatActivity)
    }

    override fun getLayoutId(): Int = R.layout.mine_fragment_wallet_recharge

    /**
     * Created on first access and then kept. If there is no context at that time it stays null for
     * the fragment's life and the grid gets no adapter. It shows viewModel.goodsList, the same
     * list that initData and onItemClick replace.
     */
    private val adapter:SingleTypeAdapter<GoodsItem>? by lazy {
        if (context ==null) null
        else   SingleTypeAdapter(R.layout.mine_item_recharge,viewModel.goodsList,ItemFactory())

    }


    /**
     * Policy text and user info load right away. Goods appear only after three steps succeed in
     * order: the billing connection, the server list and the store's answer.
     */
    override fun initData() {
        viewModel.buildPolicyText()

        viewModel.loadUserInfo()
        //加载商品信息
        billingProvider?.connect {
            // The server's goods are priced by the store before they are shown.
            viewModel.loadGoods { goods ->
                billingProvider?.queryGoods(goods) { googleGoodsInfo ->
                    // An empty result keeps the current list and selection.
                    if(googleGoodsInfo.isEmpty()){
                        return@queryGoods
                    }

                    // Each store product becomes one GoodsItem, in the order the store returned
                    // them. The whole list is replaced, the first item becomes the default choice
                    // and realNameFlag is set.
                    val list = mutableListOf<GoodsItem>()
                    googleGoodsInfo.forEach{
                        val g =  GoodsItem(it)
                        list.add(g)
                    }
                    viewModel.goodsList.setNewData(list)
                    viewModel.selectedGoods.value  = viewModel.goodsList.firstOrNull()
                    viewModel.realNameFlag.value = true

                    viewModel.selectedGoods.value  = viewModel.goodsList.firstOrNull()

                }
            }
        }

    }




    override fun shouldFitSystemWindows(): Boolean {
        return false
    }




    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.viewModel = viewModel
        // Three product cells per row.
        binding.recyclerView.layoutManager = GridLayoutManager(context,3)
        adapter?.setOnItemClickListener(this)
        binding.recyclerView.adapter = adapter

        binding.headerViewModel = PartialHeaderViewModel(
            getString(R.string.mine_balance),
            getString(R.string.mine_wallet_income_and_payments),
            ContextCompat.getColor(mContext, R.color.public_text66),
        )


        // Only type 1 events reload the balance. Within this fragment, type 1 is posted on a
        // successful purchase and type 0 on a reported failure.
        LiveDataBus.observe(
            "POST_PAY_RESP", PayEvent::class.java,
            this@WalletRechargeFragment,
            Observer { payEvent ->

                if (payEvent.type == 1) {
                    viewModel.loadUserInfo()
                }

            })

        binding.partialHeader.headerButtonRight.setThrottledClickListener {
        }

        binding.ivClose.setThrottledClickListener {
            viewModel.realNameRequired.value = false
        }
        // the real-name banner shows only while the config's switch asks for it and the member is unverified
        viewModel.realNameRequired.observe(this) { binding.rlRechargeTip.visibility = if (it) View.VISIBLE else View.GONE }


        binding.tvPolicy.setThrottledClickListener {
            RouteNavigator.openWebPage("https://res.shop.example/h5/currency_purchase_android.html",getString(R.string.mine_wallet_buy_policy))
        }

        binding.btnRecharge.setSafeClickListener {

            // Each tap reconnects and queries the store again for the selected goods only. The
            // list holds one entry, or none when nothing is selected or the selection has no
            // goodsInfo value.
            billingProvider?.connect {
                val   purchaseItemList = ArrayList<GoodsInfo>()
                viewModel.selectedGoods.value?.goodsInfo?.value?.let {
                    purchaseItemList.add(it)
                }
                billingProvider?.queryGoods(purchaseItemList) {
                    // Buys the goodsId of the first entry in the list. A failure with code -1 is
                    // only logged, with no toast and no bus event. Any other code shows the
                    // failure toast and posts type 0.
                    billingProvider?.launchPurchase(purchaseItemList.firstOrNull()?.goodsId?:"", onFail = {code, msg ->
                        // 错误逻辑处理
                        DebugLog.logLongError("googleBilling","fail , code:${code},msg:${msg}")
                        if (code != -1) {
                            ToastHelper.showToast(getString(PayR.string.pay_pay_fail))
                            LiveDataBus.post(
                                "POST_PAY_RESP",
                                PayEvent(
                                    0,
                                    "google",
                                    ""
                                )
                            )
                        }

                    } , onSuccess = {
                        DebugLog.logLongError("googleBilling","Success")
                        ToastHelper.showToast(getString(PayR.string.pay_pay_success))
                        LiveDataBus.post(
                            "POST_PAY_RESP",
                            PayEvent(
                                1,
                                "google",
                                ""
                            )
                        )
                    })

                }

            }



        }
        binding.partialHeader.headerButtonLeft.setThrottledClickListener {
            // How the screen closes depends on the host. A WalletRechargeActivity host is finished
            // outright. Otherwise the fragment tagged walletrechargefragment is removed with a
            // slide animation, and if no fragment has that tag, the host's back handling runs.
            if(activity is WalletRechargeActivity){
                activity?.finish()
            }else {
                val fragment = activity?.supportFragmentManager?.findFragmentByTag("walletrechargefragment")
                if (fragment != null) {
                    val fragmentManager = activity?.supportFragmentManager?.beginTransaction()
                    fragmentManager?.setCustomAnimations(
                        R.anim.dialog_from_right_anim_in,
                        R.anim.dialog_from_left_anim_out
                    )
                    fragmentManager?.remove(fragment)
                    // Allowing state loss keeps the removal from throwing if the host has already
                    // saved its state.
                    fragmentManager?.commitAllowingStateLoss()
                } else {
                    activity?.onBackPressed()
                }
            }
        }


        binding.etCustomAmount.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The hint is the trimmed input times 10000, and anything that is not a whole
                // number counts as 0. For example, typing 5 shows 50000 and typing abc shows 0.
                binding.tvMoneyHint.text =  (s.toString().trim().toLongOrDefault(0)*10000).toString()
                // The star follows the raw, untrimmed text, so a field that holds only spaces
                // still shows it.
                binding.vCustomAmountStar.visibility = if(s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })


    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps are ignored while the fragment is detached.
        if(activity == null)
            return
        // Assumes the adapter holds only GoodsItem items.
        val goodItem: GoodsItem = adapter.getItem(position) as GoodsItem
        viewModel.selectedGoods.value = goodItem

        // Marks only the tapped position as selected and clears every other item. The same items
        // are then passed back as a new list so that each cell redraws its selection.
        val temp = mutableListOf<GoodsItem>()
        viewModel.goodsList.forEachIndexed { i ,it ->
            if(i != position) it.selectedFlag.value = false else it.selectedFlag.value = true
            temp.add(it)
        }
        viewModel.goodsList.setNewData(temp)


        //切换到自定义额度
        if(goodItem.isSelected){
            viewModel.realNameFlag.value = true

        }else {
            //切换到固定金额
            binding.etCustomAmount.text = null
            // Choosing a fixed amount clears the typed custom amount and closes the keyboard, so
            // the custom field no longer shows a stale value.
            KeyboardUtils.hideSoftInput(binding.etCustomAmount)
            viewModel.realNameFlag.value = false
        }

    }

    /**
     * Binds one product cell (mine_item_recharge) to its GoodsItem.
     */
    class ItemFactory : ItemBinder<GoodsItem> {
        /**
         * A cell whose binding is not a MineItemRechargeBinding is left unbound rather than
         * failing.
         */
        override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: GoodsItem) {
            (holder.dataBinding as? MineItemRechargeBinding)?.item = item
        }
    }
}
