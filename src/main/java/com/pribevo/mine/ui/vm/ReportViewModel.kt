/*
 * Builds the list of report reasons and the header title for a report screen. The reason texts are
 * resolved once, when the view model is created. loadReasons turns them into ReportItem rows, and
 * initTitle sets the header from a string resource.
 */
package com.pribevo.mine.ui.vm

import android.content.Context
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.mine.R
import com.pribevo.mine.data.ReportBean
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel

class ReportViewModel : BaseViewModel() {
    val reasonItems: ObservableAdapterList<ReportItem> = ObservableAdapterList()
    private val reasons: Array<String> = arrayOf(
        TextFormatter.getStringRes(R.string.mine_report_reason_fake),
        TextFormatter.getStringRes(R.string.mine_report_reason_ad),
        TextFormatter.getStringRes(R.string.mine_report_reason_cheat),
        TextFormatter.getStringRes(R.string.mine_report_reason_porn),
        TextFormatter.getStringRes(R.string.mine_report_reason_harass),
        TextFormatter.getStringRes(R.string.mine_report_reason_other)
    )
    val titleField = ObservableItemField<PartialHeaderViewModel>()

    fun loadReasons() {
        val items: MutableList<ReportItem> = mutableListOf()
        // Each reason's array position becomes its id, so the array order fixes the ids: the first
        // reason gets 0 and the last, the "other" reason, gets 5.
        for ((i, reason: String) in reasons.withIndex()) {
            items.add(ReportItem(ReportBean(reason, i)))
        }
        // This replaces the list rather than appending to it, so calling loadReasons again does
        // not duplicate rows.
        reasonItems.setNewData(items)
    }

    fun initTitle(context: Context) {
        titleField.updateValue(PartialHeaderViewModel(context.getString(R.string.im_report)))
    }
}
