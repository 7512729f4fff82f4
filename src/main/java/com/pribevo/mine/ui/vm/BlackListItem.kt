/*
 * Holds one blacklist entry as observable fields for data binding. The constructor copies icon,
 * nick, memberId, createTime, gender and birth from the BlackListData bean once.
 */
package com.pribevo.mine.ui.vm

import com.pribevo.common.service.model.mine.BlackListData
import com.pribevo.commonsdk.base.bean.ObservableItemField

class BlackListItem(bean: BlackListData) {
    val icon = ObservableItemField<String>()
    val nick = ObservableItemField<String>()
    val memberId = ObservableItemField<Long>()
    val createTime = ObservableItemField<Long>()
    val blockedFlag = ObservableItemField<Boolean>()
    val pendingFlag = ObservableItemField<Boolean>()
    val birth = ObservableItemField<String>()
    val gender = ObservableItemField<Int>()

    init {
        icon.updateValue(bean.icon)
        nick.updateValue(bean.nick)
        memberId.updateValue(bean.memberId)
        // Neither flag is read from the bean, so every new item starts with blockedFlag and
        // pendingFlag both false.
        blockedFlag.updateValue(false)
        pendingFlag.updateValue(false)
        createTime.updateValue(bean.createTime)
        gender.updateValue(bean.gender)
        birth.updateValue(bean.birth)
    }
}
