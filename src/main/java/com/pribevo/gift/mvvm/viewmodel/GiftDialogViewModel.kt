/*
 * Holds the gift dialog's lucky-gift data, loaded through RequestLauncher requests. The switch
 * result feeds an observable flag for binding. Box pool data is filtered to one box type and
 * published through LiveData.
 */
package com.pribevo.gift.mvvm.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.room.GiftLuckyTimesDTOSwitchMsgRES
import com.pribevo.common.service.model.room.RoomLuckyBoxBean
import com.pribevo.common.service.model.room.RoomLuckyBoxPoolRES
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.base.BaseViewModel
import com.google.gson.reflect.TypeToken

class GiftDialogViewModel : BaseViewModel() {

    var luckyBoxPool: RoomLuckyBoxPoolRES?=null
    var switchMsg: GiftLuckyTimesDTOSwitchMsgRES?=null
    val boxValueLiveData = MutableLiveData<Int>()
    val switchStatus = ObservableField<Boolean>()
    var luckyNumbers: String = "000000000"

    fun loadSwitchStatus(){
        RequestLauncher.launchInViewModel(this){
            getGiftLuckyTimesSwitchMsg().data.apply {
                // Inside apply, the bare switchStatus is the response's field, so the view model's
                // own field needs the qualified this. A value of 1 maps to true.
                this@GiftDialogViewModel.switchStatus.set(switchStatus == 1)
                this@GiftDialogViewModel.switchMsg = this
            }
        }
    }

    fun loadBoxValue(boxType:Int){
        RequestLauncher.launchInViewModel(this){
            luckyBoxPool = getLuckyBoxPoolAmount().data
            // The pool list arrives as JSON text and is parsed into RoomLuckyBoxBean items with a
            // Gson TypeToken.
            luckyBoxPool?.poolValueList?.let {
                DisplayUtils.fromJsonType<ArrayList<RoomLuckyBoxBean>>(
                    it,
                    object : TypeToken<ArrayList<RoomLuckyBoxBean>>() {}.type
                )?.let { list ->
                    for (bean in list) {
                        if (bean.boxType == boxType) {
                            boxValueLiveData.value = bean.boxValue?.toDouble()?.toInt()
                        }
                    }
                }
            }
        }
    }
}
