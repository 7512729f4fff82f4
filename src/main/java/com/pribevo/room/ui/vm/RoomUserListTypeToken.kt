/*
 * Gson type token for reading JSON arrays as ArrayList<RoomUserInfoRES>.
 */
package com.pribevo.room.ui.vm

import com.pribevo.common.service.model.room.RoomUserInfoRES
import com.google.gson.reflect.TypeToken

class RoomUserListTypeToken internal constructor() : TypeToken<ArrayList<RoomUserInfoRES>>()
