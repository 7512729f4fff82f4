package com.pribevo.common.vm.viewmodel

import androidx.annotation.ColorInt
import com.pribevo.commonsdk.base.bean.ObservableItemField

/**
 * What the shared page header (common_partial_header) shows: the title, observed, and a subtitle
 * read when the model is set. textColor is for headers drawn over a dark background.
 */
class PartialHeaderViewModel(
    title: String,
    val subTitle: String? = null,
    @ColorInt val textColor: Int? = null
) {
    constructor(title: String, @ColorInt textColor: Int) : this(title, null, textColor)

    val title = ObservableItemField<String>().apply { updateValue(title) }
}
