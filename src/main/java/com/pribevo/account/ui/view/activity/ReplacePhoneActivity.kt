/*
 * Screen that shows the bound phone number and offers to replace it. The number is read from
 * UserPrefs at start and replaced whenever a UserInfo arrives under the user_info_update bus key.
 * A null or empty mobile never overwrites the number already shown. Tapping replace shows a toast
 * for accounts whose registerType is 3, and otherwise opens phone login with argument 1.
 */
package com.pribevo.account.ui.view.activity

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.module_account.R
import com.pribevo.module_account.databinding.AccountActivityReplacePhoneBinding

import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel
import app.view.setThrottledClickListener

@Route(path = "/account/ReplacePhoneActivity")
class ReplacePhoneActivity : BaseActivity<AccountActivityReplacePhoneBinding>() {

    override fun getLayoutId() = R.layout.account_activity_replace_phone

    override fun initData() {
        val userInfo = UserPrefs.getUserInfo()
        if (!userInfo?.userBaseInfo?.mobile.isNullOrEmpty()) {
            binding.phoneNumber = userInfo?.userBaseInfo?.mobile
        }
    }

    override fun initView() {
        setupWindow()
        binding.headerData = PartialHeaderViewModel(getString(R.string.account_phoneVerify))
        binding.tvReplace.setThrottledClickListener {
            // User info is read again on each click, so a change saved since startup is seen.
            val userInfo = UserPrefs.getUserInfo()
            // A null user info or base info makes this false, so such accounts go to phone login.
            val isPhoneRegister = userInfo?.userBaseInfo?.registerType == 3
            if (isPhoneRegister) {
                ToastHelper.showToast("当前账号为手机号码注册，无法解绑")
            } else {
                RouteNavigator.openPhoneLogin(1)
            }
        }
        LiveDataBus.observe("user_info_update", UserInfo::class.java, this, object : Observer<UserInfo> {
            override fun onChanged(it: UserInfo) {
                if (!it.userBaseInfo?.mobile.isNullOrEmpty()){
                    binding.phoneNumber = it.userBaseInfo?.mobile
                }
            }
        })
    }
}
