/*
 * Sends a new greeting message of the selected type to the server. On success it shows a toast,
 * runs the caller's callback and broadcasts the returned message body on the bus.
 */
package com.pribevo.mine.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.commonsdk.utils.ToastHelper

class AddGreetMessageViewModel  : BaseViewModel(){

    val greetEnabled = ObservableItemField<Boolean>()
    val msgType = ObservableItemField<Int>()

    val greetMessage = ObservableItemField<PartialHeaderViewModel>().apply {
        updateValue(PartialHeaderViewModel("添加消息"))
    }

    fun addGreetMessage(msgText: String, success: () -> Unit){
        // The type is read before launching and falls back to 1 when msgType holds no value. If
        // addGreetMsg throws, none of the later steps run.
        val type = msgType.peekValue() ?: 1
        launchInViewModel {
            val m = JsonObject()
            m.addProperty("msgType", type)
            m.addProperty("msgText", msgText)
            m.addProperty("addWay", 1)
            val addMsgBody = addGreetMsg(m).data.addMsgBody
            addMsgBody?.type = type
            ToastHelper.showToast("添加成功")
            success()
            LiveDataBus.post("MINE_ADD_GREET_MESSAGE", addMsgBody)
        }
    }
}
