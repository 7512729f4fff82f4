/*
 * Turns an optional GoodsInfo into observable item fields by copying each property once in init;
 * without info, every field stays unset.
 */
package com.pribevo.mine.ui.vm

import com.pribevo.common.service.model.pay.GoodsInfo
import com.pribevo.commonsdk.base.bean.ObservableItemField

class GoodsItem(info: GoodsInfo? = null) {

    private val goodsId = ObservableItemField<String>()
    val amount = ObservableItemField<Double>()
    private val priceStr = ObservableItemField<String>()
    private val name = ObservableItemField<String>()
    val content = ObservableItemField<String>()
    val selectedFlag = ObservableItemField<Boolean>()
    val additional = ObservableItemField<Int>()
     val category = ObservableItemField<Int>()
    private val  goodsActivityId = ObservableItemField<String>()
    val goodsInfo  = ObservableItemField<GoodsInfo>()
    /**
     * Readable anywhere but writable only inside this class; it is separate from selectedFlag,
     * which is seeded from the bean's isSelected.
     */
    var isSelected :Boolean = false
    private set
    init {
        info?.let {
            amount.updateValue(it.amount)
            priceStr.updateValue(it.priceStr)
            name.updateValue(it.name)
            goodsId.updateValue(it.goodsId)
            content.updateValue(it.content)
            selectedFlag.updateValue(it.isSelected)
            additional.updateValue(it.additional)
            category.updateValue(it.category)
            // A null activity id is stored as an empty string rather than null.
            goodsActivityId.updateValue(it.goodsActivityId ?: "")
            // Keeps the whole bean as well, for readers that need properties not copied into their
            // own fields.
            goodsInfo.updateValue(it)
        }

    }
}
