/*
 * Parcelable pair of a country name and an area code; @Parcelize generates the parceling.
 */
package com.pribevo.common.service.model.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryCodeBean(
    val countryName: String,
    val areaCode: String
) : Parcelable
