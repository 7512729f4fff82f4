/*
 * Presents phone login as a bottom-anchored dialog drawn with Compose, forwarding entered
 * credentials to LoginPhoneViewModel. Submitting shows loading; the callbacks passed to login
 * decide whether it is hidden or the privacy dialog is requested. Status updates from liveData
 * drive the exit, while onCreate sets the dialog style and onStart sizes its window.
 */
package com.pribevo.account.ui.view.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.pribevo.account.ui.vm.LoginPhoneViewModel
import com.pribevo.common.router.RouteNavigator
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.module_account.R
import com.pribevo.module_account.databinding.AccountFragmentDialogPhoneLoginBinding

class PhoneLoginDialogFragment : BaseDialogFragment<AccountFragmentDialogPhoneLoginBinding>() {

    companion object

    /**
     * Scoped to this fragment by viewModels(), so login state lives as long as the dialog rather
     * than the activity.
     */
    private val viewModel: LoginPhoneViewModel by viewModels()

    override fun getLayoutId() = R.layout.account_fragment_dialog_phone_login

    override fun initView() {
        viewModel.liveData.observe(this) {
            when (it) {
                6 -> {
                    // status 6: leave the login flow, route away and close the host activity
                    hideLoading()
                    // Dismissing with state loss allowed avoids an exception if the status arrives
                    // after the state was saved.
                    dismissAllowingStateLoss()
                    RouteNavigator.openHome(clearTask = true)
                    requireActivity().finish()
                }
            }
        }

        binding.composeView.setContent {
            PhoneLoginContent() { username, password, agreed ->
                showLoading()
                viewModel.login(
                    username,
                    password,
                    completedProfile = {
                        viewModel.showPrivacyDialog()
                    },
                    nextStep = { _, _ ->
                        hideLoading()
                    },

                    error = {
                        hideLoading()
                    },
                    showBan = {
                        hideLoading()
                    }
                )
            }
        }
    }

    override fun initData() {
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // Window attributes exist only once the dialog is built, so it is pinned to the bottom
        // here, full width, content height and half dimmed.
        dialog?.window?.apply {
            attributes.apply {
                gravity = Gravity.BOTTOM
                height = WindowManager.LayoutParams.WRAP_CONTENT
                width = WindowManager.LayoutParams.MATCH_PARENT
                dimAmount = 0.5f
            }
            setAttributes(attributes)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_hasDimEnabled)
    }
}
