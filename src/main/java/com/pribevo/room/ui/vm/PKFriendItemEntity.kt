/*
 * Wraps a PK friend record as a multi-type list item with observable fields. Each field is filled
 * once in the constructor, with a default for any missing value.
 */
package com.pribevo.room.ui.vm

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pribevo.common.service.model.room.pk.PKFriendItem
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.bean.ObservableItemField

class PKFriendItemEntity(
    bean: PKFriendItem,
    override val itemType: Int = 0
) : MultiItemEntity {

    val memberId = ObservableItemField<String>()

    val icon = ObservableItemField<String>()

    val nick = ObservableItemField<String>()

    val gender = ObservableItemField<Int>()

    val anchorLevel = ObservableItemField<Int>()

    val successRate = ObservableItemField<String>()

    val score = ObservableItemField<String>()

    val pkActive = ObservableItemField<Boolean>()

    init {
        memberId.updateValue(bean.memberId ?: "")
        icon.updateValue(bean.icon ?: "")
        nick.updateValue(bean.nick ?: "")
        // A missing gender becomes 1, and a missing anchor level becomes 0.
        gender.updateValue(bean.gender ?: 1)
        anchorLevel.updateValue(bean.anchorLevel ?: 0)
        // Only a status of 1 counts as active, so null or any other status gives false.
        pkActive.updateValue(bean.pkStatus == 1)
        // "0" is used when the StringUtils.isEmpty check passes or the value is null. Trailing zeros
        // are then trimmed.
        successRate.updateValue(TextFormatter.trimTrailingZeros(if (StringUtils.isEmpty(bean.successRate)) "0" else bean.successRate ?: "0"))
        // Score uses the same rule as successRate: an empty or null value becomes "0" before the
        // trim.
        score.updateValue(TextFormatter.trimTrailingZeros(if (StringUtils.isEmpty(bean.score)) "0" else bean.score ?: "0"))
    }

}
