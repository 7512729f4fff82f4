/*
 * Room session contract with a nullable current room id, join, leave and release calls, microphone
 * state and an exit callback.
 */
package com.pribevo.common.provider

import com.alibaba.android.arouter.facade.template.IProvider

interface RoomInfoProvider:IProvider {

    fun getRoomId():String?

    fun joinRoom()
    fun isInRoom():Boolean
    fun isMicOn():Boolean
    fun leaveRoom()
    fun setOnExitListener(callback: () -> Unit)
    fun releaseRoom()

}
