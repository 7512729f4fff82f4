/*
 * Pairs a third-party command with its result code and optional extra text.
 */
package com.pribevo.common.bus.event

data class ThirdEvent(
    var event: ThirdEvents, //事件
    var resCode: Int, //返回码
    var extra: String? = null
)
