/*
 * Packs exit-room data into a Bundle: the recommendations, the exit result bean, the room type and
 * the reason.
 */
package com.pribevo.common.router

import android.os.Bundle
import com.pribevo.common.service.model.room.ExitRoomRES
import com.pribevo.common.service.model.room.ExitRoomRecommendRES
import java.util.ArrayList

internal class ExitRoomArgs(
    private val exitRoomRecommend: ArrayList<ExitRoomRecommendRES>,
    private val exitRoomBean: ExitRoomRES,
    private val roomType: Int,
    private val reason: Int,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // putSerializable needs a Serializable value, which the declared ArrayList type satisfies
        // and a plain List would not.
        bundle.putSerializable("exitRoomRecommend", exitRoomRecommend)
        bundle.putParcelable("exitRoomBean", exitRoomBean)
        bundle.putInt("roomType", roomType)
        bundle.putInt("reason", reason)
    }
}
