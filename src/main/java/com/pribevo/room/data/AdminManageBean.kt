/*
 * Holds the anchor and managed member ids plus a user flag.
 */
package com.pribevo.room.data

data class AdminManageBean(
    val anchorMemberId: Long,
    val manageMemberId: Long,
    val isUser: Boolean
)
