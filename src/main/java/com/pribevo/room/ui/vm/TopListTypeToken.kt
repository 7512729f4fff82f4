package com.pribevo.room.ui.vm

import com.pribevo.common.service.model.room.RoomTopListRES
import typetoken.GenericTypeToken

/**
 * Subclassing records ArrayList<RoomTopListRES> in the class signature, where erasure cannot
 * remove it.
 */
class TopListTypeToken internal constructor() : GenericTypeToken<ArrayList<RoomTopListRES>>()
