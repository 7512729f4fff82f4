/*
 * Places a LuckyBagRES into a Bundle as a Parcelable under "luckyBagRes"; invoke forwards to
 * putLuckyBag, which makes that one write.
 */
package com.pribevo.common.router

import android.os.Bundle

import com.pribevo.common.service.model.room.LuckyBagRES

/**
 * 路由参数写入
 */
internal class LuckyBagBundleArgs(
        private val luckyBagRes: LuckyBagRES
) : (Bundle) -> Unit {

        override fun invoke(bundle: Bundle) {
                putLuckyBag(bundle)
        }

        fun putLuckyBag(bundle: Bundle) {
                bundle.putParcelable("luckyBagRes", luckyBagRes)
        }

}
