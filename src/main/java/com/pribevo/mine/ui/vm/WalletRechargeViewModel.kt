/*
 * Backs the wallet recharge screen: it loads the member's info and works out whether real-name
 * verification is required, builds the styled policy text, and fetches the purchasable goods.
 * loadUserInfo and loadGoods run their requests through RequestLauncher.launchInViewModel.
 * buildPolicyText fills userInfo right away from UserPrefs, and a later loadUserInfo response
 * overwrites that value.
 */
package com.pribevo.mine.ui.vm

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.pay.GoodsInfo
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.mine.R

class WalletRechargeViewModel : BaseViewModel() {
    val userInfo = ObservableItemField<UserInfo>()
    val policyText = ObservableItemField<CharSequence>()
    val goodsList = ObservableAdapterList<GoodsItem>()
    val selectedGoods = ObservableItemField<GoodsItem>()
    /**
     * Starts false and is written only in loadUserInfo.
     */
    val realNameRequired = MutableLiveData(false)
    val realNameFlag = ObservableItemField<Boolean>()

    fun loadUserInfo() {
        RequestLauncher.launchInViewModel(this) { api ->
            val req = RequestLauncher.buildMemberRequest(this@WalletRechargeViewModel, "", UserInfo.USER_ALL_INFO)
            val response = api.getMemberInfo(req)
            // userInfo must be updated before the real-name check, because peekValue below reads
            // this same value.
            userInfo.updateValue(response.data)
            // 需要实名认证 (realNameSwitch=1 且实名未认证)
            val realNameSwitch = ConfigCache.getCommonConfig()?.real_name_switch
            // When the common config or its switch is null, realNameRequired keeps its previous
            // value.
            if (realNameSwitch != null) {
                // Example: with a switch of 1 and a realNameStatus of 0, flag is false, so
                // realNameRequired becomes true. With a status of 1 it becomes false. A null user
                // or status also counts as unverified.
                realNameRequired.value = if (realNameSwitch.toInt() == 1) {
                    val info = userInfo.peekValue()
                    val isRealNameFlag = info?.userBaseInfo?.realNameStatus
                    val flag = info != null && isRealNameFlag != null && isRealNameFlag == 1
                    !flag
                } else {
                    false
                }
            }
            // The fresh data is merged into UserPrefs and then posted on "user_info_update", so
            // listeners receive the same object.
            UserPrefs.mergeUserInfo(response.data)
            LiveDataBus.post("user_info_update", response.data)
        }
    }

    fun buildPolicyText() {
        val policyStr1 = TextFormatter.getStringRes(R.string.mine_wallet_recharge_policy1)
        val policyStr2 = TextFormatter.getStringRes(R.string.mine_wallet_recharge_policy2)
        // 利用SpannableString 设置policyStr2的颜色
        val policyText = SpannableString(policyStr1 + policyStr2)
        // The span runs from the end of policyStr1 to the end of the text, so only policyStr2 is
        // coloured. Example: lengths of 10 and 6 colour the range 10 to 16.
        policyText.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    BaseApplication.instance,
                    R.color.public_text
                )
            ),
            policyStr1.length,
            policyText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        this.policyText.updateValue(policyText)
        UserPrefs.getUserInfo()?.let {
            userInfo.updateValue(it)
        }
    }

    /**
     *  请求充值信息，回调可选购的商品列表
     */
    fun loadGoods(success: ((goods: java.util.ArrayList<GoodsInfo>) -> Unit)) {
        RequestLauncher.launchInViewModel(this) { api ->
            val response = api.getRechargeInfo()
            // The raw goods list is handed to the caller; goodsList and selectedGoods are not
            // filled here.
            success.invoke(response.data.goods)
        }
    }
}
