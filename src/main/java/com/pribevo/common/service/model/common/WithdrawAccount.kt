/*
 * Nullable holder for an Alipay withdrawal account, carried by WebJsData.withdrawAccount.
 */
package com.pribevo.common.service.model.common

data class WithdrawAccount(
    val id: Int?,
    val alipayLoginAccount: String?,
    val alipayUserName: String?
)
