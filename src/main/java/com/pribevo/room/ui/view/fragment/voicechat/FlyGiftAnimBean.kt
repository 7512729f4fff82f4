/*
 * Data holder for one flying gift: a start position array, target ids, gift id and gift icon.
 */
package com.pribevo.room.ui.view.fragment.voicechat

data class FlyGiftAnimBean(val startPos:IntArray, val targetIds:ArrayList<String>, val giftId:String, val giftIcon:String)
