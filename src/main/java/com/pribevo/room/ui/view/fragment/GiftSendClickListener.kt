/*
 * Checks the user's star balance before sending an intercepted gift to the room's member. If
 * UserPrefs has no balance, the checks are skipped and the gift is sent. A zero balance, or one
 * below giftAllGold, shows the not-enough-star prompt instead.
 */
package com.pribevo.room.ui.view.fragment

import android.view.View

import com.pribevo.common.service.model.room.GiftInterceptVORES
import com.pribevo.common.utils.UserPrefs

class GiftSendClickListener(
    private val fragment: RoomPublicMsgFragment,
    private val gift: GiftInterceptVORES?
) : (View) -> Unit {
    override fun invoke(view: View) {
        val sentTo = fragment.baseRoomVm.roomInfo.value
        val user = UserPrefs.getUserInfo()
        val myGold = user?.userBaseInfo?.star
        if (myGold != null) {
            // 余额不足
            if (myGold.toDouble() == 0.0) {
                fragment.showNotEnoughStar()
                return
            }
            // A missing gift cost counts as 0.0; for example, a balance of 50 against a cost of 80
            // is rejected, while a cost of 50 passes.
            val cost = this.gift?.giftAllGold ?: 0.0
            if (myGold.toDouble() < cost) {
                fragment.showNotEnoughStar()
                return
            }
        }
        fragment.publicMsgViewModel.sendGift(
            userId = sentTo?.memberId.toString(),
            giftId = this.gift?.giftId?:0,
            amount = this.gift?.giftNum?:0,
            scene = 2,
            source = 1,
            roomIdStr = fragment.chatRoomId,
            interceptSendFlag = 1,
            type = this.gift?.type?:1,
            success = ValidateGiftAction,
            error = CutOffNoopAction,
        )
    }
}
