/*
 * Routes share requests to WeChat chat, WeChat moments or QQ, and opens a share dialog. Each
 * direct share first checks that the ShareInfo carries what its type needs. It then takes the top
 * activity from ActivityStack and hands the work to a ShareRequest (WeChat) or a ShareDispatcher
 * (QQ). The caller's callbacks are wired in before share is called, so that the result can reach
 * them.
 */
package com.pribevo.share

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.provider.ShareInfo
import com.pribevo.common.provider.ShareProvider
import com.pribevo.commonsdk.base.ActivityStack
import com.pribevo.share.ui.ShareDialogFragment

@Route(path = "/provider/ShareProviderImpl")
class ShareProviderImpl : ShareProvider {

    override fun init(context: Context?) {

    }

    /**
     * Returns the error to report, or null when the info can be sent. A webpage needs a non-empty
     * url and an image needs a non-null image. Any other type passes unchecked, and
     * ShareDispatcher.share then ignores it.
     */
    private fun validateShareInfo(shareInfo: ShareInfo): Throwable? {
        when (shareInfo.type) {
            "webpage" -> {
                if (shareInfo.url.isNullOrEmpty()) {
                    return IllegalArgumentException("ShareInfo 类型为 Web 时，url 参数为空！")
                }
            }

            "image" -> {
                if (shareInfo.image == null) {
                    return IllegalArgumentException("ShareInfo 类型为 Image 时，image 参数为空！")
                }
            }
        }
        return null
    }

    override fun shareToWeChat(
        shareInfo: ShareInfo,
        onSuccess: ((String) -> Unit)?,
        onError: ((Throwable?) -> Unit)?,
        onFinish: (() -> Unit)?
    ) {
        // An invalid request reports through onError and stops before any activity or SDK is
        // touched.
        validateShareInfo(shareInfo)?.let {
            onError?.invoke(it)
            return
        }

        // With no activity on the stack the call ends quietly, and none of the callbacks fire.
        val activity = ActivityStack.getTopActivity() ?: return

        // Type 1 becomes the dispatcher's target, which selects the WeChat chat scene.
        ShareRequest(1).apply {
            setOnSuccess {
                onSuccess?.invoke("Wechat")
            }
            setOnError { error ->
                onError?.invoke(error)
            }
            // onFinish is wired only to cancellation, so it does not fire after a success or an
            // error.
            setOnCancel(onFinish)
            share(activity, shareInfo)
        }
    }

    override fun shareToWeChatMoments(
        shareInfo: ShareInfo,
        onSuccess: ((String) -> Unit)?,
        onError: ((Throwable?) -> Unit)?,
        onFinish: (() -> Unit)?
    ) {
        validateShareInfo(shareInfo)?.let {
            onError?.invoke(it)
            return
        }

        val activity = ActivityStack.getTopActivity() ?: return

        // Type 2 is the target that ShareDispatcher sends to the WeChat moments scene.
        ShareRequest(2).apply {
            setOnSuccess {
                onSuccess?.invoke("Wechat")
            }
            setOnError { error ->
                onError?.invoke(error)
            }
            setOnCancel(onFinish)
            share(activity, shareInfo)
        }
    }

    /**
     * 分享到 QQ。
     *
     * @param shareInfo 包含分享信息的 ShareInfo 对象。
     * @param onSuccess 分享成功时的回调函数。
     * @param onError 分享出现错误时的回调函数。
     * @param onFinish 用户取消分享时的回调函数。
     */
    override fun shareToQQ(
        shareInfo: ShareInfo,
        onSuccess: ((String) -> Unit)?,
        onError: ((Throwable?) -> Unit)?,
        onFinish: (() -> Unit)?
    ) {
        validateShareInfo(shareInfo)?.let {
            onError?.invoke(it)
            return
        }

        val activity = ActivityStack.getTopActivity() ?: return

        // The dispatcher keeps its default target, ShareTargets.QQ, so the content goes through
        // ShareTargets.send.
        ShareDispatcher(activity).apply {
            setOnSuccess {
                onSuccess?.invoke("QQ")
            }

            setOnCancel {
                onFinish?.invoke()
            }

            setOnError { error ->
                onError?.invoke(error)
            }

            share(activity, shareInfo)
        }
    }

    override fun oneKeyShareWithDialog(
        shareInfo: ShareInfo,
        onSuccess: ((String) -> Unit)?,
        onError: ((Throwable?) -> Unit)?,
        onFinish: (() -> Unit)?,
        hiddenPlatform: Array<String>?,
        icon: Bitmap?,
        shareContent: String?,
        cancelCallback: ((View) -> Unit)?
    ) {
        // These are companion fields, shared by every dialog instance, so a later call replaces
        // the info and callbacks of an earlier one.
        ShareDialogFragment.apply {
            this.shareInfo = shareInfo
            this.onShareSuccess = onSuccess
            this.onShareError = onError
            this.onShareFinished = onFinish
        }

        ShareDialogFragment().apply {
            /**
             * 传入传递给 ShareDialogFragment 的参数
             */
            val bundle = Bundle()

            // The key is written only when a list was given; without it the bundle stays empty.
            hiddenPlatform?.run {
                bundle.putStringArray("hiddenPlatform", hiddenPlatform)
            }
            // The qualified this points at the fragment, so the bundle becomes that fragment's
            // arguments.
            this@apply.arguments = bundle
        }.let { fragment ->
            ActivityStack.getTopActivity()?.supportFragmentManager?.beginTransaction()
                ?.setCustomAnimations(R.anim.dialog_scale_anim_in, R.anim.dialog_scale_anim_out)
                ?.add(fragment, "ShareDialogFragment")
                ?.commitAllowingStateLoss()
        }
    }
}
