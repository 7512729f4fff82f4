/*
 * Acts as a function that writes an anchor member id, a page type and an in-mine flag into a given
 * Bundle under fixed keys.
 */
package com.pribevo.common.router

import android.os.Bundle

class AnchorMemberBundle(
    private val anchorMemberId: String,
    private val type: Int,
    private val inMine: Boolean
) : (Bundle) -> Unit {
    /** 注入 Anchor 页参数 **/
    override operator fun invoke(bundle: Bundle) {
        bundle.putString("anchorMemberId", anchorMemberId) // 成员id
        bundle.putInt("type", type) // 页面类型
        bundle.putBoolean("inMine", inMine) // 是否在我的页面中
    }
}
