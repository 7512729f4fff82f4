/*
 * Pairs accountId with a status code that stays mutable after construction.
 */
package com.pribevo.common.service.model.mine

data class DressUpBean(
    val accountId: String,//装扮id
    var status: Int// 生效标识(0-未生效,1-生效,2-过期)，无characterType及characterId默认 生效
)
