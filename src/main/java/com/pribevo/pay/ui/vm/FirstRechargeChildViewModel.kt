/*
 * Holds the reward entries a first-recharge child view shows, as an observable adapter list.
 */
package com.pribevo.pay.ui.vm

import com.pribevo.common.service.model.pay.Reward
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList

class FirstRechargeChildViewModel : BaseViewModel() {

    /** 奖励数据集合 */
    val rewards = ObservableAdapterList<Reward>()

}
