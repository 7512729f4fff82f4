/*
 * Adds a Boolean "inRoom" flag to an ARouter Postcard; invoke delegates to applyRoomFlag, which
 * performs the one write.
 */
package com.pribevo.common.router

import com.alibaba.android.arouter.facade.Postcard

/**
 * ARouter 页面参数写入
 */
internal class RoomFlagRouteParams(
        private val inRoom: Boolean
) : (Postcard) -> Unit {

        override fun invoke(postcard: Postcard) {
                applyRoomFlag(postcard)
        }

        fun applyRoomFlag(postcard: Postcard) {
                postcard.withBoolean("inRoom", inRoom)
        }

}
