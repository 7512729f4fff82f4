/*
 * Holds the recharge card list and fills it from getRechargeOrderConfig, called with an empty JSON
 * body. loadRechargeCards replaces the list contents through setNewData, and views bind to that
 * same list instance through getRechargeCards.
 */
package com.pribevo.pay.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.pay.RechargeCardRES
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList

class RechargeCardViewModel : BaseViewModel() {
    private val rechargeCards: ObservableAdapterList<RechargeCardRES> =
        ObservableAdapterList<RechargeCardRES>()

    fun loadRechargeCards() {
        RequestLauncher.launchInViewModel(this) {
            getRechargeCards().setNewData(getRechargeOrderConfig(JsonObject()).data)
        }
    }

    fun getRechargeCards(): ObservableAdapterList<RechargeCardRES> {
        return rechargeCards
    }
}
