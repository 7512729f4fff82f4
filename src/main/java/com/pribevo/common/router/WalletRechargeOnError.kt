/*
 * Ignores the given throwable and always navigates to the wallet recharge activity route.
 */
package com.pribevo.common.router

import app.navigation.RouteNavigator

internal object WalletRechargeOnError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        RouteNavigator.navigate("/mine/WalletRechargeActivity")
    }
}
