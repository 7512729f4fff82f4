/*
 * Calls grabLuckyBag with the given params and passes its possibly null data straight to
 * onSuccess, without checking it.
 */
package com.pribevo.room.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.service.ApiService
import com.pribevo.common.service.model.room.LuckyBagRewardRES

/** 领取福袋奖励，结果交给 onSuccess */
internal class LuckyBagRewardLambda(
    private val params: JsonObject,
    private val onSuccess: (LuckyBagRewardRES?) -> Unit,
) {
    suspend fun ApiService.invoke() {
        onSuccess(grabLuckyBag(params).data)
    }
}
