package com.pribevo.room.data

/**
 * All four fields are required non-null strings; equality compares all of them.
 */
data class PkFirstBlood (
    val icon: String,//用户头像
    val roomId: String,//房间id
    val buffer: String,//buff
    val nick: String,  //用户昵称
)
