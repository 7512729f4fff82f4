/*
 * Writes an anchor member id, an integer type and an in-mine flag into a Bundle when invoked as a
 * function.
 */
package com.pribevo.common.router

import android.os.Bundle

internal class AnchorInMineArgs(
    private val anchorMemberId: String,
    private val type: Int,
    private val inMine: Boolean,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("anchorMemberId", anchorMemberId)
        bundle.putInt("type", type)
        bundle.putBoolean("inMine", inMine)
    }
}
