/*
 * Immutable value object holding the display assets, privileges and enter-room text and icon lists
 * configured for one nobility level.
 */
package com.pribevo.common.service.model.config

import com.pribevo.common.service.model.mine.PrivilegeInfo

/**
 * Nullable fields may be absent, while the two enter-room lists are required but can be empty.
 */
data class NobilityLevelConfigBean(
    val nobility: Int,
    val nobilityName: String,
    val avatarIcon: String,
    val avatarEffect: String?,
    val pubMsgIcon: String,
    val cardIcon: String,
    val speakColor: String?,
    val privilegeList: ArrayList<PrivilegeInfo>?,
    val levelUpEffectUrl: String?,
    val textList: ArrayList<EnterRoomTextConfig>,
    val iconList: ArrayList<EnterRoomIconConfig>,
    val nobilityExtraConfig: NobilityExtra?
)
