/*
 * Builds the privacy settings screen: it loads user info through the view model, binds that view
 * model and a header title to the layout, and wires throttled click handlers. Each checkbox sends
 * its checked state as 1 or 0. The two fans-do-not-disturb rows flip a flag read from the cached
 * user info and send the new value. On success they write it back into the cached model and
 * broadcast it as "user_info_update". Other rows open the blacklist and permission screens.
 */
package com.pribevo.mine.ui.view.activity

import android.content.Intent
import android.widget.CheckBox
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.view.setThrottledClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivitPrivacySettingBinding
import com.pribevo.mine.ui.vm.PrivacySettingViewModel
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel

/**
 * ARouter path through which other modules open this screen.
 */
@Route(path = "/mine/PrivacySettingActivity")
class PrivacySettingActivity : BaseActivity<MineActivitPrivacySettingBinding>() {

    /**
     * Activity-scoped view model, so cached user info survives configuration changes.
     */
    private val viewModel by viewModels<PrivacySettingViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.mine_activit_privacy_setting
    }

    override fun initData() {
        viewModel.loadUserInfo()
    }

    override fun initView() {
        binding.viewModel = viewModel
        binding.headInfo = PartialHeaderViewModel("设置")

        // The checkbox has already toggled when the click arrives, so isChecked is the new state
        // the user asked for.
        binding.ckMsg.setThrottledClickListener {
            val status = if (binding.ckMsg.isChecked) 1 else 0
            viewModel.updateDisturbStatus(status)
        }

        binding.ckPush.setThrottledClickListener {
            val status = if (binding.ckPush.isChecked) 1 else 0
            viewModel.updatePushStatus(status)
        }
        // 粉丝勿扰（魅力值）
        binding.rlFansDoNotDisturbCharm.setThrottledClickListener {
            val info = viewModel.userInfoField.peekValue()
            // Missing info or a missing rank counts as 0, so with nothing cached the first tap
            // sends 1.
            val enabledCurrent = (info?.userBaseInfo?.charmRank ?: 0) == 1
            // 切换当前状态
            val newStatus = if (enabledCurrent) 0 else 1
            // The first lambda runs on failure and the trailing lambda on success. For example,
            // charmRank 1 gives newStatus 0, and the cancel toast shows.
            viewModel.setPushStatus(newStatus, {
                ToastHelper.showToast(getString(R.string.mine_settting_error))
            }) {
               // The cached value is read again here, so the write lands on whatever model is
               // current when the request finishes. If userBaseInfo is null, no rank is set, but
               // the model is still re-emitted and broadcast.
               val   userInfoModel = viewModel.userInfoField.peekValue()
                if (userInfoModel != null) {
                    userInfoModel.userBaseInfo?.charmRank = newStatus
                    // 更新内存中的用户信息
                    viewModel.userInfoField.updateValue(userInfoModel)
                    // 广播用户信息更新事件
                    LiveDataBus.post("user_info_update", userInfoModel)
                }
                // 提示结果
                if (newStatus == 1) ToastHelper.showToast(getString(R.string.mine_setting_fans_do_not_disturb_charm_success)) else ToastHelper.showToast(getString(R.string.mine_setting_fans_do_not_disturb_charm_cancel))
            }
        }

        // 粉丝勿扰（守护）
        binding.rlFansDoNotDisturbGuard.setThrottledClickListener {
            val info = viewModel.userInfoField.peekValue()
            // This row works like the charm row but reads guardRank and calls setDisturbStatus.
            val enabledCurrent = (info?.userBaseInfo?.guardRank ?: 0) == 1
            // 切换当前状态
            val newStatus = if (enabledCurrent) 0 else 1
            viewModel.setDisturbStatus(newStatus, {
                ToastHelper.showToast(getString(R.string.mine_settting_error))
            }) {
                val userInfoModel = viewModel.userInfoField.peekValue()
                if (userInfoModel != null) {
                    userInfoModel.userBaseInfo?.guardRank = newStatus
                    // 更新内存中的用户信息
                    viewModel.userInfoField.updateValue(userInfoModel)
                    // 广播用户信息更新事件
                    LiveDataBus.post("user_info_update", userInfoModel)
                }
                // The toast still shows when no cached model was present to update.
                if (newStatus == 1) ToastHelper.showToast(getString(R.string.mine_setting_fans_do_not_disturb_guard_success)) else ToastHelper.showToast(getString(R.string.mine_setting_fans_do_not_disturb_guard_cancel))

            }

        }

        binding.rlBlacklist.setThrottledClickListener {
            // 打开黑名单页面
            RouteNavigator.openSettingBlackList()
        }

        binding.rlPermission.setThrottledClickListener {
            // 打开权限页面
            val intent = Intent(this, PermissionActivity::class.java)
            startActivity(intent)
        }

        // The observer is tied to this activity's lifecycle and only reacts to status 3.
        viewModel.liveData.observe(this, Observer { status ->
            if (status == 3) {
                val checkbox: CheckBox = binding.ckMsg
                applyCheckedState(checkbox.isChecked)
            }
        })

    }

    private fun applyCheckedState(isChecked: Boolean) {

    }



}
