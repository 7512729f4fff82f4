/*
 * Wraps five PK-related remote calls; each one builds a JsonObject of request fields, runs the
 * call inside launchInViewModel with the loading indicator off, and invokes the caller's success
 * callback once the call returns. No state is kept between calls, so they can be made in any
 * order. Only fetchPkState passes an onError handler.
 */
package com.pribevo.room.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.service.launchInViewModel
import com.pribevo.commonsdk.base.BaseViewModel

class PKOperateViewModel : BaseViewModel() {

    fun loadPkByType(pkType: Int, success: () -> Unit) {
        launchInViewModel(showLoading = false) {
            val map = JsonObject()
            map.addProperty("pkType", pkType)
            cancelPkMatch(map)
            success.invoke()
        }
    }

    fun endPk(pkId: String, success: () -> Unit) {
        launchInViewModel(showLoading = false) {
            val map = JsonObject()
            map.addProperty("pkId", pkId)
            closePkRoom(map)
            success.invoke()
        }
    }

    fun checkInvitePermission(receiverMemberId: String, type: Int, success: () -> Unit) {
        launchInViewModel(showLoading = false) {
            val map = JsonObject()
            map.addProperty("receiverMemberId", receiverMemberId)
            map.addProperty("type", type)
            val res = sendManualPkMsg(map)
            // success fires only when the response data is true; a false result ends without any
            // callback.
            if ((res.data as Boolean)) {
                success.invoke()
            }
        }
    }

    fun sendSenderFlag(memberId: String?, repeat: Boolean, success: () -> Unit) {
        // A null memberId launches nothing, so success is never called.
        memberId?.let { senderId ->
            launchInViewModel(showLoading = false) {
                val map = JsonObject()
                map.addProperty("senderMemberId", senderId)
                map.addProperty("flag", repeat)
                startManualPk(map)
                success.invoke()
            }
        }
    }

    fun fetchPkState(success: () -> Unit, error: () -> Unit) {
        launchInViewModel(showLoading = false, 
            onError = {
                error.invoke()
            }
        ) {
            val map = JsonObject()
            // The request is sent with no fields at all.
            matchPkRoom(map)
            success.invoke()
        }
    }

}
