/*
 * Splits a charm contribution ranking into up to three top entries, each held in its own
 * observable field, with the rest in topList. The list is mutated in place, so data.top keeps only
 * the rest afterwards.
 */
package com.pribevo.room.ui.vm

import com.pribevo.common.service.model.mine.CharmContributionBean
import com.pribevo.common.service.model.mine.Top
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField

class LuckyCharmRankChildViewModel : BaseViewModel() {

    val topList = ObservableAdapterList<Top>()
    val firstField = ObservableItemField<Top>()
    val secondField = ObservableItemField<Top>()
    val thirdField = ObservableItemField<Top>()

    fun splitTopRanks(data: CharmContributionBean?) {
        val list = data?.top
        // Null or empty data sets loading state -2 and leaves every field untouched.
        if (list.isNullOrEmpty()) {
            loadingState.updateValue(-2)
        } else {
            // Example: five entries fill all three fields and leave two in topList; with fewer
            // than three, the fields for missing ranks keep their earlier values.
            val size = list.size
            if (size == 1) {
                firstField.updateValue(list.removeAt(0))
            } else if (size == 2) {
                firstField.updateValue(list.removeAt(0))
                secondField.updateValue(list.removeAt(0))
            } else if (size >= 3) {
                firstField.updateValue(list.removeAt(0))
                secondField.updateValue(list.removeAt(0))
                thirdField.updateValue(list.removeAt(0))
            }
            topList.setNewData(list)
            loadingState.updateValue(1)
        }
    }
}
