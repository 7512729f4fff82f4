/*
 * Holds the state of a wallet withdrawal screen in Compose snapshot state and observable fields,
 * and runs its requests in RequestLauncher coroutines tied to this view model. loadWithdrawInfo
 * fills payTypes, gives each request parameter an empty input and selects the first type. The
 * screen writes into those inputs, the bank fields and charm. fillRequestParams then reads them to
 * build the body for submitWithdraw or transferCharm. loadBankList fills the bank choices the same
 * way, and user info comes from UserPrefs at construction until loadUserInfo refreshes it.
 */
package com.pribevo.mine.ui.vm

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.mine.BankInfo
import com.pribevo.common.service.model.mine.PayType
import com.pribevo.common.service.model.mine.TradeWithdrawInfoRES
import com.pribevo.common.service.model.mine.WithdrawType
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.mine.R

class WalletIncomingParentViewModel : BaseViewModel() {
    val userInfo: ObservableItemField<UserInfo> = ObservableItemField<UserInfo>()
    val withdrawTip: ObservableItemField<String> = ObservableItemField<String>()
    val withdrawInfo: ObservableItemField<TradeWithdrawInfoRES> =
        ObservableItemField<TradeWithdrawInfoRES>()

    val payTypes: SnapshotStateList<PayType> = mutableStateListOf<PayType>()

    val selectedPayIndex: MutableIntState = mutableIntStateOf(0)

    val selectedPayType: MutableState<PayType?> = mutableStateOf<PayType?>(null)
    val withdrawProductId: MutableState<String?> = mutableStateOf<String?>(null)
    val charm: MutableState<String> = mutableStateOf("")
    private val isLoggedIn: MutableState<Boolean> = mutableStateOf(false)

    val bankList: SnapshotStateList<BankInfo> = mutableStateListOf<BankInfo>()

    val selectedBank: MutableState<BankInfo?> = mutableStateOf<BankInfo?>(null)

    val cardNumber: MutableState<String> = mutableStateOf("")
    val cardName: MutableState<String> = mutableStateOf("")

    init {
        val userInfo = UserPrefs.userInfo
        // With no cached user, userInfo stays unset until loadUserInfo completes.
        if (userInfo != null) {
            this.userInfo.updateValue(userInfo)
        }
        isLoggedIn.value = UserPrefs.isPayeeInfoSaved()
    }

    // 银行卡提现填写卡信息，其他方式填写已输入的参数
    private fun fillRequestParams(params: JsonObject) {
        val payType = selectedPayType.value
        // The key is always written; with no selected type it goes out as JSON null.
        params.addProperty("network", payType?.network)
        if (payType?.network == WithdrawType.BANK.value) {
            params.addProperty("toBankCode", selectedBank.value?.toBankCode)
            params.addProperty("toBankFlag", selectedBank.value?.toBankFlag)
            params.addProperty("toCardName", cardName.value)
            params.addProperty("toCardNumber", cardNumber.value)
        } else {
            // Inputs exist only after loadWithdrawInfo has run, and blank inputs are left out, so
            // optional parameters are simply absent.
            payType?.requestParams?.forEach { req ->
                val value = req.input?.value
                if (!value.isNullOrEmpty()) {
                    params.addProperty(req.param, value)
                }
            }
        }
    }

    fun submitWithdraw(success: () -> Unit) {
        RequestLauncher.launchInViewModel(this) {
            val params = JsonObject()
            // A missing product id is sent as an empty string rather than omitted.
            params.addProperty(
                "withdrawProductId",
                withdrawProductId.value ?: ""
            )
            fillRequestParams(params)
            // The toast and callback are reached only if this request returns without throwing.
            actionWithdrawByRp(params)
            ToastHelper.showStringRes(R.string.public_withdraw_success)
            success.invoke()
        }
    }

    fun transferCharm(success: () -> Unit) {
        RequestLauncher.launchInViewModel(this) {
            val params = JsonObject()
            // Non-numeric or empty text is sent as 0, so "12.5" becomes 12.5 and "abc" becomes 0.
            params.addProperty("charm", charm.value.toDoubleOrNull() ?: 0)
            fillRequestParams(params)
            actionWithdraw(params)
            // This starts a separate coroutine without waiting for it, and it resets the pay types
            // and their typed inputs.
            loadWithdrawInfo()
            ToastHelper.showStringRes(R.string.public_withdraw_success)
            success.invoke()
        }
    }

    fun loadBankList() {
        RequestLauncher.launchInViewModel(this) {
            val res = getBankCodeList()
            bankList.clear()
            bankList.addAll(res.data)
            // Replaces any earlier choice with the first bank, or null when the list is empty.
            selectedBank.value = bankList.firstOrNull()
        }
    }

    fun loadUserInfo() {
        RequestLauncher.launchInViewModel(this) {
            val params = RequestLauncher.buildMemberRequest(
                this@WalletIncomingParentViewModel,
                "",
                UserInfo.USER_ALL_INFO
            )
            val res = getMemberInfo(params)
            userInfo.updateValue(res.data)
            // The fetched info is merged into the cache first, then broadcast so other observers
            // of "user_info_update" can refresh.
            UserPrefs.mergeUserInfo(res.data)

            LiveDataBus.post("user_info_update", res.data)
        }
    }

    // 查询提现页面所需的数据
    fun loadWithdrawInfo() {
        RequestLauncher.launchInViewModel(this) {
            val res = getWithdrawInfo(type = 1).data
            withdrawInfo.updateValue(res)

            payTypes.clear()
            res.payTypes.forEach { item ->
                item.goodsList = res.goodsList
                item.requestParams.forEach { req ->
                    req.input = mutableStateOf("")
                }
                payTypes.add(item)
            }
            // Selection falls back to the first type, or null when none are returned.
            selectedPayType.value = payTypes.firstOrNull()
            // The tip fills its format arguments in this order: minimum, maximum, tax, example.
            withdrawTip.updateValue(
                TextFormatter.getFormattedString(
                    R.string.mine_withdraw_cash_tip,
                    res.exchangeMinMoatBean,
                    res.exchangeMaxMoatBean,
                    res.withdrawTax,
                    res.withdrawExample
                )
            )
        }
    }
}
