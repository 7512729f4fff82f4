/*
 * Puts one BasePayInfoBean into a given Bundle as a Parcelable under the key payInfoBean when
 * invoked.
 */
package com.pribevo.common.router

import android.os.Bundle
import com.pribevo.commonsdk.base.bean.BasePayInfoBean

class PayInfoBundle(
    private val payInfoBean: BasePayInfoBean
) : (Bundle) -> Unit {
    /** 注入支付信息参数 **/
    override operator fun invoke(bundle: Bundle) {
        bundle.putParcelable("payInfoBean", payInfoBean) // 支付数据
    }
}
