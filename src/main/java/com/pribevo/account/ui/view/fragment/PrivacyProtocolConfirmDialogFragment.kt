/*
 * Shows a full-screen confirmation dialog for the privacy protocol that the user cannot cancel,
 * with a data-bound view model. initView builds a styled message whose two highlighted phrases
 * open web pages through RouteNavigator, then wires the agree and disagree buttons. Agreeing
 * records the choice in UserPrefs, notifies the registered callback and dismisses the dialog.
 * Disagreeing only notifies the callback and leaves the dialog open. onCreate sets the frameless
 * style, and onStart sizes the window to the display and turns off cancelling.
 */
package com.pribevo.account.ui.view.fragment

import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.SpanUtils
import com.pribevo.account.ui.vm.PrivacyProtocolViewModel
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.utils.ClickGuard
import com.pribevo.module_account.R
import com.pribevo.module_account.databinding.AccountDialogPrivacyProtocolConfirmBinding

class PrivacyProtocolConfirmDialogFragment :
    BaseDialogFragment<AccountDialogPrivacyProtocolConfirmBinding>() {

    /**
     * Optional listener; if it is never set, both buttons still work but nobody is notified.
     */
    private var notAgreeCallBack: NotAgreeCallBack? = null

    interface NotAgreeCallBack {
        fun onAgree()
        fun onDisagree()
    }

    private val viewModel by viewModels<PrivacyProtocolViewModel>()

    /**
     * The listener lives only in this field, so it must be set on the same instance that is shown.
     */
    fun setNotAgreeCallBack(notAgreeCallBack: NotAgreeCallBack) {
        this.notAgreeCallBack = notAgreeCallBack
    }

    override fun getLayoutId(): Int {
        return R.layout.account_dialog_privacy_protocol_confirm
    }

    override fun initData() {

    }

    override fun initView() {
        binding.viewModel = viewModel
        
        // When the fragment has no context the styled message is skipped, but the buttons are
        // still wired below.
        val ctx = context
        if (ctx != null) {
            val builder = SpanUtils()
                .append("如您不同意")
                .setForegroundColor(ContextCompat.getColor(ctx, R.color.public_text))
                .append(getString(R.string.account_user_privacy_protocol))
                .setForegroundColor(ContextCompat.getColor(ctx, R.color.primary))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Opens the page only when ClickGuard.isFastClick reports false, so taps
                        // it flags as too quick are ignored.
                        if (!ClickGuard.isFastClick()) {
                            val title = getString(R.string.account_user_privacy_protocol)
                            val url = "https://res.app.example/h5/User%20Agreement.html"
                            RouteNavigator.openWebPage(url, title)
                        }
                    }

                    // Leaves the colour to setForegroundColor and removes the underline, because
                    // the default ClickableSpan styling is not applied here.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                })
                .append(getString(R.string.account_and))
                .append(getString(R.string.account_privacy_protocol))
                .setForegroundColor(ContextCompat.getColor(ctx, R.color.primary))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (!ClickGuard.isFastClick()) {
                            val title = getString(R.string.public_privacy_policy)
                            val url = "https://res.app.example/h5/Privacy%20Policy.html"
                            RouteNavigator.openWebPage(url, title)
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                })
                .append("，我们将不会收集可能识别您的个人信息。")
                .setForegroundColor(ContextCompat.getColor(ctx, R.color.public_text))
                .create()
            
            // Without LinkMovementMethod the ClickableSpans in this text would not receive taps.
            binding.privacyText.movementMethod = LinkMovementMethod.getInstance()
            binding.privacyText.text = builder
        }
        
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.agreeText.setOnClickListener { onAgreeClicked(it) }
        binding.noAgreeText.setOnClickListener { onDisagreeClicked(it) }
    }

    private fun onAgreeClicked(view: View) {
        // The flag is stored before the callback runs, so a listener that reads UserPrefs already
        // sees the agreement.
        UserPrefs.setPrivacyAgreed(true)
        notAgreeCallBack?.onAgree()
        // Dismisses even if the host's state has already been saved, where a plain dismiss could
        // throw.
        dismissAllowingStateLoss()
    }

    private fun onDisagreeClicked(view: View) {
        // The dialog stays open; the host decides what to do next.
        notAgreeCallBack?.onDisagree()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only when it is called before the dialog is created, which is why
        // it runs in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_hasDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        // Fill the screen and keep the dialog open until the user chooses
        val dm = DisplayMetrics()
        activity?.getWindowManager()?.getDefaultDisplay()?.getMetrics(dm)
        val params: WindowManager.LayoutParams? = dialog?.getWindow()?.getAttributes()
        params?.width = dm.widthPixels
        params?.height = dm.heightPixels
        dialog?.getWindow()?.setAttributes(params)
        // Together with setCancelable(false), this stops outside taps and the back key from
        // closing the dialog, so the agree button is the only way it dismisses itself.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }
}
