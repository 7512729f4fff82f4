/*
 * Holds an observable list of BackEffects items for a view to bind; nothing here fills it.
 */
package com.pribevo.mine.ui.vm

import com.pribevo.common.service.model.mine.BackEffects
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList

class RegressionGiftViewModel : BaseViewModel() {
    val gifts: ObservableAdapterList<BackEffects> = ObservableAdapterList()
}
