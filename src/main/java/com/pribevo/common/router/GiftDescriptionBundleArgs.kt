/*
 * Puts a gift's description text, its id and its multiple into a Bundle under three separate keys;
 * invoking the instance runs putGiftDescription.
 */
package com.pribevo.common.router

import android.os.Bundle

/**
 * 路由参数写入
 */
internal class GiftDescriptionBundleArgs(
        private val descriptionNew: String,
        private val giftId: Int,
        private val multiple: Int
) : (Bundle) -> Unit {

        override fun invoke(bundle: Bundle) {
                putGiftDescription(bundle)
        }

        fun putGiftDescription(bundle: Bundle) {
                bundle.putString("descriptionNew", descriptionNew)
                // giftId and multiple are stored as Ints, so the reader must fetch them as Ints
                // under these keys.
                bundle.putInt("giftId", giftId)
                bundle.putInt("multiple", multiple)
        }

}
