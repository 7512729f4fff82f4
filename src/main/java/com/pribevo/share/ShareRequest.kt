package com.pribevo.share

import android.content.Context
import com.pribevo.common.provider.ShareInfo

/**
 * 用于表示分享请求，并处理分享结果的回调。
 *
 * @property shareType 分享类型。
 */
class ShareRequest(private val shareType: Int) {
    companion object

    /**
     * Each setter replaces the stored callback; passing null clears it.
     */
    private var onSuccess: (() -> Unit)? = null
    private var onError: ((ShareResult.ShareError) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    @JvmName("setOnSuccessCallback") // the JVM name setOnSuccess is taken by the private property's setter
    fun setOnSuccess(onSuccess: (() -> Unit)?){
        this.onSuccess = onSuccess
    }

    fun setOnError(onError: ((ShareResult.ShareError) -> Unit)?) {
        this.onError = onError
    }

    fun setOnCancel(onCancel: (() -> Unit)?) {
        this.onCancel = onCancel
    }

    /**
     * 发起分享请求。
     *
     * @param context 上下文环境。
     * @param shareInfo 分享内容信息。
     */
    fun share(context: Context, shareInfo: ShareInfo) {
        val dispatcher = ShareDispatcher(context)
        dispatcher.target = shareType
        dispatcher.setOnSuccess(onSuccess)
        dispatcher.setOnError(onError)
        dispatcher.setOnCancel(onCancel)
        dispatcher.share(context, shareInfo)
    }
}
