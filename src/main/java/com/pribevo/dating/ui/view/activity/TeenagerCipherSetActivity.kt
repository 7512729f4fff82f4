/*
 * Runs a two-step flow for setting a four-digit code, or a one-step flow for entering the code
 * when closeTeenagerMode is true. The stage lives in viewModel.youngModeStatus: 0 shows the intro,
 * 1 takes the first or only entry, and 2 takes the confirmation. updateModeView switches stages,
 * the tvNext handler moves between them and calls setYoungModePassword, and exitOrReset handles
 * back and close. On a successful server reply the cached user info is updated, posted on
 * LiveDataBus under "user_info_update", and the screen finishes.
 */
package com.pribevo.dating.ui.view.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.dating.databinding.ActivityTeenagerCipherSetBinding
import com.pribevo.dating.ui.vm.TeenagerViewModel
import com.starlive.bintang.R
import app.view.setSafeClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField

@Route(path = "/home/TeenagerCipherSetActivity")
class TeenagerCipherSetActivity : BaseActivity<ActivityTeenagerCipherSetBinding>() {

    //是否是关闭少年模式
    @Autowired
    @JvmField
    var closeTeenagerMode = false
    /**
     * Holds the first entry while the user confirms it. It is only sent to the server after the
     * second entry matches.
     */
    private var reInputString = ""

    private val viewModel: TeenagerViewModel by viewModels()

    /**
     * Both the stage and the screen text change here, so callers never set youngModeStatus
     * directly.
     */
    private fun updateModeView(status: Int) {
        viewModel.youngModeStatus.value = status
        if (status == 1 || status == 2) {
            binding.descText.text =
                getString(if (status == 1) R.string.teenager_mode_set_code else R.string.teenager_mode_confirm_code)
            // The button starts dimmed because each stage begins with an empty input, and the
            // TextWatcher brightens it at four characters.
            binding.tvNext.alpha = 0.4f
            val officialWechat = ConfigCache.getCommonConfig()?.official_wechat ?: ""
            val spannableString = SpannableString(
                String.format(
                    getString(R.string.teenager_mode_forget_password),
                    officialWechat, viewModel.userInfo?.userBaseInfo?.userNo
                ).trimIndent()
            )
            // Colours official_wechat.length characters starting at index 13 of the formatted
            // text, so an eight-character ID colours indices 13 to 20. This assumes the format
            // string puts that ID at offset 13.
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#2fc9af")),
                13,
                officialWechat.length + 13,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding.tvTips.text = spannableString
        } else {
            binding.tvOpen.background.clearColorFilter()
        }

    }

