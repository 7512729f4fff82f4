/*
 * Describes one mic occupant; every field is nullable and read-only.
 */
package com.pribevo.common.service.model.main

data class MicInfo(
        val icon: String?,
        val memberId: Long?,
        val memberType: Int?,
        val nick: String?
)
