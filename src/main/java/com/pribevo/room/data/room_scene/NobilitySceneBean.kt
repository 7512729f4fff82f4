package com.pribevo.room.data.room_scene

import com.pribevo.common.service.model.gift.GiftScreenBackground

//贵族
data class NobilitySceneBean(
    val memberId: String?,
    val guestNick: String?, val guestIcon: String?,
    val nobility: Int?,
    var screenBackground: GiftScreenBackground?
)
