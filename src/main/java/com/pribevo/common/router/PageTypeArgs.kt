/*
 * Adds one integer under "pageType" to an ARouter Postcard whenever an instance is called as a
 * (Postcard) -> Unit.
 */
package com.pribevo.common.router

import com.alibaba.android.arouter.facade.Postcard

class PageTypeArgs(private val pageType: Int) : (Postcard) -> Unit {

    override fun invoke(postcard: Postcard) {
        withArgs(postcard)
    }

    private fun withArgs(postcard: Postcard) {
        postcard.withInt("pageType", pageType)
    }
}
