/*
 * Wraps one GoodsInfo as observable fields for a goods list item; the init block fills each field
 * from the bean once at construction. After that, the fields change only through their own
 * updates.
 */
package com.pribevo.pay.ui.vm

import com.pribevo.common.service.model.pay.GoodsInfo
import com.pribevo.commonsdk.base.bean.ObservableItemField

class GoodsItemViewModel(bean: GoodsInfo) {

    // 商品id
    val goodsId = ObservableItemField<String>()

    // 商品价格
    val amount = ObservableItemField<Double>()
    /**
     * Display price text taken from the bean as given, kept next to the numeric amount.
     */
    val priceStr = ObservableItemField<String>()

    // 商品名称
    var name = ObservableItemField<String>()

    // 商品内容
    var content = ObservableItemField<String>()

    // 是否选中
    var selected = ObservableItemField<Boolean>()

    //是否为加赠
    val additional = ObservableItemField<Int>()

    //商品类型
    val category = ObservableItemField<Int>()

    //商品活动编号
    val goodsActivityId = ObservableItemField<String>()

    init {
        amount.updateValue(bean.amount)
        priceStr.updateValue(bean.priceStr)
        name.updateValue(bean.name)
        goodsId.updateValue(bean.goodsId)
        content.updateValue(bean.content)
        selected.updateValue(bean.isSelected)
        additional.updateValue(bean.additional)
        category.updateValue(bean.category)
        // A null activity id is stored as an empty string, so goodsActivityId always holds a
        // non-null value after construction.
        goodsActivityId.updateValue(bean.goodsActivityId ?: "")
    }
}
