/*
 * Holds a title, message, integer type and member id as plain data.
 */
package com.pribevo.common.service.model.room

data class WarnForbidRES(
    val title: String,
    val message: String,
    val type: Int,
    val memberId: Long
)
