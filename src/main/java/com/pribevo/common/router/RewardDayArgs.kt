/*
 * Calling an instance as a (Bundle) -> Unit writes a list of SignInGetBonusRES, a room id and a
 * room type into the Bundle.
 */
package com.pribevo.common.router

import android.os.Bundle
import com.pribevo.common.service.model.main.SignInGetBonusRES

class RewardDayArgs(
    private val rewardDayVoList: ArrayList<SignInGetBonusRES>,
    private val roomId: String,
    private val roomType: Int?,
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        putArgs(bundle)
    }

    private fun putArgs(bundle: Bundle) {
        bundle.putParcelableArrayList("rewardDayVOList", rewardDayVoList)
        bundle.putString("roomId", roomId)
        // A null roomType is stored as 0, so a reader cannot tell a null type from an actual 0.
        bundle.putInt("roomType", roomType ?: 0)
    }
}
