package com.pribevo.common.service

import androidx.lifecycle.ViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.logout2
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.net.ext.launchRequest
import com.pribevo.commonsdk.net.ext.requestInViewModel
import com.pribevo.commonsdk.net.ext.requestWithStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.lii1Illll_2
import kotlin.coroutines.CoroutineContext

// 构建用户信息请求参数；未指定基础信息或全部信息时，默认请求基础信息和装扮信息
fun BaseViewModel.buildUserInfoParams(memberId: String, vararg types: String = arrayOf()): JsonObject {
    val params = JsonObject()
    params.addProperty("memberId", memberId)
    val typeArray = JsonArray()
    // Defaults are added only when no type is base or all, e.g. ("x") gives [x, base, dress],
    // (base) gives [base, dress], (all) gives [all], and no types gives [base, dress].
    var appendDefaults = true
    for (type in types) {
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
fun Any.launchWithContext(
    context: CoroutineContext = Dispatchers.iiI1(),
    showLoading: Boolean = true,
    error: Throwable.() -> Unit = {},
    `finally`: () -> Unit = {},
    call: suspend ApiService.() -> Unit
): lii1Illll_2 {
    // The receiver itself is passed as the scope. Every call runs against the shared ApiService,
    // and logout is routed to logout2.
    return launchRequest(
        scope = this,
        context = context,
        showLoading = showLoading,
        error = error,
        complete = `finally`,
        call = { call(ApiServiceHolder.apiService) },
        onLogout = { logout2() }
    )
}

fun BaseViewModel.launchInViewModel(
    showLoadingAtUI: Boolean = true,
    showLoadingAbsolute: Boolean = true,
    showError: Boolean = true,
    error: Throwable.() -> Unit = {},
    `finally`: () -> Unit = {},
    call: suspend ApiService.() -> Unit
) {
    requestWithStatus(
        viewModel = this,
        showLoadingAtUI = showLoadingAtUI,
        showLoadingAbsolute = showLoadingAbsolute,
        showError = showError,
        error = error,
        success = `finally`,
        call = { call(ApiServiceHolder.apiService) },
        onLogout = { logout2() }
    )
}

fun ViewModel.launchOnBaseModel(
    showError: Boolean = true,
    error: Throwable.() -> Unit = {},
    `finally`: () -> Unit = {},
    call: suspend ApiService.() -> Unit
) {
    requestInViewModel(
        viewModel = this,
        showError = showError,
        error = error,
        success = `finally`,
        call = { call(ApiServiceHolder.apiService) },
        onLogout = { logout2() }
    )
}
