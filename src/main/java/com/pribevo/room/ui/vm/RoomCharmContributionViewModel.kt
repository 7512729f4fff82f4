/*
 * Loads a member's charm ranking list and reports either that list or an error bean to the
 * caller's callbacks.
 */
package com.pribevo.room.ui.vm

import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.mine.CharmContributionBean
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.net.bean.BaseBean
import exception.ApiException

class RoomCharmContributionViewModel : BaseViewModel() {
    fun loadCharmContribution(
        memberId:String,
        success: (data: MutableList<CharmContributionBean>) -> Unit,
        error: (BaseBean<*>) -> Unit
    ) {
        // A failure becomes a BaseBean: an ApiException's own response when it has one, otherwise
        // a new bean with code -1 and the exception message, or an empty string if the message is
        // null.
        RequestLauncher.launchInViewModel(this, onError = { error((this as? ApiException)?.response ?: BaseBean(null, -1, message ?: "")) }) {
            val responseData = getCharmRankList(memberId)
            success(responseData.data.toMutableList())
        }
    }
}
