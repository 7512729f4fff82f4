package com.pribevo.common.router

import android.os.Bundle

/**
 * memberId is a Long here, while MemberIdFragmentBundle stores a String under the same key. A
 * mismatched getter returns the default.
 */
class MemberIdBundle(
    private val memberId: Long
) : (Bundle) -> Unit {
    /** 注入会员 id 参数 **/
    override operator fun invoke(bundle: Bundle) {
        bundle.putLong("memberId", memberId) // 会员 id
    }
}
