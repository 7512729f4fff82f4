package com.pribevo.room.ui.vm

import com.pribevo.common.service.model.room.RoomUserInfoRES
import typetoken.GenericTypeToken

/**
 * Subclassing records ArrayList<RoomUserInfoRES> in the class signature, where erasure cannot
 * remove it.
 */
class RoomUserListTypeToken internal constructor() : GenericTypeToken<ArrayList<RoomUserInfoRES>>()
