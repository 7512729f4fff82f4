/*
 * Supplies the settings screen's bindable state and a logout action. loadData fills the title, the
 * version string, the stored user, the cache size and a mode flag from local sources in one
 * synchronous pass. logout sends its request through launchInViewModel and then posts 1 to
 * mutableLiveData.
 */
package com.pribevo.mine.ui.vm

import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.commonsdk.utils.AppVersion
import com.pribevo.commonsdk.utils.CacheUtils
import com.pribevo.mine.R

class SettingViewModel: BaseViewModel() {
    val titleField = ObservableItemField<PartialHeaderViewModel>()
    val versionText = ObservableItemField<String>()
    val userInfoField = ObservableItemField<UserInfo>()
    val cacheSizeField = ObservableItemField<String>()
    private val youngModeField = ObservableItemField<Int>()

    /**
     * The value 1 is posted only if the logout call in the block returns without throwing.
     */
    fun logout() {
      launchInViewModel(
          block = {
            logout(JsonObject())
            mutableLiveData.value = 1
          }
      )
    }

    fun loadData() {
        titleField.updateValue(
            PartialHeaderViewModel(
                TextFormatter.getStringRes(R.string.public_setting),
                ContextCompat.getColor(Utils.getApp(), R.color.public_white_text)
            )
        )
        // This joins the version name and device id with a hyphen, for example 1.2.0-abc123.
        versionText.updateValue("${AppVersion.versionName}-${UserPrefs.getDeviceId()}")

        // When no user is stored, the field keeps whatever value it already held.
        UserPrefs.getUserInfo()?.let {
            userInfoField.updateValue(it)
        }

        cacheSizeField.updateValue(CacheUtils.getTotalCacheSize(Utils.getApp()))

       // Falls back to 0 when there is no common config or its status is null.
       youngModeField.updateValue(ConfigCache.getCommonConfig()?.young_mode_valid_status ?: 0)
    }
}
