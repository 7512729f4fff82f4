/*
 * Barrage entry whose binding text is the given name followed by a fixed suffix, with its own
 * layout and a 4000 to 4500 ms duration range.
 */
package barrage

import com.pribevo.room.R
import com.pribevo.room.databinding.RoomVipEnterRoomBarrageBinding

class EnterRoomBarrageItem constructor(private val name: String) :
    BarrageItem<RoomVipEnterRoomBarrageBinding>() {

    override val duration = 4000L..4500L

    private val type = BarrageType.EnterRoom

    private val direction = TextDirection.RTL

    override val layoutId: Int
        get() = R.layout.room_vip_enter_room_barrage

    override fun bindContent() {
        binding.text = "${name}进入房间"
    }
}
