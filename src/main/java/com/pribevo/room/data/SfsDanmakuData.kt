/*
 * Immutable record joining text content with a user's id, name and icon, all non-null.
 */
package com.pribevo.room.data

data class SfsDanmakuData(
    val content: String,
    val userId: Long,
    val userName: String,
    val userIcon: String
    )
