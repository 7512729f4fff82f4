/*
 * Loads recharge info, stores it as a JSON string in goodsJson, and tells the caller whether any
 * goods carries a non-empty activity id.
 */
package com.pribevo.pay.ui.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.pribevo.common.service.launchInViewModel
import com.pribevo.commonsdk.base.BaseViewModel

class PayTipParentViewModel : BaseViewModel() {

    val activityFlag = MutableLiveData<Boolean>().apply { value = false }
    var goodsJson = ""

    fun checkActivity(hasActivity: (activityFlag: Boolean) -> Unit) {
        launchInViewModel {
            getRechargeInfo().run {
                goodsJson = Gson().toJson(data)
                var activityFlag = false
                // When the goods list is empty the callback is never invoked, though goodsJson is
                // still updated. The local flag is separate from the activityFlag LiveData, which
                // this method leaves unchanged.
                if (data.goods.isNotEmpty()) {
                    val iterator = data.goods.iterator()
                    while (iterator.hasNext()) {
                        val goodsData = iterator.next()
                        if (!goodsData.goodsActivityId.isNullOrEmpty()) activityFlag = true
                    }
                    hasActivity.invoke(activityFlag)
                }
            }
        }
    }
}
