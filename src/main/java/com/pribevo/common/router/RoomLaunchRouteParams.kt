/*
 * Fills an ARouter Postcard with the extras for entering a room plus an enter transition; invoke
 * delegates to applyRoomLaunch.
 */
package com.pribevo.common.router

import com.alibaba.android.arouter.facade.Postcard

/**
 * ARouter 页面参数写入
 */
internal class RoomLaunchRouteParams(
        private val roomId: String,
        private val icon: String,
        private val memberId: Long?,
        private val jumpType: Int?,
        private val roomType: Int?,
        private val animId: Int
) : (Postcard) -> Unit {

        override fun invoke(postcard: Postcard) {
                applyRoomLaunch(postcard)
        }

        fun applyRoomLaunch(postcard: Postcard) {
                postcard.withString("roomId", roomId)
                postcard.withString("icon", icon)
                // Nullable values get defaults so every key is always set: a null memberId becomes
                // 0L, a null jumpType 0 and a null roomType 1.
                postcard.withLong("memberId", memberId ?: 0)
                postcard.withInt("jumpType", jumpType ?: 0)
                postcard.withInt("roomType", roomType ?: 1)
                // animId is passed as the enter animation, with 0 as the exit animation.
                postcard.withTransition(animId, 0)
        }

}
