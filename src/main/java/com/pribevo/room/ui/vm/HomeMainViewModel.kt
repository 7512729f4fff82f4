/*
 * Holds home screen state: the stored user info, copied once from UserPrefs at construction when
 * it is present, and two observable flags for unread messages and new followers.
 */
package com.pribevo.room.ui.vm

import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField

class HomeMainViewModel : BaseViewModel() {

    private val userInfo = ObservableItemField<UserInfo>()

    val hasUnreadMessage = ObservableItemField<Boolean>()

    val hasNewFollower = ObservableItemField<Boolean>()

    init {
        val info = UserPrefs.getUserInfo()
        info?.let {
            userInfo.updateValue(it)
        }
    }

}
