/*
 * Pairs a scene type code with a data string, and either may be null.
 */
package com.pribevo.room.chatroom.extra

data class RoomPublicSceneMessageExtra(
    val sceneType: Int?, // 场景
    val value: String? //数据
)
