/*
 * Fetches a member's charm rank list and hands at most one entry to onSuccess.
 */
package com.pribevo.mine.ui.vm

import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.mine.CharmContributionBean
import com.pribevo.commonsdk.base.BaseViewModel

class UserCharmListViewModel : BaseViewModel() {
    fun loadCharmContributions(memberId: String, onSuccess: (CharmContributionBean) -> Unit) {
        launchInViewModel {
            val charmRankList = getCharmRankList(memberId).data
            for (bean in charmRankList) {
                // Only the first entry with type 4 is reported; the break skips later matches, and
                // if none match, onSuccess is never called.
                if (bean.type == 4) {
                    onSuccess.invoke(bean)
                    break
                }
            }
        }
    }
}
