/*
 * Adds a payment info bean to an ARouter Postcard as a Parcelable under the key payInfoBean.
 */
package com.pribevo.common.router

import com.alibaba.android.arouter.facade.Postcard
import com.pribevo.commonsdk.base.bean.BasePayInfoBean

internal class PayInfoArgs(
    private val payInfoBean: BasePayInfoBean,
) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withParcelable("payInfoBean", payInfoBean)
    }
}
