/*
 * Attaches a list of country codes to an ARouter Postcard as a Parcelable array list under
 * "countryCodeBeanList"; invoke delegates to applyCountryCodeList.
 */
package com.pribevo.common.router

import com.alibaba.android.arouter.facade.Postcard
import com.pribevo.common.service.model.account.CountryCodeBean

/**
 * ARouter 页面参数写入
 */
internal class CountryCodeListRouteParams(
        private val countryCodeBeanList: ArrayList<CountryCodeBean>
) : (Postcard) -> Unit {

        override fun invoke(postcard: Postcard) {
                applyCountryCodeList(postcard)
        }

        fun applyCountryCodeList(postcard: Postcard) {
                // The field is an ArrayList rather than any List because this Postcard method
                // takes that type.
                postcard.withParcelableArrayList("countryCodeBeanList", countryCodeBeanList)
        }

}
