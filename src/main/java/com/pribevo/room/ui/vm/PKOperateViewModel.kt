package com.pribevo.room.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.service.api
import com.pribevo.commonsdk.base.BaseViewModel

class PKOperateViewModel : BaseViewModel() {

    fun loadPkByType(pkType: Int, success: () -> Unit) {
        api {
            val map = JsonObject()
            map.addProperty("pkType", pkType)
            cancelPkMatch(map)
            // Reached only if cancelPkMatch returns without throwing.
            success.invoke()
        }
    }

    fun endPk(pkId: String, success: () -> Unit) {
        api {
            val map = JsonObject()
            map.addProperty("pkId", pkId)
            closePkRoom(map)
            success.invoke()
        }
    }

    fun checkInvitePermission(receiverMemberId: String, type: Int, success: () -> Unit) {
        api {
            val map = JsonObject()
            map.addProperty("receiverMemberId", receiverMemberId)
            map.addProperty("type", type)
            val res = sendManualPkMsg(map)
            // success runs only when the response data is true; data that is not a Boolean fails
            // this cast.
            if ((res.data as Boolean)) {
                success.invoke()
            }
        }
    }

    fun sendSenderFlag(memberId: String?, repeat: Boolean, success: () -> Unit) {
        // A null memberId sends no request, and success is never called.
        memberId?.let {
            api {
                val map = JsonObject()
                map.addProperty("senderMemberId", it)
                map.addProperty("flag", repeat)
                startManualPk(map)
                success.invoke()
            }
        }
    }

    fun fetchPkState(success: () -> Unit, error: () -> Unit) {
        api(
            onError = {
                error.invoke()
            }
        ) {
            // The request carries no properties.
            val map = JsonObject()
            matchPkRoom(map)
            success.invoke()
        }
    }

}
