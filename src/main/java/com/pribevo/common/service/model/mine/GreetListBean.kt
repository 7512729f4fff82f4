/*
 * Immutable member record for a greeting list, compared by all four fields.
 */
package com.pribevo.common.service.model.mine

data class GreetListBean(
    val memberId: String,
    val memberNick: String,
    val memberIcon: String,
    val vip: Int,
)
