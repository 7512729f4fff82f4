/*
 * Configures an ARouter Postcard with identity and room type ints plus the exit result object and
 * its recommendation list, so all four travel together as route extras.
 */
package com.pribevo.common.router

import com.alibaba.android.arouter.facade.Postcard
import com.pribevo.common.service.model.room.ExitRoomRES
import com.pribevo.common.service.model.room.ExitRoomRecommendRES

class ExitRoomRouteBuilder(
    private val identity: Int,
    private val roomType: Int,
    private val exitRoomBean: ExitRoomRES,
    private val exitRoomRecommend: ArrayList<ExitRoomRecommendRES>
) : (Postcard) -> Unit {
    /** 构建退出房间入口路由 **/
    override operator fun invoke(postcard: Postcard) {
        postcard.withInt("identity", identity)
        postcard.withInt("roomType", roomType)
        postcard.withParcelable("exitRoomBean", exitRoomBean)
        // The list goes under its own key, so an empty list still arrives as an empty list rather
        // than as an absent key.
        postcard.withParcelableArrayList("exitRoomRecommend", exitRoomRecommend)
    }
}
