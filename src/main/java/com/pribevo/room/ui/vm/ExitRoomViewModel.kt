/*
 * Wraps one ExitRoomRecommendRES in observable fields for data binding. Every value is copied from
 * the bean once, in the constructor, and nothing in the class writes to the fields afterwards.
 */
package com.pribevo.room.ui.vm

import androidx.databinding.ObservableField
import com.pribevo.common.service.model.room.ExitRoomRecommendRES
import com.pribevo.common.service.model.room.ExitRoomTag

class ExitRoomViewModel constructor(bean: ExitRoomRecommendRES) {
    val icon: ObservableField<String?> = ObservableField()
    val city: ObservableField<String?> = ObservableField()
    private val memberId: ObservableField<String?> = ObservableField()
    val nick: ObservableField<String?> = ObservableField()
    private val roomIdStr: ObservableField<String?> = ObservableField()
    private val chatRoomId: ObservableField<String?> = ObservableField()
    private val roomTags: ObservableField<List<ExitRoomTag>> = ObservableField()
    val roomType: ObservableField<Int?> = ObservableField()
    val roomName: ObservableField<String?> = ObservableField()

    /**
     * Values pass through unchanged, so a null in the bean stays null here; unlike
     * MusicItemViewModel, no defaults are substituted.
     */
    init {
        icon.set(bean.icon)
        city.set(bean.city)
        memberId.set(bean.memberId)
        nick.set(bean.nick)
        roomIdStr.set(bean.roomIdStr)
        chatRoomId.set(bean.chatRoomId)
        roomTags.set(bean.roomTagList)
        roomType.set(bean.roomType)
        roomName.set(bean.roomName)
    }
}
