/*
 * Shows a full-screen privacy consent dialog that the user can only close with its two buttons.
 * initView builds an intro paragraph with two colored, clickable links that open web pages, fills
 * a second text view from eleven string resources, and wires the agree and disagree buttons.
 * Agreeing saves the consent flag, notifies the callback and dismisses. Disagreeing only acts once
 * a callback has been set through setCallback, so callers must register one before showing.
 * onCreate applies a frameless style, and onStart stretches the window to the display size and
 * turns off cancelling.
 */
package com.pribevo.account.ui.view.fragment

import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.SpanUtils
import com.pribevo.account.ui.vm.PrivacyProtocolViewModel
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.utils.ClickGuard
import com.pribevo.module_account.R
import com.pribevo.module_account.databinding.AccountDialogPrivacyProtocolBinding

/**
 * des 隐私协议
 */

class PrivacyProtocolDialogFragment : BaseDialogFragment<AccountDialogPrivacyProtocolBinding>() {

    /**
     * Scoped to this fragment and handed to the binding in initView for data binding.
     */
    private val viewModel: PrivacyProtocolViewModel by viewModels()

    /**
     * Null until setCallback is called; while null, agreeing still saves and dismisses, but
     * disagreeing does nothing.
     */
    private var callback: DialogCallback? = null

    fun setCallback(notAgreeCallBack: DialogCallback) { this.callback = notAgreeCallBack }

    override fun getLayoutId(): Int {
        return R.layout.account_dialog_privacy_protocol
    }

    override fun initData() {

    }

    override fun initView() {
        binding.viewModel = viewModel
        context?.let {
            // SpanUtils applies each setForegroundColor or setClickSpan to the most recent append,
            // so the order of calls decides which segment is colored or clickable; the segment
            // holding account_and gets neither.
            val spannable = SpanUtils().append(TextFormatter.getStringRes(R.string.account_welcome_mm))
                .setForegroundColor(ContextCompat.getColor(it, R.color.public_text))
                .append(getString(R.string.account_user_privacy_protocol))
                .setForegroundColor(ContextCompat.getColor(it, R.color.primary))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // When ClickGuard reports a fast click, the tap is ignored and no page is
                        // opened.
                        if (!ClickGuard.isFastClick()) {
                            RouteNavigator.openWebPage(
                                "https://res.app.example/h5/User%20Agreement.html",
                                getString(R.string.account_user_privacy_protocol)
                            )
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Drops the default link underline so the link shows only in the primary
                        // color set above.
                        ds.isUnderlineText = false
                    }
                })
                .append(getString(R.string.account_and))
                .append(getString(R.string.account_privacy_protocol))
                .setForegroundColor(ContextCompat.getColor(it, R.color.primary))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (!ClickGuard.isFastClick()) {
                            RouteNavigator.openWebPage(
                                "https://res.app.example/h5/Privacy%20Policy.html",
                                getString(R.string.public_privacy_policy)
                            )
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                })
                .append(TextFormatter.getStringRes(R.string.account_every_items))
                .setForegroundColor(ContextCompat.getColor(it, R.color.public_text))
                .create()
            // Without LinkMovementMethod the ClickableSpans receive no taps and both links stay
            // inert.
            binding.privacyText.movementMethod = LinkMovementMethod.getInstance()
            binding.privacyText.text = spannable

            // Joins the eleven strings with a newline between each pair and none after the last.
            binding.des1Text.text = StringBuilder()
                .append(TextFormatter.getStringRes(R.string.account_item1))
                .append("\n")
                .append(TextFormatter.getStringRes(R.string.account_item2))
                .append("\n")
                .append(TextFormatter.getStringRes(R.string.account_item3))
                .append("\n")
                .append(TextFormatter.getStringRes(R.string.account_item4))
                .append("\n")
                .append(TextFormatter.getStringRes(R.string.account_item5))
                .append("\n")
                .append(TextFormatter.getStringRes(R.string.account_item6))
                .append("\n")
                .append(TextFormatter.getStringRes(R.string.account_item7))
                .append("\n")
                .append(TextFormatter.getStringRes(R.string.account_item8))
                .append("\n")
                .append(TextFormatter.getStringRes(R.string.account_item9))
                .append("\n")
                .append(TextFormatter.getStringRes(R.string.account_item10))
                .append("\n")
                .append(TextFormatter.getStringRes(R.string.account_item11))
        }

        bindClickListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, to take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_hasDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so its attributes are sized here to the display's full
        // width and height in pixels.
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val params = dialog?.window?.attributes?.apply {
            width = dm.widthPixels
            height = dm.heightPixels
        }
        dialog?.window?.apply {
            if (params != null) {
                attributes = params
            }
        }
        // With both turned off, neither an outside touch nor the back key closes the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    private fun bindClickListeners() {
        binding.agreeText.setOnClickListener {
            // The flag is saved before onAgree runs, so the callback already sees the stored
            // consent.
            UserPrefs.setPrivacyAgreed(true)
            callback?.onAgree()
            dismissAllowingStateLoss()
        }
        // Only dismissed when a callback is registered to handle the refusal
        binding.noAgreeText.setOnClickListener {
            callback?.let {
                // Dismisses first, then reports the refusal to the callback.
                dismissAllowingStateLoss()
                it.onDisagree()
            }
        }
    }

    /**
     * Implemented by the caller to react to the user's choice; onAgree runs after consent is
     * saved, and onDisagree runs after dismissal.
     */
    interface DialogCallback {
        fun onAgree()
        fun onDisagree()
    }
}
