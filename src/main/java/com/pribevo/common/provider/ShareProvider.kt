/*
 * ARouter sharing contract that sends a ShareInfo to WeChat, WeChat moments or QQ, or through a
 * multi-platform dialog. Every method takes optional success, error and cancel callbacks, all null
 * by default.
 */
package com.pribevo.common.provider

import android.graphics.Bitmap
import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider

interface ShareProvider : IProvider {

    fun shareToWeChat(
        info: ShareInfo,
        onSuccess: ((msg: String) -> Unit)? = null,
        onError: ((t: Throwable?) -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    )

    fun shareToWeChatMoments(
        info: ShareInfo,
        onSuccess: ((msg: String) -> Unit)? = null,
        onError: ((t : Throwable?) -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    )

    fun shareToQQ(
        info: ShareInfo,
        onSuccess: ((msg: String) -> Unit)? = null,
        onError: ((t: Throwable?) -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    )

    /**
     * On top of the shared callbacks, the dialog variant takes an optional platform list, bitmap,
     * text and view-click handler, each null by default.
     */
    fun oneKeyShareWithDialog(
        info: ShareInfo,
        onSuccess: ((msg: String) -> Unit)? = null,
        onError: ((t: Throwable?) -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        platforms: Array<String>? = null, //分享列表
        bitmap: Bitmap? = null,
        text: String? = null,
        onViewClick: ((View) -> Unit)? = null,
    )
}
