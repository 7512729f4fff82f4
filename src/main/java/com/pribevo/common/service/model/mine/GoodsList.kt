/*
 * Holds one goods entry: string id, amount, gold count and title.
 */
package com.pribevo.common.service.model.mine

data class GoodsList(
    val id: String,
    val amount: Long,
    val goldNum: Long,
    val title: String
)
