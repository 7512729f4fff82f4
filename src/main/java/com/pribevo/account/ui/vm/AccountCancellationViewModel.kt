/*
 * Backs an account-deletion screen with observable fields for a header, the delete button's label
 * and its enabled state. init shows the countdown label at 20 seconds. startCountdown then
 * rewrites the label once per second and, at zero, switches to the final label and enables the
 * button. deleteAccount runs closeAccount and only afterwards shows a success toast and sets
 * mutableLiveData to 1.
 */
package com.pribevo.account.ui.vm

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.pribevo.common.service.ParamsBuilder
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.module_account.R
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class AccountCancellationViewModel : BaseViewModel() {
    // 顶部文本
    private val message = ObservableItemField<PartialHeaderViewModel>()

    // 删除按钮是否可点击
    val cancelEnabled = ObservableItemField<Boolean>()

    // 删除按钮文本
    val countdownText = ObservableItemField<String>()

    init {
        // 初始化顶部文本
        message.updateValue(
            PartialHeaderViewModel(
                TextFormatter.getStringRes(R.string.account_cancellation),
                ContextCompat.getColor(BaseApplication.instance, R.color.public_white_text)
            )
        )
        // 初始化删除按钮
        countdownText.updateValue(
            String.format(
                TextFormatter.getStringRes(R.string.account_start_del_user_time),
                20
            )
        )
    }

    /**
     * Kept so that a repeated startCountdown cancels the running timer rather than letting two
     * timers write countdownText.
     */
    private var countdownJob: Job? = null

    /*  注销 */
    fun deleteAccount() {
        // The success toast and the result value follow only after closeAccount returns.
        launchInViewModel(true) {
            closeAccount(ParamsBuilder.emptyParams())
            ToastHelper.showToast(TextFormatter.getStringRes(R.string.account_del_user_success))
            mutableLiveData.value = 1
        }
    }

    /* 
        开始倒计时 
    */
    @ExperimentalCoroutinesApi
    fun startCountdown() {
        countdownJob?.cancel()

        // Runs in viewModelScope, so the timer stops when the ViewModel is cleared.
        // flowOn(Dispatchers.IO) moves only the delay and emit upstream, while collect updates the
        // fields on the scope's own dispatcher.
        countdownJob = viewModelScope.launch {
            flow {
                // Emits 19, 18, … 0, each after a one-second delay, so the label steps down from
                // the initial 20 to 1 over 19 seconds, and the button enables about 20 seconds
                // after the call.
                for (second in 20 - 1 downTo 0) {
                    delay(1000L)
                    emit(second)
                }
            }
                .flowOn(Dispatchers.IO)
                .collect { second ->
                    if (second != 0) {
                        countdownText.updateValue(
                            String.format(
                                TextFormatter.getStringRes(R.string.account_start_del_user_time),
                                second
                            )
                        )
                    } else {
                        countdownText.updateValue(TextFormatter.getStringRes(R.string.account_start_del_user))
                        // This is the only place the button becomes enabled, once the emitted
                        // value reaches 0.
                        cancelEnabled.updateValue(true)
                    }
                }
        }
    }
}
