/*
 * Holds the header and the current user for editing interests, taking the user from UserPrefs when
 * the view model is built. It sends the interests list to the member-update API as a comma-joined
 * string of tag ids. Inside the launched block, after the request line, it writes the string onto
 * the held user, merges that user back into UserPrefs by member id and posts it on the bus.
 */
package com.pribevo.mine.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField
import profile.ProfileTagBean
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel

class EditCharacterViewModel: BaseViewModel() {

    val titleField = ObservableItemField<PartialHeaderViewModel>()
    val userInfoField = ObservableItemField<UserInfo>()
    val interests = ArrayList<ProfileTagBean>()

    init {
        UserPrefs.userInfo?.let {
            userInfoField.updateValue(it)
        }
    }

    fun saveInterests() {
        // Joins tag ids with commas and leaves no trailing comma, so ids 3, 7 and 9 give "3,7,9".
        val tagBuilder = StringBuilder()
        for (i in interests.indices) {
            tagBuilder.append(interests[i].tagId)
            if (i != interests.size-1) {
                tagBuilder.append(",")
            }
        }

        var params = JsonObject()
        params.addProperty("interests", tagBuilder.toString())
        RequestLauncher.launchInViewModel(this) { api ->
            api.updateMemberInfo(params)

            // With no stored user at init, the request is still sent, but nothing local is changed
            // or posted.
            val info = userInfoField.peekValue()
            if (info != null) {
                info.userBaseInfo?.interests = tagBuilder.toString()

                // 更新本地数据
                UserPrefs.mergeUserInfoById(info.userBaseInfo?.memberId, info)

                LiveDataBus.post("user_info_update", info)
            }
        }
    }

    fun setTitle(title: String) {
        titleField.updateValue(PartialHeaderViewModel(title))
    }

}
