/*
 * Screen for choosing a gender. Tapping a row writes that row's code into genderField, and confirm
 * sends the chosen value through updateGender. Only in that call's callback does it run
 * refreshUserInfo, and the activity finishes only inside refreshUserInfo's callback. initGender
 * runs in initData to load the starting value.
 */
package com.pribevo.account.ui.view.activity

import androidx.activity.viewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.account.ui.vm.ChangeSexViewModel
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.module_account.R
import com.pribevo.module_account.databinding.AccountActivityChangeSexBinding

import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel
import app.view.setThrottledClickListener

@Route(path = "/account/CHANGE_SEX_ACTIVITY")
class ChangeSexActivity: BaseActivity<AccountActivityChangeSexBinding>() {

    private val viewModel by viewModels<ChangeSexViewModel>()
    override fun getLayoutId(): Int = R.layout.account_activity_change_sex

    override fun initData() {
        viewModel.initGender()
    }

    override fun initView() {
        setupWindow()
        binding.apply {
            headerData = PartialHeaderViewModel("Ubah Gender")

            // The activity label is needed because inside apply the bare name viewModel resolves
            // to the binding's property.
            this.viewModel = this@ChangeSexActivity.viewModel
            // Gender values: 2 = boy, 1 = girl
            rlBoy.setThrottledClickListener {
                this@ChangeSexActivity.viewModel.genderField.value = 2
            }
            rlGirl.setThrottledClickListener {
                this@ChangeSexActivity.viewModel.genderField.value = 1
            }
            tvConfirm.setThrottledClickListener {
                // A null genderField, for example when nothing was ever loaded or picked, falls
                // back to 1, so confirm then submits girl.
                val oldGender = this@ChangeSexActivity.viewModel.genderField.value
                this@ChangeSexActivity.viewModel.updateGender(oldGender?:1) {
                    this@ChangeSexActivity.viewModel.refreshUserInfo {
                        finish()
                    }
                }
            }
        }
    }
}
