/*
 * Shows the wallet earnings screen and runs withdrawal or charm transfer through one shared view
 * model. Setup loads the withdraw info and bank list, binds the view model to the layout and hosts
 * a Compose WithdrawalContent on the same instance. The withdraw button first checks the payment
 * fields, then branches on selectedPayIndex: index 1 transfers the charm amount and index 0
 * submits the chosen product. Observers reload the user info when liveData emits 1, and reload the
 * withdraw info when a REFRESH_WITHDRAW_INFO bus message arrives.
 */
package com.pribevo.mine.ui.view.activity

import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.mine.WithdrawType
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivityWalletIncomingBinding
import com.pribevo.mine.ui.view.widget.WithdrawalContent
import com.pribevo.mine.ui.vm.WalletIncomingParentViewModel
import app.view.setClickListener
import app.view.setThrottledClickListener

/**
 * 钱包收益详情页面
 */
class WalletIncomingActivity :
    BaseActivity<MineActivityWalletIncomingBinding>() {

    /**
     * The layout binding, the Compose content and the click handler below all use this one
     * instance, so values entered in Compose are what the handler checks.
     */
    private val viewModel by viewModels<WalletIncomingParentViewModel>()


    override fun getLayoutId() = R.layout.mine_activity_wallet_incoming

    override fun shouldSetupWindow(): Boolean = false

    override fun initData() {
        // Both loads start together on setup; only the withdraw info is loaded again later, when
        // the bus message arrives.
        viewModel.loadWithdrawInfo()
        viewModel.loadBankList()
    }

    override fun initView() {
        // The status bar space comes from binding.statusBarView, and the status bar uses light
        // (non-dark) icons.
        ImmersionBar
            .with(this)
            .statusBarView(binding.statusBarView)
            .statusBarDarkFont(false)
            .init()

        binding.apply {
            viewModel = this@WalletIncomingActivity.viewModel

            // 使用Compose组件
            withdrawalContentView.setContent {
                WithdrawalContent(this@WalletIncomingActivity.viewModel)
            }
        }

        binding.tvWithdrawalRecord.setClickListener {
            RouteNavigator.openWebPage(
                "https://h5.app.example/withdrawal-record/",
                getString(R.string.mine_wallet_incoming_record), 1
            )
        }

        //退出页面
        binding.btnBack.setClickListener {
            finish()
        }

        // The throttled listener is given 2000L as its interval argument.
        binding.btnWithdrawCash.setThrottledClickListener(2000L) {
            if (
                viewModel.selectedPayType.value?.network == WithdrawType.BANK.value
            ) {
                // A bank withdrawal is blocked when either the card name or the card number is blank.
                // Both must be filled for the check to pass.
                if (
                    viewModel.cardName.value.trim().isEmpty() ||
                    viewModel.cardNumber.value.trim().isEmpty()
                ) {
                    ToastHelper.showStringRes(R.string.withdrawal_tip13)
                    return@setThrottledClickListener
                }
            } else {
                // Each param's input must be non-blank; the first blank one shows its own hint and
                // stops the click. If selectedPayType is null, no field check runs at all.
                viewModel.selectedPayType.value?.requestParams?.forEach {
                    if (it.input?.value?.trim().isNullOrEmpty()) {
                        ToastHelper.showToast(it.hint)
                        return@setThrottledClickListener
                    }
                }
            }
            if (viewModel.selectedPayIndex.intValue == 1) {
                // Empty or unparseable text becomes 0.0. For example, "abc" shows tip1, while "50"
                // against a balance of 30 shows tip4.
                val charmNum = viewModel.charm.value.toDoubleOrNull() ?: 0.0
                if (charmNum == 0.0) {
                    ToastHelper.showStringRes(R.string.withdrawal_tip1)
                    return@setThrottledClickListener
                }
                // When withdrawInfo is missing the balance counts as 0.0, so every positive amount
                // is rejected.
                val balance = viewModel.withdrawInfo.value?.balance ?: 0.0
                if (charmNum > balance) {
                    ToastHelper.showStringRes(R.string.withdrawal_tip4)
                    return@setThrottledClickListener
                }
                viewModel.transferCharm {
                    // The amount is cleared only inside the callback given to transferCharm.
                    viewModel.charm.value = ""
                }
            } else if (viewModel.selectedPayIndex.intValue == 0) {
                // Both a null and an empty product id are rejected here.
                if (viewModel.withdrawProductId.value == null || viewModel.withdrawProductId.value?.isEmpty() == true) {
                    ToastHelper.showStringRes(R.string.withdrawal_tip5)
                    return@setThrottledClickListener
                }
                viewModel.submitWithdraw {
                    viewModel.withdrawProductId.value = null
                }
            }
        }

        viewModel.liveData.observe(this) {
            when (it) {
                // Only the value 1 triggers a reload; every other value is ignored.
                1 -> {
                    viewModel.loadUserInfo()
                }
            }
        }

        // 订阅刷新提现信息的消息
        LiveDataBus.observe<Int>(
            "REFRESH_WITHDRAW_INFO",
            Int::class.java,
            this
        ) {
            viewModel.loadWithdrawInfo()
        }
    }
}
