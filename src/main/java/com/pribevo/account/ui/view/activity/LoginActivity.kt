/*
 * Runs the login screen: phone and Google sign-in are each blocked until GPS and network are on
 * and the agreement box is checked. Credentials then go to LoginViewModel.login with a type code.
 * The view model answers through integer liveData events, which this activity turns into closing,
 * post-login setup or opening phone login. When UserPrefs.isAvailable() is false, a privacy dialog
 * must be accepted before location permission is requested and the IM manager initialised.
 * Otherwise the permission request starts straight away. That request also queues a clipboard read
 * for an invitation code kept in viewModel.inviterId.
 */
package com.pribevo.account.ui.view.activity

import android.content.ClipboardManager
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.gyf.immersionbar.ImmersionBar
import com.pribevo.account.ui.view.fragment.PhoneLoginContent
import com.pribevo.account.ui.view.fragment.PrivacyProtocolConfirmDialogFragment
import com.pribevo.account.ui.view.fragment.PrivacyProtocolDialogFragment
import com.pribevo.account.ui.vm.LoginViewModel
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.common.utils.log.AppLogger
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.commonsdk.utils.LanguageUtil
import com.pribevo.commonsdk.utils.LocationUtil
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.im.manager.ImManager
import com.pribevo.module_account.R
import com.pribevo.module_account.databinding.AccountActivityLoginBinding
import kotlinx.coroutines.launch
import permission2.PermissionRequester
import app.view.setThrottledClickListener

@Route(path = "/account/LoginActivity")
class LoginActivity : BaseActivity<AccountActivityLoginBinding>() {

    /**
     * Bound into the layout in initView, so agreeChecked and loginEnabled changes made here are
     * visible to the layout bindings as well as to this class.
     */
    val viewModel: LoginViewModel by viewModels()
    /**
     * Time in milliseconds of the last back press that showed the exit toast. Because it starts at
     * 0, the first press always shows the toast.
     */
    private var lastBackPressTime: Long = 0

    /**
     * Filled from the intent's "type" extra when ARouter.inject runs in initView. It stays 0 if
     * the extra is missing.
     */
    @JvmField
    @Autowired(name = "type")
    var loginType = 0

