/*
 * Carries an item type, with defaults for the member id, follow status and message id.
 */
package com.pribevo.room.data.room_scene

data class UpdateSceneBean(
    val itemType: Int,
    val memberId: Long = 0,
    val followStatus: Int = 0,
    val msgId: String? = ""
)
