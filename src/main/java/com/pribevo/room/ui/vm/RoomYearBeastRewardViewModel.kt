/*
 * Exposes an observable adapter list of MonsterReward items; this class itself never fills it.
 */
package com.pribevo.room.ui.vm

import com.pribevo.common.service.model.room.MonsterReward
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList

class RoomYearBeastRewardViewModel : BaseViewModel() {
    val rewards = ObservableAdapterList<MonsterReward>()
}
