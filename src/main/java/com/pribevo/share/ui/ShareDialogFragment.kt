/*
 * Offers the same three share targets as a bottom-anchored dialog, passing the companion-held
 * ShareInfo and callbacks to ShareProviderImpl and then dismissing. The targets to hide come from
 * the fragment arguments under "hiddenPlatform". onCreate applies a frameless translucent style,
 * and onStart stretches the window to full width at the bottom of the screen. onDestroy clears the
 * shared fields, so they must be set again before each show.
 */
package com.pribevo.share.ui

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.view.setClickListener
import app.view.setRootClickListener
import com.pribevo.common.provider.ShareInfo
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.share.R
import com.pribevo.share.ShareProviderImpl
import com.pribevo.share.databinding.ShareFragmentBinding

/**
 * 分享弹窗
 */
class ShareDialogFragment : BaseDialogFragment<ShareFragmentBinding>() {

    /**
     * As in the activity, these have public setters. The caller fills them before showing, and
     * onDestroy clears them.
     */
    companion object {
        var shareInfo: ShareInfo? = null
        var onShareSuccess: ((String) -> Unit)? = null
        var onShareError: ((Throwable?) -> Unit)? = null
        var onShareFinished: (() -> Unit)? = null
    }

    override fun initData() {
    }

    override fun initView() {
        binding.ivQQ.setClickListener {
            // A null shareInfo skips the share, but the dialog still dismisses.
            shareInfo?.let { ShareProviderImpl().shareToQQ(it, onShareSuccess, onShareError, onShareFinished) }
            dismissDialog()
        }

        binding.ivWxFriend.setClickListener {
            shareInfo?.let { ShareProviderImpl().shareToWeChat(it, onShareSuccess, onShareError, onShareFinished) }
            dismissDialog()
        }

        binding.ivWxTimeLine.setClickListener {
            shareInfo?.let { ShareProviderImpl().shareToWeChatMoments(it, onShareSuccess, onShareError, onShareFinished) }
            dismissDialog()
        }

        // A tap on the root view outside the buttons also dismisses the dialog.
        binding.root.setRootClickListener {
            dismissDialog()
        }
        // Uses the same names as ShareActivity ("QQ", "WeChat", "WeChatTimeLine"); unknown entries
        // or missing arguments hide nothing.
        val hiddenPlatform = this.arguments?.getStringArray("hiddenPlatform")
        hiddenPlatform?.let {
            for (platform in it){
                when(platform){
                    "QQ"->{
                        binding.llQQ.visibility = View.GONE
                    }
                    "WeChat"->{
                        binding.llWxFriend.visibility = View.GONE
                    }

                    "WeChatTimeLine" ->{
                        binding.llWxTimeLine.visibility = View.GONE
                    }
                }

            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.share_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置底部显示样式，以及背景透明样式
        setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    fun dismissDialog(){
        // Avoids the exception that dismiss() throws once the host has saved its state.
        dismissAllowingStateLoss()
    }

    /**
     * Every dismiss path reaches this, so the static fields are empty before the next show.
     */
    override fun onDestroy() {
        super.onDestroy()
        shareInfo = null
        onShareSuccess = null
        onShareError = null
        onShareFinished = null
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()


        //获取屏幕尺寸
        val context = activity
        // The window changes are skipped when the host activity is gone or finishing.
        if (context != null && !context.isFinishing) {

            context.windowManager?.defaultDisplay?.getMetrics(dm)

            // By onStart the dialog window exists, so the dialog can fill the screen width, wrap
            // its content height and sit at the bottom.
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog?.window?.setGravity(Gravity.BOTTOM)

        }
    }
}
