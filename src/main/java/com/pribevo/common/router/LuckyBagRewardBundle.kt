/*
 * Puts one LuckyBagRewardRES into a given Bundle as a Parcelable under the key rewardRes when
 * invoked.
 */
package com.pribevo.common.router

import android.os.Bundle
import com.pribevo.common.service.model.room.LuckyBagRewardRES

class LuckyBagRewardBundle(
    private val rewardRes: LuckyBagRewardRES
) : (Bundle) -> Unit {
    /** 注入福袋奖励参数 **/
    override operator fun invoke(bundle: Bundle) {
        bundle.putParcelable("rewardRes", rewardRes) // 福袋奖励数据
    }
}
