/*
 * Calling an instance as a (Bundle) -> Unit writes its member id, room id, room type and room role
 * into the given Bundle.
 */
package com.pribevo.common.router

import android.os.Bundle

class MemberRoomArgs(
    private val memberId: String,
    private val roomId: String,
    private val roomType: Int,
    private val roomRole: Int
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        putArgs(bundle)
    }

    private fun putArgs(bundle: Bundle) {
        // Readers must use these exact key strings to get the values back, and any entries already
        // under these keys are overwritten.
        bundle.apply {
            putString("memberId", memberId)
            putString("roomId", roomId)
            putInt("roomType", roomType)
            putInt("roomRole", roomRole)
        }
    }
}
