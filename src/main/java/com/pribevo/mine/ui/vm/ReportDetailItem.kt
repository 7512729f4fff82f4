/*
 * Exposes a ReportDetialBean's url as an observable field, set once at construction.
 */
package com.pribevo.mine.ui.vm

import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.mine.data.ReportDetialBean

class ReportDetailItem(data:ReportDetialBean
) {

    val url = ObservableItemField<String>().apply {
        updateValue(data.url)
    }
}
