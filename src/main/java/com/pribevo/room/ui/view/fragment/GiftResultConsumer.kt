/*
 * Forwards each gift result to onGiftResult, whose body does nothing with it.
 */
package com.pribevo.room.ui.view.fragment

import com.pribevo.common.service.model.gift.GiftResultBean

object GiftResultConsumer : (GiftResultBean) -> Unit {
    override fun invoke(result: GiftResultBean) {
        onGiftResult(result)
    }

    fun onGiftResult(result: GiftResultBean) {
        // 不做任何处理
    }
}
