/*
 * Writes an exit-room result and the room type into a Bundle; invoke delegates to putExitRoomArgs,
 * which stores the result as a Parcelable under "exitRoomBean" and the type as an Int.
 */
package com.pribevo.common.router

import android.os.Bundle

import com.pribevo.common.service.model.room.ExitRoomRES

/**
 * 路由参数写入
 */
internal class ExitRoomBundleArgs(
        private val exitRoomBean: ExitRoomRES,
        private val roomType: Int
) : (Bundle) -> Unit {

        override fun invoke(bundle: Bundle) {
                putExitRoomArgs(bundle)
        }

        fun putExitRoomArgs(bundle: Bundle) {
                bundle.putParcelable("exitRoomBean", exitRoomBean)
                bundle.putInt("roomType", roomType)
        }

}
