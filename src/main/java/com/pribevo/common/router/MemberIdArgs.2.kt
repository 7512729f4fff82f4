package com.pribevo.common.router

import com.alibaba.android.arouter.facade.Postcard

/**
 * Adds memberId as a String extra on an ARouter Postcard.
 */
class MemberIdArgs(private val memberId: String) : (Postcard) -> Unit {

    override fun invoke(postcard: Postcard) {
        withArgs(postcard)
    }

    private fun withArgs(postcard: Postcard) {
        postcard.withString("memberId", memberId)
    }
}
