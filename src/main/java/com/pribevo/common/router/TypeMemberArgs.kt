/*
 * Adds an integer type and a string memberId to an ARouter Postcard, in that order.
 */
package com.pribevo.common.router

import com.alibaba.android.arouter.facade.Postcard

internal class TypeMemberArgs(
    private val type: Int,
    private val memberId: String,
) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt("type", type)
        postcard.withString("memberId", memberId)
    }
}
