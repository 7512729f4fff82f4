package com.pribevo.common.service.model.pay

// 商品信息
data class GoodsInfo(
    val label: String?,
    val goodsId: String,
    val name: String,
    val description: String,
    val category: Int,
    val goodsActivityId: String?,
    val amount: Double,
    val content: String,
    val discount: Double,
    val additional: Int,
    var isSelected: Boolean,
    var priceStr: String

)
