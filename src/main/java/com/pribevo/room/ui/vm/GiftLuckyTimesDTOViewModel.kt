/*
 * Loads the gift lucky-times list and replaces the observable list's contents with the response,
 * so each call drops earlier results instead of appending to them.
 */
package com.pribevo.room.ui.vm

import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.room.LuckyTimesDTOListRES
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList

class GiftLuckyTimesDTOViewModel : BaseViewModel() {

    val luckyTimesList = ObservableAdapterList<LuckyTimesDTOListRES>()

    fun loadLuckyTimes() {
        launchInViewModel {

            val resp = getGiftLuckyTimesList()

            val result = resp.data

            luckyTimesList.setNewData(result)
        }

    }
}
