/*
 * Loads greet messages from the server into a map grouped by type name, then serves per-type
 * lookups and deletions. findMsgListByType only reads that map, so it returns null until
 * loadGreetTypes has filled it; deleteMessage does not touch the map.
 */
package com.pribevo.mine.ui.vm

import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel
import com.google.gson.JsonObject
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.mine.GreetMsgBean
import com.pribevo.common.service.model.mine.GreetTypeBean
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.commonsdk.utils.ToastHelper

class GreetMessageViewModel : BaseViewModel() {

    val title = ObservableItemField<PartialHeaderViewModel>().apply {
        updateValue(PartialHeaderViewModel("维护消息"))
    }

    /**
     * The first bean seen for a name is kept, and later beans with that name only add their
     * messages to it.
     */
    val greetTypes = HashMap<String, GreetTypeBean>()

    fun deleteMessage(id :Int,success:(()-> Unit)) {
        launchInViewModel {
            val obj = JsonObject()
            obj.addProperty("msgId",id)
            obj.addProperty("addWay",1)
            deleteGreetMsg(obj)
            ToastHelper.showToast("删除成功")

            success.invoke()
        }
    }

    /**
     * If several names share a msgType, whichever entry the HashMap yields first wins.
     */
    fun findMsgListByType(type:Int): ArrayList<GreetMsgBean>? {
        greetTypes.forEach {
            if (it.value.msgType == type) {
                return it.value.msgList
            }
        }
        return  null
    }

    fun loadGreetTypes(success:(()-> Unit)){
        // The map is cleared before the request, so a failed request leaves it empty.
        greetTypes.clear()
        launchInViewModel(onError = {}) {
            val response = getGreetMsgRecord()
            val data = response.data

            // Types sharing a name are merged into the first entry's message list
            data.anchorSafeguardMsgList.forEach {
                val msgTypeName  = it.msgTypeName
                if (msgTypeName != null) {
                    if (greetTypes.containsKey(msgTypeName)) {
                        val old = greetTypes[msgTypeName]
                        val newList = it.msgList

                        if (newList != null && old != null) {
                            // Appends into the stored bean's own list, changing that first bean; a
                            // null stored list receives nothing.
                            old.msgList?.addAll(newList)
                        }
                    } else {
                        greetTypes[msgTypeName] = it
                    }
                }
            }
            success()
        }
    }
}
