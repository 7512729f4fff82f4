package com.pribevo.share

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.Observer
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.bus.event.ThirdEvent
import com.pribevo.common.provider.ShareInfo
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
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
        if (target != ShareTargets.QQ) return sendToWeChat(WXMediaMessage(WXWebpageObject(info.url)), info, info.icon)
        send(ShareTargets.Content(target, info.type, info.title, info.content, info.url, info.icon))
    }

    /**
     * 分享图片。
     *
     * @param info 图片分享信息。
     */
    private fun shareImage(info: ShareInfo) {
        if (target != ShareTargets.QQ) return sendToWeChat(WXMediaMessage(WXImageObject(info.image)), info, info.image)
        send(ShareTargets.Content(target, info.type, info.title, info.content, info.url, info.image))
    }

    /** Hands the content to QQ's SDK (its stand-in); its app's answer comes back to the callbacks. */
    private fun send(content: ShareTargets.Content) {
        ShareTargets.send(context, content, object : ShareTargets.Callback {
            override fun onSuccess() { onSuccess?.invoke() }
            override fun onError(code: Int, message: String?) { onError?.invoke(ShareResult.ShareError(code, message)) }
            override fun onCancel() { onCancel?.invoke() }
        })
    }

    /**
     * Hands the message to WeChat through its open SDK (a WeChat chat, or moments for target 2). WeChat's
     * answer comes back through the app's WXEntryActivity on the THIRD_EVENT bus, tagged with this
     * request's transaction, and goes to the callbacks.
     */
    private fun sendToWeChat(message: WXMediaMessage, info: ShareInfo, thumb: Bitmap?) {
        // the app holds no WeChat app id; WeChat's package is checked by name, not by its signature
        val api = WXAPIFactory.createWXAPI(context, null, false)
        if (!api.isWXAppInstalled) {
            onError?.invoke(ShareResult.ShareError(ShareTargets.NOT_INSTALLED, "WeChat is not installed"))
            return
        }
        message.title = info.title
        message.description = info.content
        // WeChat takes a thumb of at most 64 KB
        thumb?.let { message.setThumbImage(Bitmap.createScaledBitmap(it, 150, 150 * it.height / it.width, true)) }
        val req = SendMessageToWX.Req()
        req.transaction = "share" + System.currentTimeMillis()
        req.message = message
        req.scene = if (target == ShareTargets.WECHAT_TIMELINE) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        val answer = object : Observer<ThirdEvent> {
            override fun onChanged(value: ThirdEvent) {
                if (value.extra != req.transaction) return
                LiveDataBus.removeObserver(LiveDataBus.THIRD_EVENT, ThirdEvent::class.java, this)
                when (value.resCode) {
                    BaseResp.ErrCode.ERR_OK -> onSuccess?.invoke()
                    BaseResp.ErrCode.ERR_USER_CANCEL -> onCancel?.invoke()
                    else -> onError?.invoke(ShareResult.ShareError(value.resCode, "WeChat answered ${value.resCode}"))
                }
            }
        }
        LiveDataBus.observeForever(LiveDataBus.THIRD_EVENT, ThirdEvent::class.java, answer)
        if (!api.sendReq(req)) {
            LiveDataBus.removeObserver(LiveDataBus.THIRD_EVENT, ThirdEvent::class.java, answer)
            onError?.invoke(ShareResult.ShareError(BaseResp.ErrCode.ERR_SENT_FAILED, "WeChat refused the request"))
        }
    }
}
