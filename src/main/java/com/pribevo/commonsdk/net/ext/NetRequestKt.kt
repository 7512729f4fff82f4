/*
 * Runs a suspend network call in a coroutine and sends any thrown error down one shared path.
 * First a toast or log is chosen by exception type, then `logout` runs for a 401/403 API error,
 * otherwise the caller's `error` runs, and `finally` always runs last. The three launchers differ
 * in scope: a given CoroutineContext, the ViewModel's `viewModelScope`, or a BaseViewModel variant
 * that also writes numeric codes into `loadingState` and `errorState`. `showError` runs before
 * `checkAuthAndLogout` in each launcher, so an auth failure still shows its server message before
 * logging out.
 */
package com.pribevo.commonsdk.net.ext

import exception.ApiException
import exception.EmptyDataException
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.pribevo.commonsdk.R
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.commonsdk.utils.LanguageUtil
import com.pribevo.commonsdk.utils.ToastHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.CoroutineContext

/**
 * 协程封装请求
 * 封装请求，自动处理异常
 * @param showToast 是否显示 Toast 提示
 * @param error 自定义错误处理回调
 * @param finally 请求结束回调
 * @param call 执行网络请求的代码块
 */
// 在 Any 类上添加扩展方法
fun Any.launchRequest(
    context: CoroutineContext,
    showToast: Boolean,
    error: (Throwable) -> Unit,
    `finally`: () -> Unit,
    call: suspend () -> Unit,
    logout: () -> Unit
): Job {
    // A new scope is built from `context` on each call, so cancellation depends only on a Job
    // carried in `context` or on the returned Job.
    return CoroutineScope(context).launch {
        try {
            call()
        } catch (e: Throwable) {
            showError(e, showToast)
            // Logout replaces the error callback, so an auth failure never reaches both.
            if (!checkAuthAndLogout(e, logout)) {
                error(e)
            }
        } finally {
            `finally`()
        }
    }
}

// ViewModel 扩展方法
fun ViewModel.requestInViewModel(
    showToast: Boolean,
    error: (Throwable) -> Unit,
    `finally`: () -> Unit,
    call: suspend () -> Unit,
    logout: () -> Unit
): Job {
    return viewModelScope.launch {
        try {
            call()
        } catch (e: Throwable) {
            showError(e, showToast)
            if (!checkAuthAndLogout(e, logout)) {
                error(e)
            }
        } finally {
            `finally`()
        }
    }
}

/**
 * ViewModel 中请求扩展
 * 自动处理 Loading、Error 状态
 *
 * @param bindStatus 是否绑定 Loading 状态
 * @param isRefresh  是否为刷新
 * @param showToast  是否显示错误 Toast
 */
fun BaseViewModel.requestNetApi(
    bindStatus: Boolean,
    isRefresh: Boolean,
    showToast: Boolean,
    error: (Throwable?) -> Unit,
    `finally`: () -> Unit,
    call: suspend () -> Unit,
    logout: () -> Unit
): Job {
    return viewModelScope.launch {
        // -3 is written at the start unless `loadingState` already holds 1, so a screen that
        // reached 1 keeps it during later requests.
        if (bindStatus && loadingState.value != 1) {
            loadingState.value = -3
        }

        try {
            call()
            if (bindStatus) {
                // On success a -2 left by an earlier empty-data failure is kept rather than
                // overwritten by 1; `errorState` gets -5 for a refresh and -4 otherwise.
                if (loadingState.value != 1 && loadingState.value != -2) loadingState.value =
                    1
                if(isRefresh){
                    errorState.value = -5
                } else {
                    errorState.value = -4
                }
            }

        } catch (e: Throwable) {
            if (bindStatus) {
                // A failure changes `loadingState` only while it is not 1. Example: a
                // ConnectException after reaching 1 leaves it at 1 and sets `errorState` to -3 on
                // refresh, or -2 otherwise.
                if (loadingState.value != 1) {
                    if (e is EmptyDataException) {
                        loadingState.value = -2
                    } else if (e is UnknownHostException || e is ConnectException) {
                        loadingState.value = -4
                    } else {
                        e.printStackTrace()
                        loadingState.value = -1
                    }
                }
                if (isRefresh) {
                    errorState.value = -3
                    // On refresh, empty data forces -2 even when `loadingState` was 1.
                    if (e is EmptyDataException) {
                        loadingState.value = -2
                    }
                } else  {
                    if (e is EmptyDataException) {
                        errorState.value = -1
                    } else {
                        errorState.value = -2
                    }
                }
            }
            showError(e, showToast)
            if (!checkAuthAndLogout(e, logout)) {
                error(e)
            }
        } finally {
            `finally`()
        }

    }
}

fun showError(e:Throwable?,showToast:Boolean){
    // Empty data and unrecognised errors are only logged, never toasted.
    if(e==null||!showToast)return;
    if (e is EmptyDataException) {
        DebugLog.logLongError("HTTP Response <---", "数据为空")
    } else if (e is ApiException) {
        // For API failures the toast shows the server's own message rather than a local string.
        ToastHelper.showToast(e.response.message)
    } else if (e is SocketTimeoutException) {
        ToastHelper.showToast(LanguageUtil.getLocalizedString(R.string.public_net_time_out))
    } else if (e is UnknownHostException || e is ConnectException) {
        ToastHelper.showToast(LanguageUtil.getLocalizedString(R.string.public_net_disconnect))
    } else if (e is JSONException || e is JsonParseException) {
        ToastHelper.showToast(LanguageUtil.getLocalizedString(R.string.public_data_error))
    } else {
        DebugLog.logLongError("HTTP Response <---", "请求失败 " + e.message)
    }
}


/**
 * 检查是否是认证错误(401/403)并执行登出
 */
private fun checkAuthAndLogout(e: Throwable?, logout: () -> Unit): Boolean {
    when {
        e is ApiException -> {
            // Only codes 401 and 403 count as auth failures; returning true tells the caller to
            // skip its error callback.
            if (e.response.code == 403 || e.response.code == 401) {
                logout()      // 直接调用回调
                return true
            }
        }
    }
    return false
}
