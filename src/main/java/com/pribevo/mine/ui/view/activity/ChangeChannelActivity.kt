/*
 * A screen for viewing and overriding the app source channel. It reads the channel from the MMKV
 * key "app_source", saves an edited or default value through UserPrefs.appSource, shows a toast
 * and relaunches the whole app one second later.
 */
package com.pribevo.mine.ui.view.activity

import androidx.lifecycle.lifecycleScope
import app.view.setSafeClickListener
import com.blankj.utilcode.util.AppUtils
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivityChangeChannelBinding
import com.tencent.mmkv.MMKV
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel
import kotlinx.coroutines.delay

class ChangeChannelActivity : BaseActivity<MineActivityChangeChannelBinding>() {
    /**
     * Read afresh on every access, falling back to "defaultSource" when the key is absent.
     */
    private val currentChannel: String
        get() =  MMKV.defaultMMKV().decodeString("app_source", "defaultSource")?: "defaultSource"
    override fun getLayoutId(): Int {
        return R.layout.mine_activity_change_channel
    }
    override fun initView() {
        binding.channelModel = PartialHeaderViewModel("切换渠道")
        binding.tvTitle.text = "当前渠道：$currentChannel"
        binding.etSetChannel.setText(currentChannel)
        binding.tvOk.setSafeClickListener {
            // The trimmed text is saved as is, so a blank field stores an empty string.
            UserPrefs.appSource = binding.etSetChannel.text.toString().trim()
            // Disabling the button stops repeat taps during the wait before relaunch.
            binding.tvOk.isEnabled = false
            // Tied to lifecycleScope, so the relaunch is cancelled if the activity is destroyed
            // during the delay.
            lifecycleScope.launchWhenCreated {
                ToastHelper.showToast("重启中")
                // The one-second pause gives the toast time to show before the process restarts.
                delay(1000)
                // restart the app
                AppUtils.relaunchApp()
            }
        }
        binding.tvSetDefault.setSafeClickListener {
            UserPrefs.appSource = "defaultSource"
            binding.tvSetDefault.isEnabled = false
            // This re-reads MMKV, so it shows the new value only if UserPrefs.appSource writes the
            // same key.
            binding.tvTitle.text = "当前渠道：${currentChannel}"
            binding.etSetChannel.setText(currentChannel)
            lifecycleScope.launchWhenCreated {
                ToastHelper.showToast("重启中")
                delay(1000)
                // restart the app
                AppUtils.relaunchApp()
            }
        }
    }

    override fun initData() {

    }
}
