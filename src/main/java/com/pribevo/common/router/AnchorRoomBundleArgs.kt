/*
 * Writes the anchor flag and the room type into a Bundle under "anchor" and "roomType"; invoke
 * delegates to putAnchorRoomArgs, so both calls give the same two entries.
 */
package com.pribevo.common.router

import android.os.Bundle

/**
 * 路由参数写入
 */
internal class AnchorRoomBundleArgs(
        private val anchor: Boolean,
        private val roomType: Int
) : (Bundle) -> Unit {

        override fun invoke(bundle: Bundle) {
                putAnchorRoomArgs(bundle)
        }

        fun putAnchorRoomArgs(bundle: Bundle) {
                bundle.putBoolean("anchor", anchor)
                bundle.putInt("roomType", roomType)
        }

}
