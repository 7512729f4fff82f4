/*
 * Shows a full-screen share panel that passes the companion-held ShareInfo and callbacks to
 * ShareProviderImpl for QQ, WeChat or WeChat Moments. initView sets up the buttons, an optional
 * image preview and any hidden rows, then fades the panel in and slides the buttons up. Every way
 * out of the panel goes through onBackPressed, which slides the buttons down, fades out and then
 * finishes.
 */
package com.pribevo.share.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.view.dpToPx
import app.view.setClickListener
import app.view.setRootClickListener
import com.blankj.utilcode.util.BarUtils
import com.pribevo.common.provider.ShareInfo
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.share.R
import com.pribevo.share.ShareProviderImpl
import com.pribevo.share.databinding.ShareActivityBinding

class ShareActivity : BaseActivity<ShareActivityBinding>(){

    override fun getLayoutId(): Int {
        return R.layout.share_activity
    }

    /**
     * These live in the companion so they outlive any single instance; the caller fills them
     * before starting the activity, and onDestroy resets all four to null.
     */
    companion object{
        var shareInfo: ShareInfo? = null
        var onShareSuccess: ((String) -> Unit)? = null
        var onShareError: ((Throwable?) -> Unit)? = null
        var onShareFinished: (() -> Unit)? = null

    }

    override fun initView() {
        BarUtils.transparentStatusBar(this)

        binding.ivQQ.setClickListener {
            // If shareInfo is null, no share starts but the panel still closes; the other two
            // buttons behave the same way.
            shareInfo?.let { ShareProviderImpl().shareToQQ(it, onShareSuccess, onShareError, onShareFinished) }
            onBackPressed()
        }

        binding.ivWxFriend.setClickListener {
            shareInfo?.let { ShareProviderImpl().shareToWeChat(it, onShareSuccess, onShareError, onShareFinished) }
            onBackPressed()
        }

        binding.ivWxTimeLine.setClickListener {
            shareInfo?.let { ShareProviderImpl().shareToWeChatMoments(it, onShareSuccess, onShareError, onShareFinished) }
            onBackPressed()
        }

        binding.root.setRootClickListener {
            onBackPressed()
        }

        // The fade-in waits until the activity is started, and the slide-up runs only when the 300
        // ms fade ends, so the two run one after the other.
        lifecycleScope.launchWhenStarted {
            binding.root.animate().alpha(1f).setDuration(300).withEndAction { slideUpButton(this@ShareActivity) }.start()
        }
        // Only the "image" type shows the preview and close button; for other types these views
        // keep the visibility set in the layout.
        if (shareInfo?.type == "image") {
            binding.ivClose.visibility = View.VISIBLE
            binding.ivContent.visibility = View.VISIBLE
            binding.ivContent.setImageBitmap(shareInfo?.image)

            binding.ivClose.setClickListener {
                onBackPressed()
            }
        }
        // Each name hides its row, and unknown names or a missing extra hide nothing; for example,
        // ["QQ", "WeChatTimeLine"] leaves only the WeChat friend row.
        val hiddenPlatform = this.intent.extras?.getStringArray("hiddenPlatform")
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

    private fun slideUpButton(shareActivity: ShareActivity) {
        // Lifts the layout 105 dp above its laid-out position; onBackPressed undoes this by
        // animating back to translationY 0.
        shareActivity.binding.clShareLayout.animate().translationY(-dpToPx(105).toFloat()).setDuration(300).start()

    }

    override fun onBackPressed() {
        // Does not call super, so back only starts the close chain: slide down, then fade out,
        // then finish, about 600 ms in total.
        binding.clShareLayout.animate().translationY(0f).setDuration(300).withEndAction { fadeOutAndFinish(this) }.start()
    }

    private fun fadeOutAndFinish(shareActivity: ShareActivity?) {
        binding.root.animate().alpha(0f).setDuration(300).withEndAction { finishActivity(shareActivity) }.start()
    }

    private fun finishActivity(shareActivity: ShareActivity?) {
        shareActivity?.finish()
    }

    override fun initData() {
    }

    /**
     * Clearing the static fields releases whatever the callbacks captured.
     */
    override fun onDestroy() {
        super.onDestroy()
        shareInfo = null
        onShareSuccess = null
        onShareError = null
        onShareFinished = null
    }
}
