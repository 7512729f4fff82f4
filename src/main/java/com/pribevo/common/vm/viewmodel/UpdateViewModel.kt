/*
 * Holds an update flag and a version text for a UI to observe.
 */
package com.pribevo.common.vm.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField

@StabilityInferred(parameters = 0)
class UpdateViewModel : BaseViewModel() {
    /**
     * Set to false at construction, so it is never unset.
     */
    val updateFlag = ObservableItemField<Boolean>().also {
        it.updateValue(false)
    }

    val versionText = ObservableItemField<String>()
}
