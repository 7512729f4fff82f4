/*
 * Stores one charm contribution bean in a Bundle as a Parcelable under the key
 * charmContributionBean when invoked.
 */
package com.pribevo.common.router

import android.os.Bundle
import com.pribevo.common.service.model.mine.CharmContributionBean

internal class CharmContributionArgs(
    private val charmContributionBean: CharmContributionBean,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putParcelable("charmContributionBean", charmContributionBean)
    }
}
