/*
 * Carries one member's label: its id, its name and its count.
 */
package com.pribevo.common.service.model.mine

data class UserLabelBean(
    val memberId: String,
    val labelId: Int,
    val labelNum: Int,  //标签数量
    val labelName: String, //标签名称
)
