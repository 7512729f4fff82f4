/*
 * Writes the caller's current room status into a given Bundle under fixed keys: whether it is in a
 * room, the room type, whether a PK is running and whether audio is muted.
 */
package com.pribevo.common.router

import android.os.Bundle

class RoomStateBundle(
    private val inRoom: Boolean,
    private val roomType: Int,
    private val isPkNow: Boolean,
    private val audioMute: Boolean
) : (Bundle) -> Unit {
    /** 注入房间状态参数 **/
    override operator fun invoke(bundle: Bundle) {
        bundle.putBoolean("inRoom", inRoom) // 当前是否在房间中
        bundle.putInt("roomType", roomType) // 当前房间类型
        bundle.putBoolean("isPkNow", isPkNow) // 当前是否在pk中
        bundle.putBoolean("audioMute", audioMute) // 音频是否静音
    }
}
