/*
 * Wraps a room mic user as observable fields filled once from the bean, with null values replaced
 * by defaults, and orders items by mic position.
 */
package com.pribevo.gift.mvvm.viewmodel

import com.pribevo.common.service.model.room.RoomMicUserInfo
import com.pribevo.commonsdk.base.bean.ObservableItemField

class RoomMicUserItem(bean: RoomMicUserInfo): Comparable<RoomMicUserItem> {
    //昵称
    private val nick = ObservableItemField<String>()

    //头像
    val icon = ObservableItemField<String>()

    //用户id
    val memberId = ObservableItemField<Long>()

    //性别
    private val gender = ObservableItemField<Int>()

    //vip
    private val vip = ObservableItemField<Int>()

    /**
     * Outside code cannot swap this field for another one and can only update the value it holds.
     */
    var selected = ObservableItemField<Boolean>()
        private set

    //位置下标
    val position = ObservableItemField<Int>()

    init {
        nick.updateValue(bean.nick ?: "")
        icon.updateValue(bean.icon ?: "")
        memberId.updateValue(bean.memberId ?: 0)
        gender.updateValue(bean.gender ?: 0)
        vip.updateValue(bean.vip ?: 0)
        selected.updateValue(bean.selected)
        position.updateValue(bean.position ?: 1)
    }

    /**
     * Sorts ascending by position, and an unset position counts as 0; for positions 2 and 5 the
     * result is -3, so the first item comes earlier.
     */
    override fun compareTo(other: RoomMicUserItem): Int {
        return (position.peekValue() ?: 0) - (other.position.peekValue() ?: 0)
    }

}
