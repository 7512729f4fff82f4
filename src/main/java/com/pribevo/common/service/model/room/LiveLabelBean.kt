/*
 * Holds one country or language label; tagUrl and the observable selected flag can change after
 * creation.
 */
package com.pribevo.common.service.model.room

import androidx.databinding.ObservableField

data class LiveLabelBean(
    val countryName: String,
    val countryCode: String? = "",
    var tagUrl: String? = "",
    val languageCode: String? = "",
    var selected: ObservableField<Boolean> = ObservableField(false)
)
