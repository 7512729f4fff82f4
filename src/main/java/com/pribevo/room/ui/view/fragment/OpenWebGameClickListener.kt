/*
 * Click handler that navigates to /room/WebGameActivity, with HomeRouteConfigurer adding pathKey
 * "home" to the route.
 */
package com.pribevo.room.ui.view.fragment

import android.view.View
import app.navigation.RouteNavigator

object OpenWebGameClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        RouteNavigator.navigate("/room/WebGameActivity", HomeRouteConfigurer)
    }
}
