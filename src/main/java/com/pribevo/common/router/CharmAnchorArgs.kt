/*
 * Fills a Bundle with a charm contribution bean, an anchor member id and an in-mine flag. The bean
 * goes in through putParcelable, so its type must be Parcelable.
 */
package com.pribevo.common.router

import android.os.Bundle
import com.pribevo.common.service.model.mine.CharmContributionBean

internal class CharmAnchorArgs(
    private val charmContributionBean: CharmContributionBean,
    private val anchorMemberId: String,
    private val inMine: Boolean,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putParcelable("charmContributionBean", charmContributionBean)
        bundle.putString("anchorMemberId", anchorMemberId)
        bundle.putBoolean("inMine", inMine)
    }
}
