/*
 * Fetches the full user info for a member in the view model's coroutine scope and passes the
 * response data to the success callback.
 */
package com.pribevo.mine.ui.vm

import com.pribevo.common.service.buildMemberRequest
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.commonsdk.base.BaseViewModel

class CharmContributionFragmentViewModel : BaseViewModel(){

    fun fetchUserInfo(memberId: String, success: (UserInfo)->Unit){
        launchInViewModel {
            val rqt = buildMemberRequest(memberId, UserInfo.USER_ALL_INFO)
            val res = getMemberInfo(rqt)
            success(res.data)
        }
    }

}
