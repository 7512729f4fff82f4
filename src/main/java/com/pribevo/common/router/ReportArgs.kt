/*
 * Calling an instance as a (Postcard) -> Unit puts a title, another id and two integer types onto
 * an ARouter Postcard.
 */
package com.pribevo.common.router

import com.alibaba.android.arouter.facade.Postcard

class ReportArgs(
    private val title: String,
    private val otherId: String,
    private val reportType: Int,
    private val type: Int
) : (Postcard) -> Unit {

    override fun invoke(postcard: Postcard) {
        withArgs(postcard)
    }

    private fun withArgs(postcard: Postcard) {
        postcard.withString("title", title)
        // Unlike the other keys, this one is snake_case, so the receiver must read "other_id".
        postcard.withString("other_id", otherId)
        postcard.withInt("reportType", reportType)
        postcard.withInt("type", type)
    }
}
