/*
 * Loads paged PK history and summary statistics into observable fields and a record list. Each
 * loadRecords call requests the current pageIndex, overwrites all three summary fields, and then
 * replaces or extends records.
 */
package com.pribevo.room.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField

class PkRecordViewModel : BaseViewModel() {
    val records = ObservableAdapterList<PkRecordItem>()
    val totalPk: ObservableItemField<Int> = ObservableItemField()
    val successRate: ObservableItemField<String> = ObservableItemField()
    val roomScore: ObservableItemField<Int> = ObservableItemField()

    private var pageIndex = 1

    fun loadRecords(isRefresh: Boolean) {
        if (isRefresh) pageIndex = 1
        launchInViewModel(true, isRefresh) { api ->
            val params = JsonObject()
            params.addProperty("pageIndex", pageIndex)
            val resp = api.getPkRecord(params)
            val data = resp.data
            // A missing total or room score falls back to 0, so the fields are always given a
            // value.
            totalPk.updateValue(data.totalPk ?: 0)
            successRate.updateValue(TextFormatter.trimTrailingZeros(data.successRate.toString()))
            roomScore.updateValue(data.roomScore?.toInt() ?: 0)

            val items = ArrayList<PkRecordItem>()
            data.pkList?.forEach { items.add(PkRecordItem(it)) }
            // The page advances only after the summary and rows are built, so if an earlier step
            // throws, the next call asks for the same page again; a refresh requests page 1 and
            // leaves pageIndex at 2.
            pageIndex++
            if (isRefresh) records.setNewData(items) else records.addAll(items)
        }
    }
}