    /**
     * In setting mode, back or close from the confirm stage returns to the first entry instead of
     * leaving. Every other case leaves the screen.
     */
    private fun exitOrReset() {
        if (closeTeenagerMode) {
            KeyboardUtils.hideSoftInput(this)
            // Calls super directly because this class's onBackPressed routes back here, and
            // calling it again would loop.
            super.onBackPressed()
        } else {
            if (viewModel.youngModeStatus.value == 2) {
                binding.passwordInput.text = Editable.Factory.getInstance().newEditable("")
                // Clears the stored first entry so a stale code can never be compared against the
                // next confirmation.
                reInputString = ""
                updateModeView(1)
            } else {
                KeyboardUtils.hideSoftInput(this)
                super.onBackPressed()
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_teenager_cipher_set
    }

    override fun initData() {
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Enabled state and alpha follow the same rule: exactly four characters.
                binding.tvNext.isEnabled = p0 != null && p0.length == 4
                if (p0 != null && p0.length == 4) {
                    binding.tvNext.alpha = 1.0f
                } else {
                    binding.tvNext.alpha = 0.4f
                }
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
        // Leaves the intro stage 0 for the first entry and opens the keyboard on the input.
        binding.tvOpen.setSafeClickListener {
            updateModeView(1)
            KeyboardUtils.showSoftInput(binding.passwordInput)
        }
        binding.tvNext.setSafeClickListener {
            val password = binding.passwordInput.text.toString()
            if (closeTeenagerMode) {
                if (!binding.passwordInput.text.isNullOrEmpty() && password.length == 4) { //输入合法4位数
                    // The second argument 0 asks the server to turn the mode off. The callback
                    // decides whether to finish with RESULT_OK or clear the input for a retry.
                    viewModel.setYoungModePassword(password, 0){isSuccess ->
                        if (isSuccess) {
                            val userInfo = viewModel.userInfo
                            if (userInfo != null) {
                                // 设置不开启
                                userInfo.userTempInfo?.youngModeStatus = 0
                                UserPrefs.mergeUserInfo(userInfo)
                                LiveDataBus.post("user_info_update", userInfo)
                            }
                            setResult(RESULT_OK)
                            finish()
                        } else {
                            binding.passwordInput.text =
                                Editable.Factory.getInstance().newEditable("")
                            ToastHelper.showToast(
                                getString(R.string.teenager_mode_password_not_match)
                            )
                        }
                    }
                } else {
                    // In close mode a wrong-length entry is cleared and gets the same not-match
                    // message as a rejected code.
                    binding.passwordInput.text =
                        Editable.Factory.getInstance().newEditable("")
                    ToastHelper.showToast(
                        getString(R.string.teenager_mode_password_not_match)
                    )
                }
            } else {
                if (!binding.passwordInput.text.isNullOrEmpty() && password.length == 4) { //输入合法4位数
                    // Stage 1 only stores the entry and advances; nothing is sent yet.
                    if (viewModel.youngModeStatus.value == 1) {//第一次输入
                        //先把密码存到本地，等用户再次确定后，在上传到服务器。 服务器返回成功后，当前页面弹出谈一个界面
                        reInputString = password
                        binding.passwordInput.text = Editable.Factory.getInstance().newEditable("")
                        updateModeView(2)
                    } else if (viewModel.youngModeStatus.value == 2) {//第二次输入
                        if (password == reInputString) { //2次密码一致，去保存
                            // The second argument 1 turns the mode on.
                            viewModel.setYoungModePassword(reInputString, 1){success ->
                                if (success) {
                                    val userInfo = viewModel.userInfo
                                    if (userInfo != null) {
                                        // 设置开启
                                        userInfo.userTempInfo?.youngModeStatus = 1
                                        UserPrefs.mergeUserInfo(userInfo)
                                        LiveDataBus.post("user_info_update", userInfo)
                                    }
                                    // The open time is only stored after the server accepts the
                                    // code.
                                    UserPrefs.setTeenagerOpenTime(System.currentTimeMillis())
                                    RouteNavigator.openTeenagerMode()
                                    ToastHelper.showToast(
                                        getString(R.string.teenager_mode_password_upload_success)
                                    )
                                    finish()
                                } else {
                                    binding.passwordInput.text =
                                        Editable.Factory.getInstance().newEditable("")
                                    ToastHelper.showToast(
                                        getString(R.string.teenager_mode_password_upload_fail)
                                    )
                                }
                            }
                        } else {
                            // A mismatch clears only the input and keeps reInputString, so the
                            // user stays in stage 2 and retries the confirmation. To choose a new
                            // first code, the user has to go back via exitOrReset.
                            binding.passwordInput.text =
                                Editable.Factory.getInstance().newEditable("")
                            ToastHelper.showToast(getString(R.string.teenager_mode_password_not_match))
                        }
                    }
                } else {
                    // Unlike close mode, setting mode leaves a wrong-length entry in the field.
                    ToastHelper.showToast(getString(R.string.teenager_mode_password_four_word))
                }
            }
        }
        binding.tvTips.setSafeClickListener {
            // 获取剪贴板管理器
            val clipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            // Copies the same ID shown in tvTips. If the config is missing, an empty string is
            // copied and the success toast still appears.
            val text = ConfigCache.getCommonConfig()?.official_wechat ?: ""
            // 创建一个 ClipData 对象
            val clip = ClipData.newPlainText("wechatId", text)
            // 设置为剪贴板内容
            clipboardManager?.setPrimaryClip(clip)
            ToastHelper.showToast(getString(R.string.public_copy_success))
        }
        binding.ivClose.setSafeClickListener {
            exitOrReset()
        }
    }

    override fun initView() {
        // Injection must run before closeTeenagerMode is read below, or the field keeps its
        // default of false.
        ARouter.getInstance().inject(this)
        // Gives the layout's data bindings access to the same view model, including
        // youngModeStatus.
        binding.teenagerViewModel = viewModel
        //如果是用户执行关闭少年模式
        if (closeTeenagerMode) {
            // updateModeView(1) sets its own descText, so the two assignments after it must come
            // second to overwrite it with close-mode text.
            updateModeView(1)
            binding.timeText.text = getString(R.string.teenager_mode_close)
            binding.descText.text = getString(R.string.teenager_mode_enter_code)
            // Because this runs in lifecycleScope, the delayed keyboard request is cancelled if
            // the activity is destroyed within the 500 ms.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(500)
                KeyboardUtils.showSoftInput(binding.passwordInput)
            }
        } else {//如果是用户执行增加少年模式
            updateModeView(0)
        }
    }

    /**
     * Back is routed through exitOrReset so that from the confirm stage it steps back one stage
     * instead of closing.
     */
    override fun onBackPressed() {
        exitOrReset()
    }

}
