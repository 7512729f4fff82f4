/*
 * Holds a special mode, starting at 0, and the stored user info.
 */
package com.pribevo.mine.ui.vm

import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField

class EnterSpecialViewModel : BaseViewModel() {

    // Observable
    val specialMode: ObservableItemField<Int> = ObservableItemField()

    /**
     * Read once on first access, so later UserPrefs changes are not seen.
     */
    val userInfo: UserInfo? by lazy { UserPrefs.userInfo }

    init {
        specialMode.updateValue(0)
    }
}
