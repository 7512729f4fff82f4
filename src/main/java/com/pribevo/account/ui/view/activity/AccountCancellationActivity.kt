/*
 * Screen for deleting the account: initData starts the view model's countdown, and initView binds
 * the view model and header, then wires the cancel button. The button calls deleteAccount only
 * while cancelEnabled holds true. Results from liveData go to ResultObserver, which logs the user
 * out on a value of 1.
 */
package com.pribevo.account.ui.view.activity

import androidx.activity.viewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClickUtils
import com.pribevo.account.ui.vm.AccountCancellationViewModel
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.module_account.R
import com.pribevo.module_account.databinding.AccountActivityCancellationBinding

import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel
import app.view.setSafeClickListener

import kotlinx.coroutines.ExperimentalCoroutinesApi

@Route(path = "/account/AccountCancellationActivity")
class AccountCancellationActivity : BaseActivity<AccountActivityCancellationBinding>() {

    val viewModel by viewModels<AccountCancellationViewModel>()

    override fun getLayoutId() = R.layout.account_activity_cancellation

    @ExperimentalCoroutinesApi
    override fun initData() {
        viewModel.startCountdown()
    }

    override fun initView() {
        binding.viewModel = viewModel
        binding.headerData = PartialHeaderViewModel(getString(R.string.account_cancellation))
        // ResultObserver is a shared singleton; passing this activity as the owner limits its
        // updates to this screen's lifecycle.
        viewModel.liveData.observe(this, ResultObserver)
        ClickUtils.applyPressedViewScale(binding.btnAccountCancel)
        binding.btnAccountCancel.setSafeClickListener {
            // A null or false cancelEnabled makes the click do nothing.
            if (viewModel.cancelEnabled.value == true) {
                viewModel.deleteAccount()
            }
        }
    }
}
