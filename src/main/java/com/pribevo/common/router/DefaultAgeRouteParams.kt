/*
 * Puts a default age string on an ARouter Postcard under "defaultAge"; invoke delegates to
 * applyDefaultAge.
 */
package com.pribevo.common.router

import com.alibaba.android.arouter.facade.Postcard

/**
 * ARouter 页面参数写入
 */
internal class DefaultAgeRouteParams(
        private val defaultConfigAge: String?
) : (Postcard) -> Unit {

        override fun invoke(postcard: Postcard) {
                applyDefaultAge(postcard)
        }

        fun applyDefaultAge(postcard: Postcard) {
                // A null config age is sent as an empty string, so the key is always present with
                // a non-null value.
                postcard.withString("defaultAge", defaultConfigAge ?: "")
        }

}
