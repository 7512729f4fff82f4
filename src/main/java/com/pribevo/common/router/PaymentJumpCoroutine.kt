/*
 * Fetches the recharge jump type from the API and opens the web payment page or the wallet
 * recharge page accordingly.
 */
package com.pribevo.common.router

import app.navigation.RouteNavigator
import com.pribevo.common.service.ApiService
import com.pribevo.common.service.model.pay.TradeH5PaymentRES

/**
 * 支付跳转
 */
internal suspend fun ApiService.paymentJumpCoroutine() {
    val bean = getRechargeJumpType()
    // The cast throws unless data is a TradeH5PaymentRES.
    val jumpType = (bean.data as TradeH5PaymentRES).jumpType
    // 2：进入网页支付页，其余进入充值页
    if (jumpType == 2) {
        RouteNavigator.navigate("/room/WebGameActivity", PayPathKeyRouteParams)

    } else {
        RouteNavigator.navigate("/mine/WalletRechargeActivity")
    }
}
