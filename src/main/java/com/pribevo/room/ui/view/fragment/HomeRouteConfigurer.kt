/*
 * Route configurer that adds the string extra pathKey = "home" to a Postcard before navigation.
 */
package com.pribevo.room.ui.view.fragment

import com.alibaba.android.arouter.facade.Postcard

object HomeRouteConfigurer : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        configure(postcard)
    }

    fun configure(postcard: Postcard) {
        postcard.withString("pathKey", "home")
    }
}
