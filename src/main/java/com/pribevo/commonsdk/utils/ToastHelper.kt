/*
 * Shows short toasts through ToastUtils and drops null or empty messages. showStringRes prefers
 * LanguageUtil's localized text for a resource id.
 */
package com.pribevo.commonsdk.utils

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils

object ToastHelper {
    private var mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic fun showToast(msg: String?) {
        if(TextUtils.isEmpty(msg)){
            return
        }
        ToastUtils.showShort(msg)
    }

    @JvmStatic fun showStringRes(@StringRes id: Int) {
        try {
            showToast(LanguageUtil.getLocalizedString(id))
        } catch (e: Exception) {
            // If the localized lookup throws, the plain resource string is shown instead.
            showToast(StringUtils.getString(id))
            e.printStackTrace()
        }
    }
}
