/*
 * Settings screen where each row's click handler either opens another screen or web page, or
 * starts an action. It puts the SettingViewModel into the layout binding, asks it to load data
 * during initData, and observes its liveData. Clearing the cache and uploading logs show a loading
 * indicator until they finish. Logging out asks for confirmation first and calls viewModel.logout,
 * and the session ends here only when liveData later emits 1.
 */
package com.pribevo.mine.ui.view.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.datepicker.DatePickerHelper
import app.view.setClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.log.AppLogger
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.utils.CacheUtils
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.commonsdk.view.dialog.AlertDialogUtil
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivitySettingBinding
import com.pribevo.mine.ui.vm.SettingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Objects

@Route(path = "/mine/SettingActivity")
class SettingActivity : BaseActivity<MineActivitySettingBinding>() {

    /**
     * The Lazy is stored so that the viewModel getter resolves the same activity-scoped instance
     * on every access.
     */
    private val viewModelLazy = viewModels<SettingViewModel>()
    private val viewModel get() = viewModelLazy.value

    override fun getLayoutId(): Int = R.layout.mine_activity_setting

    override fun initData() {
        viewModel.loadData()
    }

    override fun initView() {
        // Gives the layout's binding expressions the same model instance that the observer below
        // watches.
        binding.viewModel = viewModel
        setupClickListeners()

        // 初始化LiveData观察
        viewModel.liveData.observe(this) { taskCompleted ->
            if (taskCompleted == 1) {
                // Only the value 1 triggers this; 0 or any other emitted value is ignored.
                DisplayUtils.logout2()
            }
        }
    }

    private fun setupClickListeners() {
        // 清除缓存
        binding.rlClearCache.setClickListener {
            showLoading(getString(R.string.mine_is_clean))
            // The cache is cleared synchronously before the coroutine starts, so the two-second
            // delay only keeps the loading indicator on screen before the success toast.
            CacheUtils.clearCache(this)
            // Runs in lifecycleScope, so if the activity is destroyed within those two seconds,
            // the toast, the size reset and hideLoading are all skipped.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(2000)
                ToastHelper.showToast(getString(R.string.mine_clear_cache_success))
                // Sets the displayed size to "0K" directly rather than measuring the cache again.
                viewModel.cacheSizeField.updateValue("0K")
                hideLoading()
            }
        }

        // 青少年模式
        binding.rlTeenager.setClickListener {
           RouteNavigator.openTeenager(this)
        }

        //注销账户
        binding.rlAccountCancellation.setClickListener {
            RouteNavigator.openAccountCancellation()
        }

        //隐私设置
        binding.rlPrivacy.setClickListener {
            RouteNavigator.openPrivacySetting()
        }

        //应用权限
        binding.rlPermission.setClickListener {
            startActivity(Intent(this, PermissionActivity::class.java))
        }

        // 意见反馈
        binding.rlContact.setClickListener {
            startActivity(Intent(this, FeedBackActivity::class.java))
        }

        // 常见问题
        binding.rlProblems.setClickListener {
            val url = "https://res.app.example/h5/help.html"
            val title = getString(R.string.mine_commonProblem)
            RouteNavigator.openWebPage(url, title)
        }

        // 关于我们
        binding.rlAbout.setClickListener {
            val url = "https://res.app.example/h5/about_app_android.html"
            val title = getString(R.string.mine_about_app)
            RouteNavigator.openWebPage(url, title)
        }

        //退出登录
        binding.tvLogout.setClickListener {
            val title = TextFormatter.getStringRes(R.string.mine_logout_title)
            val content = TextFormatter.getStringRes(R.string.mine_logout_tips)
            val confirm = getString(R.string.public_sure)
            // Only the confirm action calls viewModel.logout; the dialog itself does not end the
            // session.
            val listener = View.OnClickListener { viewModel.logout() }
            AlertDialogUtil.createAlertDialog(this, content, title, false, false, confirm, null, null, listener)
        }

        binding.partialHeader.headerButtonLeft.setClickListener {
            finish()
        }

        //日志上传
        binding.rlLog.setClickListener {
            // The picker opens on today's date, formatted with the same yyyy-MM-dd pattern used
            // for the upload.
            DatePickerHelper.showDatePicker(this, TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")),
                { date, v ->
                    showLoading()
                    // The row stays hidden after a date is picked, and nothing here shows it
                    // again, so a second upload needs the screen to be reopened.
                    binding.rlLog.visibility = View.GONE
                    // 指定日期时间格式
                    val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                    // The picked date is formatted back to text, for example 2024-03-05. The
                    // callback hides loading whatever the outcome, and only code 200 counts as
                    // success, so a 500 shows the failure toast.
                    AppLogger.upload(sdf.format(date)) { code, data ->
                        hideLoading()
                        if (code == 200) {
                            ToastHelper.showStringRes(R.string.mine_operate_success)
                        } else {
                            ToastHelper.showStringRes(R.string.mine_operate_fail)
                            Objects.toString(Unit)
                        }
                    }
                }, 0)
        }

        //频道
        binding.rlChangeChannel.setClickListener {
            startActivity(Intent(this, ChangeChannelActivity::class.java))
        }
    }
}
