/*
 * Backs a report or feedback form: it keeps an observable picture list that ends in a placeholder
 * entry, tracks the title, an sms flag and the report type, fetches an upload token and submits
 * the report. setTitle should run first so the list starts with the placeholder. After that,
 * updatePictures and removePicture edit the private pictureItems and republish it to reportItems.
 * submitReport sends the form as JSON and signals completion by setting mutableLiveData to 2.
 */
package com.pribevo.mine.ui.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.mine.R
import com.pribevo.mine.data.ReportDetialBean
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel

class ReportDetailViewModel : BaseViewModel() {
    var qiniuToken: String = ""
    val reportItems: ObservableAdapterList<ReportDetailItem> = ObservableAdapterList()
    /**
     * Working copy edited in place; each change is pushed with setNewData so reportItems mirrors
     * it.
     */
    private val pictureItems: MutableList<ReportDetailItem> = mutableListOf()
    // Placeholder entry kept as the last picture item
    val defaultPic: String = "default_pic"
    val titleField = ObservableItemField<PartialHeaderViewModel>()
    val smsEnabled = ObservableItemField<Boolean>()
    val reportType = ObservableItemField<Int>()
    val submitState = MutableLiveData(false)

    private fun addDefaultPicItem() {
        val bean = ReportDetialBean(defaultPic)
        pictureItems.add(ReportDetailItem(bean))
        reportItems.setNewData(pictureItems)
    }

    fun updatePictures(picList: List<String>) {
        if (picList.isNotEmpty()) {
            // Drops every placeholder before appending, so exactly one ends up last; e.g. [a,
            // placeholder] plus [b, c] gives [a, b, c, placeholder].
            pictureItems.removeAll { item -> item.url.peekValue().equals(defaultPic) }
            for (i in picList.indices) {
                val bean = ReportDetialBean(picList[i])
                pictureItems.add(ReportDetailItem(bean))
            }
            val bean = ReportDetialBean(defaultPic)
            pictureItems.add(ReportDetailItem(bean))
            reportItems.setNewData(pictureItems)
        }
    }

    fun updateSmsEnabled(sms: String) {
        // True when the string has at least one non-whitespace character.
        smsEnabled.updateValue(!sms.isBlank())
    }

    fun setTitle(title: String) {
        titleField.updateValue(PartialHeaderViewModel(title))
        addDefaultPicItem()
    }

    fun submitReport(
        other_id: String,
        reason: String,
        pic: String,
        type: Int,
        contact: String = ""
    ) {
        val params = JsonObject()
        params.addProperty("reportMemberId", other_id)
        params.addProperty("reportReason", reason)
        params.addProperty("reportPic", pic)
        params.addProperty("reportType", type)
        params.addProperty("type", reportType.peekValue())
        params.addProperty("contact", contact)
        RequestLauncher.launchInViewModel(this) {
            reportUser(params)
            // A report type of 1 shows the report-success text; any other value shows the
            // feedback-success text.
            if (reportType.value != 1) {
                ToastHelper.showToast(TextFormatter.getStringRes(R.string.im_feedBack_success))
            } else {
                ToastHelper.showToast(TextFormatter.getStringRes(R.string.mine_report_success))
            }
            mutableLiveData.value = 2
        }
    }

    fun removePicture(i: Int) {
        // The index counts over pictureItems including the trailing placeholder, so the last index
        // removes the placeholder itself.
        pictureItems.removeAt(i)
        reportItems.setNewData(pictureItems)
    }

    fun fetchQiniuToken() {
        RequestLauncher.launchInViewModel(this) {
            val params = JsonObject()
            val bean = getQiniuToken(params)
            // Kept for callers; it stays at its initial empty value until this request succeeds.
            qiniuToken = bean.data.qiniuToken
        }
    }

}
