/*
 * Holds seven-day reward state for data binding. updateRewards copies a response into sevenDayInfo
 * and replaces giftPacks with its gift list. fetchTodayGift calls receiveSevenDayGiftPack with an
 * empty JSON body and passes the returned data to its callback.
 */
package com.pribevo.room.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.room.GiftPack
import com.pribevo.common.service.model.room.SevenDayRES
import com.pribevo.common.service.model.room.TodayGiftPack
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField

class SevenDayRewardViewModel : BaseViewModel() {
    val sevenDayInfo = ObservableItemField<SevenDayRES>()
    val giftPacks = ObservableAdapterList<GiftPack>()

    fun updateRewards(res: SevenDayRES?){
        // A null response leaves both the info field and the list unchanged.
        res?.let {
            sevenDayInfo.updateValue(it)
            giftPacks.setNewData(it.giftPackList)
        }
    }

    fun fetchTodayGift(success: (TodayGiftPack?) -> Unit){
        RequestLauncher.launchInViewModel(this,block = { apiService ->
            val res = apiService.receiveSevenDayGiftPack(JsonObject())
            success(res.data)
        })
    }

}
