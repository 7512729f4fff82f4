/*
 * Requests the sign-in rewards through launchInViewModel and hands the response data, unchecked,
 * to the caller's success callback; no error callback is offered.
 */
package com.pribevo.mine.ui.vm

import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.main.SignInGetBonusRES
import com.pribevo.commonsdk.base.BaseViewModel

/**
 * Description: 签到弹框
 */
class CheckinDialogViewModel : BaseViewModel() {

    fun loadBonuses(success: (list: ArrayList<SignInGetBonusRES>) -> Unit) {

        launchInViewModel(block = {
            success(receiveSignReward().data)
        })
    }
}
