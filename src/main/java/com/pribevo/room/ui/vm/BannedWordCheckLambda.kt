/*
 * Checks the text with the service's filterText call: true data passes the original text to
 * onSuccess, and false shows the banned-words toast.
 */
package com.pribevo.room.ui.vm

import com.pribevo.common.service.ApiService
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.room.R

/**
 * 违禁词校验通过 → 调用 onSuccess 给出原文。
 * 不通过 → 提示 R.string.im_ban_words
 */
internal class BannedWordCheckLambda(
    private val text: String,
    private val onSuccess: (String) -> Unit,
) {
    /**
     * Declared as an ApiService extension, so callers must supply the service as the receiver.
     */
    suspend fun ApiService.invoke() {
        val bean = filterText(text)
        val passed: Boolean = bean.data
        if (passed) onSuccess(text)
        else ToastHelper.showToast(BaseApplication.instance.getString(R.string.im_ban_words))
    }
}
