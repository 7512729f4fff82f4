package com.pribevo.room.data.room_scene

/**
 * Only type is required; omitted fields default to empty text or 0, but callers may still pass
 * null.
 */
data class DiySystemMsgBean(
    val type:Int,//消息类型
    val content:String? ="",//文字内容
    val color:String? ="",//文字的颜色
    val tag:Int?=0,//角标数字
    val icon:String?="",//图文消息时展示的icon
)
