/*
 * Fetches the anchor's live records and shows them in records, with a weekly total row appended at
 * the end. The total row is added to the fetched list itself before records is replaced; a null
 * response or a null or empty record list leaves records as it was.
 */
package com.pribevo.room.ui.vm

import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.room.AnchorLivingRecord
import com.pribevo.common.utils.TextFormatter.getStringRes
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.room.R

class LivingRecordViewModel : BaseViewModel() {

    val records = ObservableAdapterList<AnchorLivingRecord>()

    fun loadRecords() {
        launchInViewModel(showLoading = true) {
            val res = getAnchorLiveRecord().data
            res?.run {
                // ifEmpty { null } turns an empty list into null so apply is skipped.
                record?.ifEmpty { null }?.apply {
                    add(
                        AnchorLivingRecord(
                            getStringRes(R.string.room_living_record_this_week_total),
                            total.toString(),
                            true,
                            "",
                            0
                        )
                    )
                    records.clear()
                    records.addAll(this)
                }
            }
        }
    }
}
