/*
 * Turns one FollowAndFansBean into observable fields for a follow or fan list row, filling them
 * all once in the constructor. A few values are reshaped on the way in: the nick is truncated, a
 * null sign becomes empty, liveStatus becomes a boolean and a missing room type gets a default.
 */
package com.pribevo.mine.ui.vm

import com.pribevo.common.service.model.mine.FollowAndFansBean
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.base.bean.ObservableItemField

class FollowAndFansItem(bean: FollowAndFansBean) {
    val icon = ObservableItemField<String>()
    val nick = ObservableItemField<String>()
    val nobility = ObservableItemField<Int>()
    val memberId = ObservableItemField<Long>()
    val gender = ObservableItemField<Int>()
    val birth = ObservableItemField<String>()
    val isVip = ObservableItemField<Int>()
    val level = ObservableItemField<Int>()
    val type = ObservableItemField<Int>()
    val followStatus = ObservableItemField<Int>()
    val followMemberId = ObservableItemField<Long>()
    val sign = ObservableItemField<String>()
    val online = ObservableItemField<Boolean>()
    val liveFlag = ObservableItemField<Boolean>()
    val offlineTime = ObservableItemField<Long>()
    /**
     * roomId stays nullable and is passed through unchanged, with no default applied.
     */
    val roomId = ObservableItemField<String?>()
    /**
     * roomType is a plain Int rather than an observable field, so it is fixed once the item is
     * built.
     */
    val roomType: Int

    init {
        // A null roomType from the bean falls back to RoomType.LIVE.value.
        roomType = bean.roomType?:RoomType.LIVE.value
        icon.updateValue(bean.icon)
        // The nick goes through DisplayUtils.truncate with a limit of 5, so the bound text can
        // differ from bean.nick.
        nick.updateValue(DisplayUtils.truncate(bean.nick, 5))
        nobility.updateValue(bean.nobility)
        gender.updateValue(bean.gender)
        isVip.updateValue(bean.isVip)
        followStatus.updateValue(bean.followStatus)
        memberId.updateValue(bean.memberId)
        birth.updateValue(bean.birth)
        type.updateValue(bean.type)
        followMemberId.updateValue(bean.followMemberId)
        // A null sign is stored as an empty string, so sign never holds null.
        sign.updateValue(bean.sign ?: "")
        online.updateValue(bean.online)
        level.updateValue(bean.level)
        // Only a liveStatus of exactly 1 sets liveFlag; 0, 2 or any other value gives false.
        liveFlag.updateValue(bean.liveStatus == 1)//状态：1直播中
        roomId.updateValue(bean.roomId)
        offlineTime.updateValue(bean.offlineTime)
    }
}
