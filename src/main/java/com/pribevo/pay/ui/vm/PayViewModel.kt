/*
 * Builds a purchase request from a PayInfoBean and a pay channel, then sends it with buyGoods
 * through the request launcher. Success is signalled only by setting mutableLiveData to 1.
 * Failures reach onError, which chooses a dialog or a toast from the API error code. The activity
 * passed to startPay is used only to host those dialogs.
 */
package com.pribevo.pay.ui.vm

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.pay.CommonPayBean
import com.pribevo.common.service.model.pay.PayInfoBean
import com.pribevo.common.service.model.pay.WechatOrderInfo
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.commonsdk.view.dialog.AlertDialogUtil
import com.pribevo.pay.R
import exception.ApiException

class PayViewModel() : BaseViewModel() {

    companion object

    /**
     * Used only as the right-button listener of the 170001 dialog; the clicked view is ignored.
     */
    private fun onJumpNowClick(v: View) {
        RouteNavigator.openIdentityAuthArtificial()
    }

    /**
     * 购买商品时调用
     */
    fun startPay(
        activity: FragmentActivity,
        payInfoBean: PayInfoBean,
        payChannel: Int
    ) {
        val req = JsonObject().apply {
            addProperty("payChannel", payChannel)
            addProperty("platform", 2)
            addProperty("goodsId", payInfoBean.goodsId)
            addProperty("goodsActivityId", payInfoBean.goodsActivityId)
            addProperty("source", payInfoBean.source)
        }
        // liveData is set to 1 only after buyGoods returns and, for channel 2, the pay response
        // parses; failures are shown through onError below.
        RequestLauncher.launchInViewModel(this, false, false, false, onError = {
            when (this) {
                is ApiException -> {
                    // Codes 170001 to 170003 show the server message in a dialog; any other API
                    // code shows the same message as a toast.
                    when (this.response.code) {
                        // 170001 gets the tips title and a jump-now button that calls
                        // onJumpNowClick.
                        170001 -> {
                            AlertDialogUtil.createAlertDialog(
                                activity,
                                this.response.message,
                                TextFormatter.getStringRes(R.string.tips),
                                false,
                                false,
                                TextFormatter.getStringRes(R.string.public_jump_now),
                                rightListener = { onJumpNowClick(it) }
                            )
                        }

                        // 170002 and 170003 share one dialog with no title and only an acknowledge
                        // button.
                        170002, 170003 -> {
                            AlertDialogUtil.createAlertDialog(
                                activity,
                                this.response.message,
                                null,
                                false,
                                false,
                                TextFormatter.getStringRes(R.string.im_i_know)
                            )
                        }

                        else -> {
                            ToastHelper.showToast(this.response.message)
                        }
                    }
                }

                else -> {
                    // Failures that are not API errors show the throwable's message, or an empty
                    // string when it has none.
                    var msg = this.message
                    if (msg == null) msg = ""
                    ToastHelper.showToast(msg)
                }
            }
        }) {
            val resp = buyGoods(req)
            // For channel 2, resp.data is cast to CommonPayBean and its payResponse is parsed as
            // WechatOrderInfo. If the cast or the parse throws, the step below that sets the
            // success value never runs.
            if (payChannel == 2) { //微信支付
                val wechatOrderInfo =
                    Gson().fromJson((resp.data as CommonPayBean).payResponse, WechatOrderInfo::class.java)
            }
            mutableLiveData.value = 1
        }
    }
}
