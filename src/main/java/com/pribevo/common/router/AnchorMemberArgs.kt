/*
 * Puts the single anchor member id string into a Bundle under the key anchorMemberId.
 */
package com.pribevo.common.router

import android.os.Bundle

internal class AnchorMemberArgs(
    private val anchorMemberId: String,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("anchorMemberId", anchorMemberId)
    }
}
