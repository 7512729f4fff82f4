/*
 * Greeting message entry; as a plain class, its instances compare by identity rather than by field
 * values.
 */
package com.pribevo.common.service.model.mine

class GreetMsgBean(
    val id: Int,
    val desc: String?,
    var type: Int?,
)
