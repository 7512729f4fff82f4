/*
 * Copies a ReportBean's name and type into observable fields at construction; only the name is
 * public.
 */
package com.pribevo.mine.ui.vm

import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.mine.data.ReportBean

class ReportItem(data:ReportBean
) {
    val name = ObservableItemField<String>().apply {
        updateValue(data.name)
    }

    private val type = ObservableItemField<Int>().apply {
        updateValue(data.type)
    }
}
