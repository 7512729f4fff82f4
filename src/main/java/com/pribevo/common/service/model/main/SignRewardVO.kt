/*
 * Pairs a sign-in day number with the list of SignInGetBonusRES rewards for that day.
 */
package com.pribevo.common.service.model.main

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignRewardVO(
    var dayType: Int,//奖励天数
    var rewardDayVOList: ArrayList<SignInGetBonusRES>/*奖励列表*/
) : Parcelable
