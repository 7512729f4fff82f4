/*
 * Copies the route arguments into the @Autowired fields of GiftDialogFragment;
 * ARouter.inject(this) in the fragment's initView finds this class by its name and calls inject.
 * Keys match the field names except giftTypes, which is read from "type".
 */
package com.pribevo.gift.mvvm.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.pribevo.common.service.model.room.RoomMicUserInfo
import com.alibaba.android.arouter.launcher.ARouter

class `GiftDialogFragment$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService?=null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute: GiftDialogFragment = target as GiftDialogFragment
        // Throws if the fragment has no arguments. Absent Boolean or Int keys yield false or 0, except selectGiftId, which keeps its default.
        substitute.receiverId = substitute.arguments!!.getString("receiverId")
        // The "type", "chatRoomId" and "anchorId" keys must be present, otherwise the cast or the
        // !! throws.
        substitute.giftTypes = substitute.arguments!!.getSerializable("type") as ArrayList<Int>
        substitute.inRoom = substitute.arguments!!.getBoolean("inRoom")
        substitute.roomType = substitute.arguments!!.getInt("roomType")
        substitute.chatRoomId = substitute.arguments!!.getString("chatRoomId")!!
        substitute.openBag = substitute.arguments!!.getBoolean("openBag")
        substitute.anchorId = substitute.arguments!!.getString("anchorId")!!
        substitute.selectGiftId = substitute.arguments!!.getInt("selectGiftId", substitute.selectGiftId)
        // userList alone may be absent; the nullable cast leaves it null.
        substitute.userList = (substitute.arguments!!.getSerializable("userList") as ArrayList<RoomMicUserInfo>?)
    }

}
