package com.pribevo.share

import android.content.Context
import com.pribevo.common.provider.ShareInfo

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

    }

    /**
     * 分享图片。
     *
     * @param info 图片分享信息。
     */
    private fun shareImage(info: ShareInfo) {

    }
}
