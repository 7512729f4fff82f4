/*
 * Runs a screen that takes a phone number and an SMS code, and pageType picks what submitting them
 * does. With 2 it verifies the code and returns RESULT_OK, with 0 it logs in, and any other value
 * calls loginOneClick. Every edit in either field sends both current texts to
 * viewModel.validateInput. Country choice goes out to the select-country screen under
 * countryRequestCode and comes back through onActivityResult into selectedCountry. The view
 * model's liveData events 1 and 6 close the screen, and 6 also opens home with a cleared task.
 */
package com.pribevo.account.ui.view.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.pribevo.account.ui.vm.LoginPhoneViewModel
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.account.CountryCodeBean
import com.pribevo.common.service.model.account.LoginBean
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.utils.LanguageUtil
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.commonsdk.view.dialog.AlertDialogUtil
import com.pribevo.module_account.R
import com.pribevo.module_account.databinding.AccountActivityLoginPhoneBinding
import app.view.setSafeClickListener
import app.view.setThrottledClickListener

@Route(path = "/account/LoginPhoneActivity")
class LoginPhoneActivity : BaseActivity<AccountActivityLoginPhoneBinding>() {

    /**
     * Filled from the intent by the ARouter injector. 2 means verify mode and 0 means login, 3
     * only changes the title to the bind-phone text, and every value other than 2 or 0 submits
     * through loginOneClick.
     */
    @JvmField
    @Autowired
    var pageType: Int = 0

    /**
     * onActivityResult matches this code to recognise the country picker's reply.
     */
    private val countryRequestCode = 1001
    private val viewModel: LoginPhoneViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.account_activity_login_phone

    override fun initData() {
        // Sets the view model's page state from pageType before the country list loads.
        viewModel.setPageStateAndResetCountdown(pageType)
        // Each loaded entry whose countryName equals the device region name becomes selected.
        // forEach does not stop, so when two entries match the last one wins, and with no match
        // the selection stays as it was.
        viewModel.loadCountryCodes { list ->
            val regionName = LanguageUtil.getRegionName()
            list.forEach {
                if (regionName == it.countryName) {
                    viewModel.selectedCountry.updateValue(it)
                }
            }
        }
        if (pageType == 2) {
            // In verify mode, unless the stored mobile is empty, the phone field
            // is locked and filled with it. A null mobile fills an empty string.
            if (!StringUtils.isEmpty(UserPrefs.getUserInfo()?.userBaseInfo?.mobile)) {
                binding.etPhone.isClickable = false
                binding.etPhone.isFocusable = false
                binding.etPhone.setText(UserPrefs.getUserInfo()?.userBaseInfo?.mobile ?: "")
            }
        }
    }

