/*
 * Immutable value holding an icon address, room id and Long score.
 */
package com.pribevo.room.data

data class PkThirdPointItem(

    /**
     * 头像地址
     */
    val icon: String,

    /**
     * 房间id
     */
    val roomId: String,

    /**
     * 分数
     */
    val score: Long,

    )
