/*
 * Backs nickname editing. initTitle builds the header with a title, a save label and a text color.
 * saveNickname sends the new nick to the member-update API. Inside the launched block, after the
 * request line, it caches the nick and sets mutableLiveData to 1 to signal success.
 */
package com.pribevo.mine.ui.vm

import androidx.core.content.ContextCompat
import com.google.gson.JsonObject
import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.mine.R
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel

class EditNicknameViewModel: BaseViewModel() {

    val userInfoField = ObservableItemField<UserInfo>()
    val titleField = ObservableItemField<PartialHeaderViewModel>()
    val nicknameField = ObservableItemField<String>()

    var nickname = ""

    fun initTitle() {
        titleField.updateValue(
            PartialHeaderViewModel(
                TextFormatter.getStringRes(R.string.mine_edit_nickname),
                TextFormatter.getStringRes(R.string.public_save),
                ContextCompat.getColor(BaseApplication.instance, R.color.public_text)
            )
        )
    }

    fun saveNickname(nickname: String) {
        val params = JsonObject()
        params.addProperty("nick", nickname)
        RequestLauncher.launchInViewModel(this) { api ->
            api.updateMemberInfo(params)
            // The qualifier is required here, because the parameter of the same name shadows the
            // property.
            this@EditNicknameViewModel.nickname = nickname
            mutableLiveData.value = 1
        }
    }
}
