/*
 * Adds a numeric memberId to an ARouter Postcard as a long extra.
 */
package com.pribevo.common.router

import com.alibaba.android.arouter.facade.Postcard

internal class LongMemberIdArgs(
    private val memberId: Long,
) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withLong("memberId", memberId)
    }
}
