/*
 * Holds the labels for a live-stream page: a selected recommend label is added at construction,
 * and loadLabels appends the labels fetched from the server after it. Errors are not shown, and
 * the caller's callback runs in onFinally.
 */
package com.pribevo.room.ui.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.pribevo.common.service.launchOnBaseModel
import com.pribevo.common.service.model.room.LiveLabelBean
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.room.R

class MainChildLiveStreamViewModel : BaseViewModel() {
    val labels = ObservableAdapterList<LiveLabelBean>()
    val loading = MutableLiveData<Boolean>(false)

    init {
        labels += LiveLabelBean(TextFormatter.getStringRes(R.string.recommend)).apply {
            selected.set(true)
        }
    }

    fun loadLabels(finally: () -> Unit) {
        launchOnBaseModel(
            showError = false,
            onFinally = { finally() }
        ) {
            val data = getLiveCountryList().data
            data.forEach {
                // Each fetched label gets a fresh unselected field, so only the label added in
                // init starts selected.
                it.selected = ObservableField(false)
            }
            labels.addAll(data)
        }
    }

}
