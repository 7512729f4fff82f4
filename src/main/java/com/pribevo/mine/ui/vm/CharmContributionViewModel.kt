/*
 * Loads a member's charm contribution list and passes on only the entries whose type is 1, 2 or 3.
 * Every other type is dropped before the callback.
 */
package com.pribevo.mine.ui.vm

import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.mine.CharmContributionBean
import com.pribevo.commonsdk.base.BaseViewModel

class CharmContributionViewModel : BaseViewModel() {
    fun fetchCharmContribution(memberId: String, onSuccess: (List<CharmContributionBean>) -> Unit){
        launchInViewModel {
           val res = getCharmRankList(memberId)
            val filteredList = res.data.filter {
                it.type in setOf(1,2,3)
            }
            onSuccess(filteredList)
        }
    }
}
