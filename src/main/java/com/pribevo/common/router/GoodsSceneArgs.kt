/*
 * Writes a goods info string and an integer scene into a Bundle under keys with the same names.
 */
package com.pribevo.common.router

import android.os.Bundle

internal class GoodsSceneArgs(
    private val goodsInfo: String,
    private val scene: Int,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("goodsInfo", goodsInfo)
        bundle.putInt("scene", scene)
    }
}
