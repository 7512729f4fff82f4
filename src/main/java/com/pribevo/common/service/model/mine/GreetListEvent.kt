package com.pribevo.common.service.model.mine

/**
 * 打招呼user
 */
data class GreetListEvent(
    val list: ArrayList<GreetListBean>
)
