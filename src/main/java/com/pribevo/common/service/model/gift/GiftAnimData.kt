/*
 * Only gift_id is required; sender and target details, receiver ID and screen background default
 * to null.
 */
package com.pribevo.common.service.model.gift

data class GiftAnimData(
    val gift_id: Int,  //礼物ID
    val sendUserName: String? = null,
    val sendPortrait:String? = null,
    val targetName:String? = null,
    val targetPortrait: String? = null,
    val receiverId:Long?=null,
    var combaGiftAnim: String? = null,
    var screenBackground: GiftScreenBackground? = null,
)
