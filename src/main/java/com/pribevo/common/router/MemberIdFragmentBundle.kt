package com.pribevo.common.router

import android.os.Bundle

/**
 * memberId is a String here and must be read with getString, not getLong.
 */
class MemberIdFragmentBundle(
    private val memberId: String
) : (Bundle) -> Unit {
    /** 注入成员 id Fragment 参数 **/
    override operator fun invoke(bundle: Bundle) {
        bundle.putString("memberId", memberId) // 成员 id
    }
}
