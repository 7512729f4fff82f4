/*
 * A view model whose only state is a private observable tip count.
 */
package com.pribevo.room.ui.vm

import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField

class RoomTipViewModel : BaseViewModel() {
    private var tipCount = ObservableItemField<Int>()
}
