/*
 * Shows a feedback page header and submits the user's reason, picture and contact as a report,
 * then toasts success and calls back.
 */
package com.pribevo.mine.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.mine.R
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel

class FeedBackViewModel : BaseViewModel() {

    // ========== Observable Fields ==========
    val titleBar: ObservableItemField<PartialHeaderViewModel> = ObservableItemField()

    init {
        // 更新标题
        titleBar.updateValue(PartialHeaderViewModel(TextFormatter.getStringRes(R.string.mine_feed_back)))
    }

    // ========== Business Methods ==========
    fun submitFeedback(reason: String, pic: String, contact: String, success: () -> Unit) {

        // The body is built before launching, so it holds the arguments as passed at call time.
        val jsonObject = JsonObject().apply {
            addProperty("reportReason", reason)
            addProperty("reportPic", pic)
            // The type is fixed at 2 for every submission from this screen.
            addProperty("type", 2)
            addProperty("contact", contact)
        }

        launchInViewModel {
            // The toast and callback run only after reportUser returns; if it throws, neither
            // runs.
            it.reportUser(jsonObject)
            ToastHelper.showToast(TextFormatter.getStringRes(R.string.im_feedBack_success))
            success()
        }
    }
}
