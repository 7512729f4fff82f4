/*
 * Click handler that posts the CLOSE_ROOM event with value 0 on LiveDataBus.
 */
package com.pribevo.room.ui.view.fragment

import android.view.View
import com.pribevo.common.bus.LiveDataBus

object CloseRoomClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        LiveDataBus.post("CLOSE_ROOM", 0)
    }
}
