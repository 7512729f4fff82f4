/*
 * Holds a popup entry's icon, name and message; msgCount defaults to 1.
 */
package com.pribevo.common.service.model.mine

data class UsePagePopBean(
    val icon: String,
    val name: String,
    val msg: String,
    val msgCount: Int = 1,
)
