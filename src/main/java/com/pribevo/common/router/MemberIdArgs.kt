/*
 * Adds a string memberId extra to an ARouter Postcard; invoke just delegates to a private helper.
 */
package com.pribevo.common.router

import com.alibaba.android.arouter.facade.Postcard

internal class MemberIdArgs(
    private val memberId: String,
) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        withArgs(postcard)
    }

    private fun withArgs(postcard: Postcard) {
        postcard.withString("memberId", memberId)
    }
}
