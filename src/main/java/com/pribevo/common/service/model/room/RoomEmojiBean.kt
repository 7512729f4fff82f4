/*
 * Immutable value holder where every field is nullable, so readers must null-check.
 */
package com.pribevo.common.service.model.room

data class RoomEmojiBean(val emojiId:String?,val memberId:String?,val randomNum:Int?)
