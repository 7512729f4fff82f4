package com.pribevo.common.service

import androidx.lifecycle.ViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.net.ext.launchRequest
import com.pribevo.commonsdk.net.ext.requestInViewModel
import com.pribevo.commonsdk.net.ext.requestNetApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

// 构建用户信息请求参数；未指定基础信息或全部信息时，默认请求基础信息和装扮信息
fun Any.buildMemberRequest(memberId: String, vararg filter: String): JsonObject {
    val params = JsonObject()
    params.addProperty("memberId", memberId)
    val typeArray = JsonArray()
    // Defaults are added only when no type is base or all, e.g. ("x") gives [x, base, dress],
    // (base) gives [base, dress], (all) gives [all], and no types gives [base, dress].
    var appendDefaults = true
    for (type in filter) {
        typeArray.add(type)
        if (type == UserInfo.USER_BASE_INFO || type == UserInfo.USER_ALL_INFO) {
            // 基础信息总是附带装扮信息
            if (type == UserInfo.USER_BASE_INFO) {
                // Each base entry adds its own dress entry, so passing base twice sends dress
                // twice.
                typeArray.add(UserInfo.USER_DRESS_INFO)
            }
            appendDefaults = false
        }
    }
    if (appendDefaults) {
        typeArray.add(UserInfo.USER_BASE_INFO)
        typeArray.add(UserInfo.USER_DRESS_INFO)
    }
    params.add("types", typeArray)
    return params
}

// ===== 统一响应处理 =====
// Each block gets the shared ApiService both as receiver and as parameter, so it may call
// `getX()`, `it.getX()` or `{ api -> api.getX() }`; a 401/403 code logs out through DisplayUtils.logout2.
fun Any.launchWithContext(
    context: CoroutineContext = Dispatchers.Main,
    showLoading: Boolean = true,
    onError: Throwable.() -> Unit = {},
    onFinally: () -> Unit = {},
    block: suspend ApiService.(ApiService) -> Unit
): Job {
    // The request runs in a new scope on context; the receiver only names the caller.
    return launchRequest(context, showLoading, onError, onFinally,
        { ApiServiceHolder.apiService.let { block(it, it) } }, { DisplayUtils.logout2() })
}

fun BaseViewModel.launchInViewModel(
    showLoading: Boolean = true,
    refresh: Boolean = true,
    showErrorToast: Boolean = true,
    onError: (Throwable.() -> Unit)? = null,
    onFinally: () -> Unit = {},
    block: suspend ApiService.(ApiService) -> Unit
): Job {
    // showLoading drives loadingState (the page's loading/empty/error view), refresh picks which
    // errorState values a list sees.
    return requestNetApi(showLoading, refresh, showErrorToast, { if (it != null) onError?.invoke(it) }, onFinally,
        { ApiServiceHolder.apiService.let { block(it, it) } }, { DisplayUtils.logout2() })
}

fun ViewModel.launchOnBaseModel(
    showError: Boolean = true,
    onError: Throwable.() -> Unit = {},
    onFinally: () -> Unit = {},
    block: suspend ApiService.(ApiService) -> Unit
): Job {
    return requestInViewModel(showError, onError, onFinally,
        { ApiServiceHolder.apiService.let { block(it, it) } }, { DisplayUtils.logout2() })
}

// The launchers above for callers that name the view model or owner as the first argument.
object RequestLauncher {
    fun launchInViewModel(
        viewModel: BaseViewModel, showLoading: Boolean = true, refresh: Boolean = true, showErrorToast: Boolean = true,
        onError: (Throwable.() -> Unit)? = null, onFinally: () -> Unit = {}, block: suspend ApiService.(ApiService) -> Unit
    ) = viewModel.launchInViewModel(showLoading, refresh, showErrorToast, onError, onFinally, block)

    fun launchWithContext(
        owner: Any, context: CoroutineContext = Dispatchers.Main, showLoading: Boolean = true,
        onError: Throwable.() -> Unit = {}, onFinally: () -> Unit = {}, block: suspend ApiService.(ApiService) -> Unit
    ) = owner.launchWithContext(context, showLoading, onError, onFinally, block)

    fun buildMemberRequest(owner: Any, memberId: String, vararg filter: String) = owner.buildMemberRequest(memberId, *filter)
}
