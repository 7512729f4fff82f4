package com.pribevo.share

import android.content.Context
import com.pribevo.common.provider.ShareInfo
import sharetarget.ShareTargets

/**
 * 用于分发分享任务到不同的分享机制（如网页或图片）。
 */
class ShareDispatcher(private val context: Context) {
    /**
     * Each callback is held until replaced by its setter; null means that outcome is ignored.
     */
    private var onSuccess: (() -> Unit)? = null
    private var onError: ((ShareResult.ShareError) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    /** The target: QQ (0), or a ShareRequest's type: WeChat chat (1), WeChat moments (2). */
    var target = ShareTargets.QQ

    fun setOnCancel(onCancel: (() -> Unit)?) {
        this.onCancel = onCancel
    }

    fun setOnError(onError: ((ShareResult.ShareError) -> Unit)?) {
        this.onError = onError
    }

    fun setOnSuccess(onSuccess: (() -> Unit)?) {
        this.onSuccess = onSuccess
    }

    /**
     * 分发分享任务到相应的分享机制。
     *
     * @param context 上下文环境。
     * @param shareInfo 分享信息。
     */
    fun share(context: Context, shareInfo: ShareInfo){
        // Only "webpage" and "image" are dispatched; any other type does nothing and fires no
        // callback.
        when (shareInfo.type) {
            "webpage" -> shareWebpage(shareInfo)
            "image" -> shareImage(shareInfo)
        }
    }

    /**
     * 分享网页。
     *
     * @param info 网页分享信息。
     */
    private fun shareWebpage(info: ShareInfo) {
        send(ShareTargets.Content(target, info.type, info.title, info.content, info.url, info.icon))
    }

    /**
     * 分享图片。
     *
     * @param info 图片分享信息。
     */
    private fun shareImage(info: ShareInfo) {
        send(ShareTargets.Content(target, info.type, info.title, info.content, info.url, info.image))
    }

    /** Hands the content to the target's SDK; its app's answer comes back to the callbacks. */
    private fun send(content: ShareTargets.Content) {
        ShareTargets.send(context, content, object : ShareTargets.Callback {
            override fun onSuccess() { onSuccess?.invoke() }
            override fun onError(code: Int, message: String?) { onError?.invoke(ShareResult.ShareError(code, message)) }
            override fun onCancel() { onCancel?.invoke() }
        })
    }
}
