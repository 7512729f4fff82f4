/*
 * Copies one `PkRecordData` into observable fields for a PK record row, only when the item is
 * built. Later changes to the bean are not picked up.
 */
package com.pribevo.room.ui.vm

import com.pribevo.common.service.model.room.PkRecordData
import com.pribevo.commonsdk.base.bean.ObservableItemField

class PkRecordItem(bean: PkRecordData) {
    val otherMemberIcon = ObservableItemField<String>()
    val otherMemberNick = ObservableItemField<String>()
    val pkDate = ObservableItemField<String>()
    val status = ObservableItemField<Int>()
    val memberIdText = ObservableItemField<String>()

    init {
        otherMemberIcon.updateValue(bean.otherMemberIcon ?: "")
        otherMemberNick.updateValue(bean.otherMemberNick ?: "")
        pkDate.updateValue(bean.pkDate ?: "")
        // Null text fields become empty strings, and a null status becomes 1.
        status.updateValue(bean.status ?: 1)
        // A null `memberId` would read "ID:null".
        memberIdText.updateValue("ID:${bean.memberId}")
    }
}
