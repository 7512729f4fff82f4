/*
 * Stateless singleton that sets the Postcard extra "pathKey" to "pay"; the web payment jump passes
 * it when opening the web page.
 */
package com.pribevo.common.router

import com.alibaba.android.arouter.facade.Postcard

/**
 * ARouter 页面参数写入
 */
internal object PayPathKeyRouteParams : (Postcard) -> Unit {

        override fun invoke(postcard: Postcard) {
                applyPayPathKey(postcard)
        }

        fun applyPayPathKey(postcard: Postcard) {
                postcard.withString("pathKey", "pay")

        }

}
