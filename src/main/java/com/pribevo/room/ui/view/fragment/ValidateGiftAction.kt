/*
 * Success callback for gift sends; forwards each GiftResultBean to validateGift.
 */
package com.pribevo.room.ui.view.fragment

import com.pribevo.common.service.model.gift.GiftResultBean

object ValidateGiftAction : (GiftResultBean) -> Unit {
    override fun invoke(gift: GiftResultBean) {
        validateGift(gift)
    }

    // The send result is not used
    private fun validateGift(gift: GiftResultBean) {
    }
}
