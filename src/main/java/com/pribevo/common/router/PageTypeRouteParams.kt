/*
 * Adds an Int page type to an ARouter Postcard under "pageType"; invoke delegates to
 * applyPageType, so both entry points behave identically.
 */
package com.pribevo.common.router

import com.alibaba.android.arouter.facade.Postcard

/**
 * ARouter 页面参数写入
 */
internal class PageTypeRouteParams(
        private val pageType: Int
) : (Postcard) -> Unit {

        override fun invoke(postcard: Postcard) {
                applyPageType(postcard)
        }

        fun applyPageType(postcard: Postcard) {
                postcard.withInt("pageType", pageType)
        }

}
