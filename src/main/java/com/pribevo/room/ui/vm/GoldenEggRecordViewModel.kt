/*
 * Loads golden egg records page by page, ten per request, into an observable list. A refresh
 * resets the page to 1 and replaces the list contents, and any other load appends the next page.
 */
package com.pribevo.room.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.room.GoldenEggRecords
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList

class GoldenEggRecordViewModel : BaseViewModel() {

    private var page = 1
    val records: ObservableAdapterList<GoldenEggRecords> = ObservableAdapterList()

    fun loadRecords(
        isRefresh: Boolean,
        type: String?,
        from: Long?
    ) {
        if (isRefresh)
            page = 1
        
        this.launchInViewModel(refresh = isRefresh) {
            val params = JsonObject().apply {
                addProperty("page", page)
                addProperty("size", 10)
            }
            val result = getGoldenEggRecord(params)
            val list = ArrayList<GoldenEggRecords>()
            val recordList = result.data.records
            // The page advances only when records came back. After an empty page, the next load
            // asks for the same page again, so if page 3 comes back empty, the page stays at 3.
            if(!recordList.isNullOrEmpty()){
                list.addAll(recordList)
                page++
            }
            if (isRefresh)
                records.setNewData(list)
            else
                records.addAll(list)
        }
    }


}
