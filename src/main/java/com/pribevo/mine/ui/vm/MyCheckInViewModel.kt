/*
 * Wraps two launcher requests: daily check-in data goes to a cached observable field and to a
 * callback, while sign-in bonus rewards go only to a callback.
 */
package com.pribevo.mine.ui.vm

import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.main.DailyCheckRES
import com.pribevo.common.service.model.main.SignInGetBonusRES
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField

class MyCheckInViewModel:BaseViewModel() {
    private val dailyCheckField = ObservableItemField<DailyCheckRES>()
    val dailyCheck:ObservableItemField<DailyCheckRES>
        get() = dailyCheckField
    /**
     * 获取每日签到数据
     */
    fun loadDailyCheck(success:(DailyCheckRES)->Unit){
        RequestLauncher.launchInViewModel(this){
            val resp = getMemberSignVO()
            // The field is updated before success runs, so dailyCheck observers already hold the
            // new data when the callback fires.
            dailyCheckField.updateValue(resp.data)
            success(resp.data)
        }
    }

    fun loadSignInBonuses(success: (ArrayList<SignInGetBonusRES>) -> Unit) {
        RequestLauncher.launchInViewModel(this)
        {
            // The result is not stored in the view model; only the callback sees it.
            val result = receiveSignReward()
            success(result.data)
        }
    }
}
