/*
 * Holds one greeting content record; every field has a default, so it builds with no arguments.
 */
package com.pribevo.common.service.model.mine

data class GreetContentRES(
    val contentId: String = "",
    val memberId: String = "",
    val greetContent: String = "",
    val url: String = "",
    val duration: Int = 0,
    val useCount: Int = 0,
    val contentType: Int = 0,
    val checkStatus: Int = 0
)
