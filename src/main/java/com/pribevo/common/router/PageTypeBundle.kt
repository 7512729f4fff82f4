/*
 * Writes a single int page type into a given Bundle under the key pageType.
 */
package com.pribevo.common.router

import android.os.Bundle

class PageTypeBundle(
    private val pageType: Int
) : (Bundle) -> Unit {
    /** 注入页面类型参数 **/
    override operator fun invoke(bundle: Bundle) {
        bundle.putInt("pageType", pageType) // 页面类型
    }
}
