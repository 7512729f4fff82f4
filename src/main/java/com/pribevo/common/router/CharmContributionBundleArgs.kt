/*
 * Packs a charm contribution entry, the anchor member id and the inMine flag into a Bundle; invoke
 * forwards to putCharmContributionArgs.
 */
package com.pribevo.common.router

import android.os.Bundle

import com.pribevo.common.service.model.mine.CharmContributionBean

/**
 * 路由参数写入
 */
internal class CharmContributionBundleArgs(
        private val charmContributionBean: CharmContributionBean,
        private val anchorMemberId: String,
        private val inMine: Boolean
) : (Bundle) -> Unit {

        override fun invoke(bundle: Bundle) {
                putCharmContributionArgs(bundle)
        }

        /**
         * Writes three independent keys, and any value already stored under one of these keys in
         * the bundle is replaced.
         */
        fun putCharmContributionArgs(bundle: Bundle) {
                bundle.putParcelable("charmContributionBean", charmContributionBean)
                bundle.putString("anchorMemberId", anchorMemberId)
                bundle.putBoolean("inMine", inMine)
        }

}
