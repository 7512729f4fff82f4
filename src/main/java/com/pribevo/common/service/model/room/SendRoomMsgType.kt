/*
 * Room message kinds for follow and share, each with an integer code and a label.
 */
package com.pribevo.common.service.model.room

enum class SendRoomMsgType(val value:Int, val named:String) {
    FOLLOW(1,"关注消息"),
    SHARE(2,"分享消息"),
}
