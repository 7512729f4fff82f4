/*
 * Writes a room id and a room type into a Bundle whenever an instance is called as a (Bundle) ->
 * Unit.
 */
package com.pribevo.common.router

import android.os.Bundle

class RoomIdTypeArgs(
    private val roomId: String,
    private val roomType: Int
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        putArgs(bundle)
    }

    private fun putArgs(bundle: Bundle) {
        bundle.putString("roomId", roomId)
        bundle.putInt("roomType", roomType)
    }
}
