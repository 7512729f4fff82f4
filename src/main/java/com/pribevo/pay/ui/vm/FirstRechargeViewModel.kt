/*
 * Backs the first-recharge screen with three coroutine requests, each reporting through its
 * callback only after the call returns. One loads the first-recharge pack into an observable
 * field. Another reloads full member info, merges it into local prefs and broadcasts it on the
 * bus. The third reduces the payment-way list to one status code with an optional link.
 */
package com.pribevo.pay.ui.vm

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.buildMemberRequest
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.pay.FirstRechargeRes
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.utils.AppVersion

class FirstRechargeViewModel : BaseViewModel() {

    val firstRechargeInfo = ObservableField<FirstRechargeRes>()

    fun fetchFirstRecharge(success: (rechargeRes: FirstRechargeRes) -> Unit) {
        launchInViewModel {
            getFirstRechargePack().run {
                // The field is set before the callback runs, so bound views and the caller see the
                // same data.
                firstRechargeInfo.set(data)
                success.invoke(data)
            }
        }
    }

    // 更新用户数据
    fun refreshUserInfo(success: () -> Unit) {
        launchInViewModel {
            val params = this@FirstRechargeViewModel.buildMemberRequest("", UserInfo.USER_ALL_INFO)
            getMemberInfo(params).run {
                // 更新本地存储的用户信息
                UserPrefs.mergeUserInfo(data)
                // 通知用户信息更新
                LiveDataBus.post("user_info_update", data)
                success.invoke()
            }
        }
    }

    // 查询用户支付状态
    fun checkPaymentStatus(success: (status: Int, link: String?) -> Unit) {
        launchInViewModel {
            getPaymentList(UserPrefs.getDeviceId(), AppVersion.versionCode).run {
                var hasFastPayWay = false
                var isFirstRecharge = false
                var isUsedHalfCard = false
                var isOverTimeHalfCard = false
                var fastPayChannelCode: String? = null

                // Codes 1, 2 and 4 only set flags. For code 5, fastPayChannelCode keeps the first
                // non-empty url, while it is still empty a later code-5 entry can replace it.
                data.list?.forEach {
                    if (it.code == 1) hasFastPayWay = true
                    if (it.code == 2) isFirstRecharge = true
                    if (it.code == 4) isUsedHalfCard = true
                    if (it.code == 5 && TextUtils.isEmpty(fastPayChannelCode)) {
                        isOverTimeHalfCard = true
                        fastPayChannelCode = it.url
                    }
                }

                // Checks run in priority order: a used half card gives 1; fast pay with first
                // recharge gives 2; fast pay alone gives 3; first recharge alone gives 4; an
                // expired half card gives 5 with its url. For example, codes 1 and 4 together give
                // 1. With none of these codes, the callback is not called.
                if (isUsedHalfCard) {
                    success.invoke(1, null)
                } else if (hasFastPayWay && isFirstRecharge) {
                    success.invoke(2, null)
                } else if (hasFastPayWay) {
                    success.invoke(3, null)
                } else if (isFirstRecharge) {
                    success.invoke(4, null)
                } else if (isOverTimeHalfCard) {
                    success.invoke(5, fastPayChannelCode)
                }
            }
        }
    }
}
