/*
 * Holds observable profile and charm-contribution fields for a room view, and loads member data.
 * fetchMemberInfo asks for a member's full info through RequestLauncher and hands the result to
 * the caller's callback without storing it. refreshUserInfo copies the locally cached user into
 * userInfo.
 */
package com.pribevo.room.ui.vm

import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.mine.CharmContributionBean
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField

class RoomCharmContentViewModel : BaseViewModel() {
    val userInfo = ObservableItemField<UserInfo>()
    val charmContribution = ObservableItemField<CharmContributionBean>()

    fun fetchMemberInfo(
        memberId: String, success: (UserInfo) -> Unit
    ) {
        RequestLauncher.launchInViewModel(this) {
            val responseData = getMemberInfo(
                RequestLauncher.buildMemberRequest(this@RoomCharmContentViewModel, memberId, UserInfo.USER_ALL_INFO)
            )
            success(responseData.data)
        }
    }

    fun refreshUserInfo() {
        // If no cached user exists, userInfo keeps its previous value.
        UserPrefs.getUserInfo()?.apply {
            userInfo.updateValue(this)
        }
    }
}
