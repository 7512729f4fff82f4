/*
 * Adds live-room launch extras to an ARouter Postcard as strings and primitives.
 */
package com.pribevo.common.router

import com.alibaba.android.arouter.facade.Postcard

internal class LiveRoomArgs(
    private val roomId: String,
    private val icon: String,
    private val memberId: Long?,
    private val jumpType: Int?,
    private val roomType: Int?,
    private val rtmpUrl: String,
) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withString("roomId", roomId)
        postcard.withString("icon", icon)
        // Nullable inputs get defaults: memberId and jumpType fall back to 0 and roomType to 1, so
        // every key is written.
        postcard.withLong("memberId", memberId ?: 0L)
        postcard.withInt("jumpType", jumpType ?: 0)
        postcard.withInt("roomType", roomType ?: 1)
        postcard.withString("rtmpUrl", rtmpUrl)
    }
}
