/*
 * Prepares a voice room. On construction it sets countText to "0/200" and reads the saved city
 * from MMKV default storage. createRoom copies the form fields into a JSON body, sends it to
 * createChatRoom and reports through two callbacks.
 */
package com.pribevo.room.ui.vm

import androidx.databinding.ObservableField
import com.google.gson.JsonObject
import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.room.CreateChatRoomREQ
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.tencent.mmkv.MMKV

class VoiceRoomPreparationViewModel : BaseViewModel() {
    private var items = ObservableAdapterList<GameItemViewModel>()

    private val privacyToggle = ObservableItemField<Boolean>().apply {
        updateValue(false)
    }

    val cityText = ObservableField<String>()

    val countText = ObservableField<String>()

    init {
        countText.set("0/200")
        val kv = MMKV.defaultMMKV()
        // MMKV returns null when the key is absent, which leaves cityText unset.
        val city = kv.decodeString("location_city")
        cityText.set(city)
    }


    fun createRoom(createChatRoomREQ: CreateChatRoomREQ,success: (OpenLiveStreamRES) -> Unit,finally: () -> Unit){
        val gson = JsonObject()
        gson.addProperty("roomName",createChatRoomREQ.roomName)
        gson.addProperty("location",createChatRoomREQ.location)
        gson.addProperty("remark",createChatRoomREQ.remark)
        // imageId falls back to "1" when the request has none, and roomType is always the voice
        // value.
        gson.addProperty("imageId",createChatRoomREQ.imageId?:"1")
        gson.addProperty("roomType",RoomType.VOICE.value)
        // finally is handed over as onFinally, and success is reached only after createChatRoom
        // returns.
        RequestLauncher.launchInViewModel(this,onFinally = { finally() },block = {apiService ->
            val result = apiService.createChatRoom(gson)
            success(result.data)
        })

    }
}
