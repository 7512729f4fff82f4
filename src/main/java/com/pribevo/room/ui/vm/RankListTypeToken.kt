/*
 * Gson type token so JSON can be read into ArrayList<RoomTopListRES> despite type erasure.
 */
package com.pribevo.room.ui.vm

import com.pribevo.common.service.model.room.RoomTopListRES
import com.google.gson.reflect.TypeToken

class RankListTypeToken internal constructor() : TypeToken<ArrayList<RoomTopListRES>>()