    override fun shouldSetupWindow(): Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.account_activity_login
    }

    override fun initData() {
        // Resets the checkbox to unchecked on every creation, so the user must tick it again
        // before either login button proceeds.
        viewModel.buildAgreementText(this)
        viewModel.agreeChecked.value = false
    }

    override fun initView() {
        ImmersionBar.with(this).init()
        // Copies intent extras into @Autowired fields through LoginActivity$$ARouter$$Autowired,
        // so loginType is only valid after this call.
        ARouter.getInstance().inject(this)
        DisplayUtils.loggingOut = false
        binding.viewModel = viewModel
        // Without this movement method, links inside the agreement text do not respond to taps.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.composeView.setContent {
            // type 6 marks this phone/password path; the Google path sends 7. On success
            // the loading indicator stays up until liveData posts 1 or 3.
            PhoneLoginContent { phone, pwd, customCountryPhoneCode ->
                viewModel.loginEnabled.value=false
                showLoading()
                viewModel.login(phone, password = pwd, type = 6,
                    completedProfile = { viewModel.handlePrivacyAgreement() },
                    error = { hideLoading() },
                    showBan = { hideLoading() }
                )
            }
        }
        // Tapping the background clears loginEnabled. This is the same flag the phone button sets
        // true once the agreement is checked.
        binding.viewBg.setOnClickListener {
            viewModel.loginEnabled.value=false
        }
        bindClickListeners()

        // Event codes: 1 hides loading and closes this screen, 2 runs onLoginComplete, and 3 hides
        // loading and opens phone login with argument 0. Any other value is ignored.
        viewModel.liveData.observe(this) { event ->
            when (event) {
                1 -> {
                    hideLoading()
                    finish()
                }
                2 -> onLoginComplete()
                3 -> {
                    hideLoading()
                    RouteNavigator.openPhoneLogin(0)
                }
            }
        }

        // Location permission is requested only once privacy is settled: either immediately here,
        // or from an agree callback in showPrivacyDialog.
        if (!UserPrefs.isAvailable()) {
            showPrivacyDialog()
        } else {
            requestLocationPermission()
        }
        // Any failure here is printed and swallowed, so the login screen still finishes
        // initialising.
        try {
            RouteNavigator.getRoomInfoProvider().init(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bindClickListeners() {
        binding.loginPhone.setThrottledClickListener {
            // GPS and network are checked before the agreement, so a missing connection is
            // reported ahead of the agreement toast.
            if (isBlockedByGpsOrNetwork()) return@setThrottledClickListener
            if (viewModel.agreeChecked.value == true) {
                viewModel.loginEnabled.value = true
            } else {
                ToastHelper.showToast(getString(R.string.account_agree_userRegistrationAgreement))
            }
        }
        binding.loginGoogle.setThrottledClickListener {
            if (isBlockedByGpsOrNetwork()) return@setThrottledClickListener
            if (viewModel.agreeChecked.value == true) {
               startGoogleSignIn()
            } else {
                ToastHelper.showToast(getString(R.string.account_agree_userRegistrationAgreement))
            }
        }
        binding.ivAgree.setOnClickListener {
            // Toggles the checkbox. A null value counts as checked: null == false is false, so the
            // first tap stores false.
            viewModel.agreeChecked.value = viewModel.agreeChecked.value == false
        }
        // getLanguageNames maps language id to display name, as LanguageAdapter iterates it. An id
        // with no entry gives null text.
        binding.tvLanguage.text = LanguageUtil.getLanguageNames()[LanguageUtil.getLanguageId()]
        binding.llLanguage.setThrottledClickListener {
            // The chooser overlay opens from the language row and closes when the overlay itself
            // is tapped, with the arrow icon flipped to match.
            binding.rlChooseLanguage.visibility = View.VISIBLE
            binding.ivLanguageArrow.setImageResource(R.drawable.account_arrow_up)
        }
        binding.rlChooseLanguage.setOnClickListener {
            binding.rlChooseLanguage.visibility = View.GONE
            binding.ivLanguageArrow.setImageResource(R.drawable.account_arrow_down)
        }
    }

    private fun requestLocationPermission() {
        // The clipboard read is queued on the button's message queue, so it runs after this method
        // returns, whatever the permission outcome.
        binding.loginPhone.post { readClipboardInvite() }
        // On grant, the China flag is true when any of isInChinaModel, isTextChina() or
        // isLocationAllowed() is true. For example, false, false, true gives !(true && true &&
        // false) = true. A denial only shows a toast and leaves the flag alone.
        PermissionRequester.requestLocation(
            this,
            grantedListener = {
                LocationUtil.isInChina(this) { isInChinaModel ->
                    viewModel.setChinaUser(!(!isInChinaModel && !LocationUtil.isTextChina()
                            && !LocationUtil.isLocationAllowed(this)))
                }
            },
            deniedListener = {
                ToastHelper.showStringRes(R.string.permission_tip)
            },
            message = TextFormatter.getStringRes(R.string.permission_tip1)
        )
    }

    private fun showPrivacyDialog() {
        val privacyDialogFragment = PrivacyProtocolDialogFragment()
        privacyDialogFragment.setCallback(object : PrivacyProtocolDialogFragment.DialogCallback {
            // Declining opens a second confirmation dialog, and only declining there too closes
            // the activity. Agreeing there does the same as agreeing in the first dialog.
            override fun onDisagree() {
                val confirmDialog = PrivacyProtocolConfirmDialogFragment()
                confirmDialog.setNotAgreeCallBack(object : PrivacyProtocolConfirmDialogFragment.NotAgreeCallBack {
                    override fun onDisagree() {
                        finish()
                    }

                    override fun onAgree() {
                        requestLocationPermission()
                        ImManager.getInstance().init(BaseApplication.instance)
                    }
                })
                supportFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.dialog_from_bottom_anim_in,
                    R.anim.dialog_from_bottom_anim_out
                ).add(confirmDialog, "PrivacyProtocolConfirmDialogFragment")
                    .commitAllowingStateLoss()
            }

            override fun onAgree() {
                requestLocationPermission()
                ImManager.getInstance().init(BaseApplication.instance)
            }
        })
        // commitAllowingStateLoss lets the dialog be added even after state was saved, at the cost
        // of the transaction not being restored.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.dialog_from_bottom_anim_in,
                R.anim.dialog_from_bottom_anim_out
            )
            .add(privacyDialogFragment, "PrivacyProtocolDialogFragment")
            .commitAllowingStateLoss()
    }

    private fun readClipboardInvite() {
        try {
            // An inviter id already present wins, so the clipboard is read only when inviterId is
            // empty.
            if (!TextFormatter.isEmpty(viewModel.inviterId)) {
                AppLogger.debug("invite info invitationCod = " + viewModel.inviterId)
                DebugLog.logLiveDebug("invite info invitationCod = " + viewModel.inviterId)
                return
            }
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            if (clipboardManager.hasPrimaryClip()) {
                val primaryClip = clipboardManager.primaryClip
                if (primaryClip != null) {
                    if (primaryClip.itemCount > 0) {
                        // Only the first clip item is used. Its text is null if the item holds
                        // none, and null or empty text is logged and skipped.
                        val text = primaryClip.getItemAt(0)?.text?.toString()
                        if (text.isNullOrEmpty()) {
                            AppLogger.debug("invite info empty")
                            DebugLog.logLiveDebug("invite info empty")
                            return
                        }
                        // Text without the prefix still overwrites inviterId, with an empty
                        // string. For example, "[Bintang]A1" gives "A1", while "hello" gives "".
                        viewModel.inviterId = stripBintangPrefix(text)
                        AppLogger.debug("invite info $text")
                        DebugLog.logLiveDebug("invite info $text")
                    } else {
                        AppLogger.debug("invite info empty count:0")
                        DebugLog.logLiveDebug("invite info empty count:0")
                    }
                }
            } else {
                AppLogger.debug("invite info empty hasPrimaryClip false")
                DebugLog.logLiveDebug("invite info empty hasPrimaryClip false")
            }
        } catch (e: Exception) {
            // Any exception from the clipboard service ends here, leaving inviterId as it was.
            e.printStackTrace()
            AppLogger.debug("invite info hasPrimaryClip error " + e.message)
            DebugLog.logLiveDebug("invite info hasPrimaryClip error " + e.message)
        }
    }

    /**
     * Returns true after showing a toast when GPS is off or no network is available. GPS is
     * checked first, so with both missing only the GPS toast appears.
     */
    private fun isBlockedByGpsOrNetwork(): Boolean {
        if (!LocationUtil.isGpsEnabled(this)) {
            ToastHelper.showToast(getString(R.string.account_open_gps))
            return true
        }
        if (!LocationUtil.isNetworkAvailable(this)) {
            ToastHelper.showToast(getString(R.string.account_network_error))
            return true
        }
        return false
    }

    override fun onBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        // Two presses within 2000 ms exit. A press at t=5000 after one at t=3500 (gap 1500) calls
        // super. A gap of 2500 re-shows the toast and restarts the window.
        if (currentTimeMillis - lastBackPressTime > 2000) {
            ToastHelper.showToast(getString(R.string.public_app_exit))
            lastBackPressTime = currentTimeMillis
        } else {
            super.onBackPressed()
        }
    }

    private fun onLoginComplete() {
        // Makes the same handlePrivacyAgreement call as the completedProfile callbacks, then loads
        // icon frames with argument true.
        viewModel.handlePrivacyAgreement()
        ConfigCache.loadIconFrames(true)
    }


    // Google Auth

    private fun startGoogleSignIn() {

        val googleIdOption = GetSignInWithGoogleOption.Builder("YOUR_GOOGLE_SERVER_CLIENT_ID").build()

        val request: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        // getCredential suspends until the user picks or cancels. Running it in lifecycleScope
        // cancels the wait if the activity is destroyed.
        lifecycleScope.launch {
            try {
                val credentialManager = CredentialManager.create(this@LoginActivity)
                val result = credentialManager.getCredential(
                    request = request,
                    context = this@LoginActivity
                )
                processCredential(result)
            } catch (e: GetCredentialException) {
                e.printStackTrace()
            }
        }

    }


    /**
     * Process a GetCredentialResponse to extract an ID token and sign in with it.
     *
     * @param result the response to process.
     */
    private fun processCredential(result: GetCredentialResponse) {
        val credential = result.credential
        when (credential) {
            is CustomCredential -> {
                // Only a Google ID token credential is accepted. Any other credential is logged
                // and ignored, leaving the screen unchanged.
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        // createFrom throws GoogleIdTokenParsingException on malformed data, which
                        // is caught below before any login request is sent.
                        val googleIdTokenCredential = GoogleIdTokenCredential
                            .createFrom(credential.data)

                        DebugLog.logLongError(TAG, "handleSignIn")

                        showLoading()
                        // The Google account id travels in the phone parameter and the ID token in
                        // googleToken. Type 7 marks the Google path.
                        viewModel.login(
                            phone = googleIdTokenCredential.id,
                            googleToken = googleIdTokenCredential.idToken,
                            type = 7,
                            completedProfile = {
                                viewModel.handlePrivacyAgreement()
                            },
                            error = {
                                hideLoading()
                            },
                            showBan = {
                                hideLoading()
                            }
                        )

                    } catch (e: GoogleIdTokenParsingException) {
                        hideLoading()
                        DebugLog.logLongError(TAG, "Received an invalid google id token response ${e.message}")
                    }
                } else {
                    DebugLog.logLongError(TAG, "Unexpected type of credential")
                }
            }

            else -> {
                DebugLog.logLongError(TAG, "Unexpected type of credential")
            }
        }
    }

    /**
     * 去除剪贴板邀请文本的 [Bintang] 前缀，无该前缀时返回空字符串
     */
    private fun stripBintangPrefix(email: String?): String {
        try {
            if (email?.startsWith("[Bintang]") == true){
                // replace removes every occurrence, not only the leading one:
                // "[Bintang]a[Bintang]b" becomes "ab".
                return email.replace("[Bintang]", "")
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }


    /**
     * Lists language display names. Tapping one stores the matching language id, then restarts to
     * the login screen.
     */
    class LanguageAdapter(
        languages: ArrayList<String>,
        private var context: Context
    ) : RecyclerView.Adapter<LanguageViewHolder>() {
        var languages: ArrayList<String> = languages
            private set

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
            val view: View = LayoutInflater.from(context).inflate(
                R.layout.account_item_language_choose,
                parent,
                false
            )
            return LanguageViewHolder(view)
        }

        override fun getItemCount(): Int {
            return languages.size
        }

        override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
            holder.languageText.text = languages[position]
            holder.rootLayout.setThrottledClickListener {
                // Finds the id by display name. The loop does not stop at a match, so if two ids
                // share a name the last one iterated is stored. With no match the id is left
                // unchanged before the restart.
                for (entry in LanguageUtil.getLanguageNames()) {
                    if (entry.value == languages[position]) {
                        LanguageUtil.setLanguageId(entry.key)
                    }
                }
                DisplayUtils.restartToLogin()
            }
        }
    }

    /**
     * Looks up the name TextView and the clickable root by id once per inflated row, for reuse in
     * onBindViewHolder.
     */
    class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val languageText: TextView = itemView.findViewById(R.id.tvLanguage)
        val rootLayout: ConstraintLayout = itemView.findViewById(R.id.clRoot)
    }
}
