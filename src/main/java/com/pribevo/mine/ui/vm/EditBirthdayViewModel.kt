/*
 * Holds state for editing a birthday: a plain birthday string that starts empty, plus private
 * observable fields for a header, a selected index, a hint text and the user's info.
 */
package com.pribevo.mine.ui.vm

import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField

/**
 * Description: 编辑生日
 */
class EditBirthdayViewModel : BaseViewModel() {

    /**
     * Plain string rather than an observable field, so changing it notifies no observer.
     */
    private var birthday: String = ""

    /**
     * displayText holds PartialHeaderViewModel, the same item type DressUpViewModel uses for its
     * title.
     */
    private var displayText: ObservableItemField<PartialHeaderViewModel> = ObservableItemField()
    private var selectedIndex: ObservableItemField<Int> = ObservableItemField()
    private var hint: ObservableItemField<String> = ObservableItemField()
    private var userInfo: ObservableItemField<UserInfo> = ObservableItemField()
}
