/*
 * Writes the anchor member id into a Bundle under "anchorMemberId"; invoking the instance and
 * calling putAnchorMemberId do the same single write.
 */
package com.pribevo.common.router

import android.os.Bundle

/**
 * 路由参数写入
 */
internal class AnchorMemberBundleArgs(
        private val anchorMemberId: String
) : (Bundle) -> Unit {

        override fun invoke(bundle: Bundle) {
                putAnchorMemberId(bundle)
        }

        fun putAnchorMemberId(bundle: Bundle) {
                bundle.putString("anchorMemberId", anchorMemberId)
        }

}
