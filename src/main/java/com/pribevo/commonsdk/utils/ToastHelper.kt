package com.pribevo.commonsdk.utils

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.iiiiI1I_2

object ToastHelper {
    private var mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic fun showToast(msg: String?) {
        if(TextUtils.isEmpty(msg)){
            return
        }
        ToastUtils.li1IiiIiI(msg)
    }

    @JvmStatic fun showStringRes(@StringRes id: Int) {
        try {
            showToast(LanguageUtil.getLocalizedString(id))
        } catch (e: Exception) {
            showToast(iiiiI1I_2.i1IIlIiI(id))
            e.printStackTrace()
        }
    }
}
