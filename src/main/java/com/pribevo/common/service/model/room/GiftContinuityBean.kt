/*
 * Groups a gift's sender, receivers, icon, name, combo counts and screen background with a list of
 * room ids.
 */
package com.pribevo.common.service.model.room

import androidx.compose.runtime.internal.StabilityInferred
import com.pribevo.common.service.model.gift.GiftMemberInfo
import com.pribevo.common.service.model.gift.GiftScreenBackground
import java.util.ArrayList

/**
 * Only continuityRoomId, continuityType and giftId are non-null.
 */
@StabilityInferred(parameters = 0)
data class GiftContinuityBean(
    val continuityRoomId: ArrayList<String>,
    val continuityType: Int,
    val sender: GiftMemberInfo?,
    val receiver: ArrayList<GiftMemberInfo>?,
    val giftIcon: String?,
    val giftName: String?,
    val comboGiftNum: Int?,
    val comboTimes: Int?,
    val giftId: Int,
    val screenBackground: GiftScreenBackground?,
)
