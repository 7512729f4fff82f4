/*
 * Loads gift bag records through launchInViewModel and passes the refreshed list to a callback.
 */
package com.pribevo.gift.mvvm.viewmodel

import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.gift.BgRecordBean
import com.pribevo.commonsdk.base.BaseViewModel

class GiftRecordViewModel: BaseViewModel() {

    val records = ArrayList<BgRecordBean>()

    fun loadRecords(onSuccess: (ArrayList<BgRecordBean>) -> Unit) {
        launchInViewModel {
            val bean = it.getGiftBagRecordList()
            // Clearing first makes each load replace earlier results; the callback receives this
            // same records list.
            records.clear()
            records.addAll(bean.data)
            onSuccess(records)
        }
    }
}
