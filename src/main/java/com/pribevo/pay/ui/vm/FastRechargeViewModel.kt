/*
 * Holds the fast-recharge screen state: the cached user info read from prefs at construction, the
 * recharge goods list and one preselected goods. populateGoods keeps only goods with a non-empty
 * activity id. It marks the first of those as selected and publishes them as the list. If the
 * goods list is empty, it sets loadingState to -2 instead.
 */
package com.pribevo.pay.ui.vm

import androidx.lifecycle.MutableLiveData
import com.pribevo.common.service.model.pay.RechargeInfoBean
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField

class FastRechargeViewModel : BaseViewModel() {

    /** 状态码 */
    val statusCode = MutableLiveData<Int>(0)

    val userInfo = ObservableItemField<UserInfo>()

    init {
        UserPrefs.getUserInfo()?.run {
            userInfo.updateValue(this)
        }
    }

    /** 充值商品数据集合 */
    val goodsList = ObservableAdapterList<GoodsItemViewModel>()

    val selectedGoods = ObservableItemField<GoodsItemViewModel>()

    /**
     * 数据填充
     */
    fun populateGoods(goodsInfo: RechargeInfoBean) {
        if (goodsInfo.goods.isNotEmpty()) {
            var isSelected = false
            val list = arrayListOf<GoodsItemViewModel>()
            // For example, goods with no id, then an id, then an id give a two-item list whose
            // first item is selected. If no goods has an id, the list gets no items and
            // selectedGoods keeps its earlier value.
            goodsInfo.goods.forEach { goods ->
                if (!goods.goodsActivityId.isNullOrEmpty()) {
                    if (!isSelected) {
                        goods.isSelected = true
                        selectedGoods.updateValue(GoodsItemViewModel(goods))
                        isSelected = true
                    }
                    list.add(GoodsItemViewModel(goods))
                }
            }
            goodsList.setNewData(list)
        } else {
            loadingState.updateValue(-2)
        }
    }
}