    override fun initView() {

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        // Fills pageType from the intent extra before the title switch below reads it. Without
        // this call pageType stays 0.
        ARouter.getInstance().inject(this)
        binding.viewModel = viewModel
        // For example, pageType 3 shows the bind-phone string, while 0 or 1 both show the
        // phone-verify string.
        binding.tvNotice.text = when (pageType) {
            2 -> "手机验证"
            3 -> getString(R.string.account_bind_phone)
            else -> getString(R.string.account_phoneVerify)
        }
        setupClickListeners()
        // The phone text comes from the edited text, and the SMS text is read fresh from the other
        // field, so validateInput always sees both values.
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.validateInput(
                    s.toString(),
                    binding.etSms.text.toString()
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.validateInput(s.toString(), binding.etSms.text.toString())
            }
        })

        // Mirrors the phone watcher, reading the phone field and passing the edited SMS text.
        binding.etSms.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.validateInput(
                    binding.etPhone.text.toString(),
                    s.toString()
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.validateInput(binding.etPhone.text.toString(), s.toString())
            }
        })

        // The view model sends event codes, and any code other than 1 and 6 is ignored here.
        viewModel.liveData.observe(this) { event ->
            when (event) {
                1 -> {
                    finish()
                }

                6 -> {
                    // Re-enables submit before leaving for home, which finish then removes from
                    // the back stack.
                    binding.btnSubmit.isClickable = true
                    RouteNavigator.openHome(clearTask = true)
                    finish()
                }
            }
        }
    }

    /**
     * 选择国家
     */
    private fun onCountryClick(view: View) {
        KeyboardUtils.hideSoftInput(this)
        // The list must be an ArrayList or null. While the codes are still null, a tap only hides
        // the keyboard.
        val countryList = viewModel.countryCodes.peekValue() as ArrayList<CountryCodeBean>?
        if (countryList != null) {
            RouteNavigator.openSelectCountry(this, countryRequestCode, countryList)
        }
    }

    /**
     * 提交手机号码
     */
    private fun onSubmitClick(view: View) {
        KeyboardUtils.hideSoftInput(this)
        // isBlank counts a whitespace-only entry as empty. The phone is checked first, so only one
        // toast shows per tap.
        if (binding.etPhone.text.toString().isBlank()) {
            ToastHelper.showToast(TextFormatter.getStringRes(R.string.account_phone_empty))
            return
        }
        if (binding.etSms.text.toString().isBlank()) {
            ToastHelper.showToast(TextFormatter.getStringRes(R.string.account_sms_empty))
            return
        }
        when (pageType) {
            2 -> {
                // Submit is disabled while the request runs. The error callback restores the label
                // given by buttonTextForStep and re-enables submit, and success hands RESULT_OK to
                // the caller.
                binding.btnSubmit.text = "验证中..."
                binding.btnSubmit.isClickable = false
                viewModel.verifySmsCode(
                    binding.etPhone.text.toString(),
                    binding.etSms.text.toString(),
                    success = {
                        setResult(RESULT_OK)
                        finish()
                    },
                    error = {
                        binding.btnSubmit.text = viewModel.buttonTextForStep(pageType)
                        binding.btnSubmit.isClickable = true
                    }
                )
            }
            0 -> {
                // Login runs only when loginEnabled holds true. A false or null value makes the
                // tap do nothing and shows no toast.
                if (viewModel.loginEnabled.peekValue() == true) {
                    binding.btnSubmit.text = getString(R.string.account_loggingIn)
                    binding.btnSubmit.isClickable = false
                    // completedProfile shows the privacy dialog and re-enables submit, and
                    // nextStep goes on to handleLogin. error restores the login label. showBan
                    // puts title, wechat and qq on separate lines of one dialog.
                    viewModel.login(
                        binding.etPhone.text.toString(),
                        binding.etSms.text.toString(),
                        completedProfile = {
                            showPrivacyDialog()
                            binding.btnSubmit.isClickable = true
                        },
                        nextStep = { code, bean ->
                            handleLogin(code, bean)
                        },
                        error = {
                            binding.btnSubmit.text = getString(R.string.account_login)
                            binding.btnSubmit.isClickable = true
                        },
                        showBan = {
                            AlertDialogUtil.createAlertDialog(
                                this,
                                "${it.title}\n${it.wechat}\n${it.qq}",
                                mutibutton = true,
                                rightString = TextFormatter.getStringRes(R.string.public_close),
                            )
                        }
                    )
                }
            }
            else -> {
                // This branch does not check loginEnabled and does not disable submit.
                viewModel.loginOneClick(
                    binding.etPhone.text.toString(),
                    binding.etSms.text.toString()
                )
            }
        }
    }

    /**
     * 登录成功
     */
    private fun handleLogin(code: Int, bean: LoginBean) {
        // Finishing means back does not return to this screen after the profile step opens with
        // the account's default age.
        RouteNavigator.openCompleteProfile(bean.defaultAge)
        finish()
    }

    /**
     * 跳到协议说明页面
     */
    private fun openUserAgreement(view: View) {
        val title = getString(R.string.public_user_policy)
        // Opens the user agreement page in the in-app web view, titled with the user-policy
        // string.
        RouteNavigator.openWebPage(
            "https://res.app.example/h5/User%20Agreement.html",
            title
        )
    }

    /**
     * 显示隐私政策弹框
     */
    private fun showPrivacyDialog() {
        // The dialog itself is driven by the view model.
        viewModel.showPrivacyDialog()
    }

    /**
     * 点击地区图标
     */
    private fun onAreaIconClick(view: View) {
        // Forwards the tap to the area code view, so the icon opens the picker only when that view
        // has its listener.
        binding.tvAreaCode.callOnClick()
    }

    private fun setupClickListeners() {
        binding.tvGetSms.setSafeClickListener(4000L) {
            // Once sendSmsCode calls back, the SMS field is made focusable and takes focus for
            // typing the code.
            viewModel.sendSmsCode(binding.etPhone.text.toString()) {
                binding.etSms.isFocusable = true
                binding.etSms.isFocusableInTouchMode = true
                binding.etSms.requestFocus()
            }
        }

        // Checked once during setup. When agreementChecked holds true or null, neither the area
        // code nor the icon gets a click handler.
        if (viewModel.agreementChecked.peekValue() == false) {
            // 为区号区域添加点击事件监听器
            binding.tvAreaCode.setOnClickListener(::onCountryClick)

            // 为国家图标添加点击事件监听器
            binding.imageView.setOnClickListener(::onAreaIconClick)
        }

        // Both handlers are passed as function references, which explains their unused View
        // parameter.
        binding.btnSubmit.setThrottledClickListener(call = ::onSubmitClick)

        binding.tvErrorHint.setThrottledClickListener(call = ::openUserAgreement)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the country request is handled. resultCode is not checked, and a missing extra
        // leaves the selection unchanged.
        when (requestCode) {
            countryRequestCode -> {
                // 更新选中的国家信息
                val countryCodeBean = data?.getParcelableExtra<CountryCodeBean>("countryCodeBean")
                if (countryCodeBean != null) {
                    viewModel.selectedCountry.setValue(countryCodeBean)
                }
            }
        }
    }

    override fun onDestroy() {
        // 隐藏软键盘
        val imm = BaseApplication.instance.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard for both fields before the base class tears down, using the
        // application's input method service.
        imm.hideSoftInputFromWindow(binding.etPhone.windowToken, 0)
        imm.hideSoftInputFromWindow(binding.etSms.windowToken, 0)
        super.onDestroy()
    }

}
