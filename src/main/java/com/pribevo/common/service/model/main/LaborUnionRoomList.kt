/*
 * Wraps a room list whose entries reuse the anchor entry type.
 */
package com.pribevo.common.service.model.main

import java.util.ArrayList

data class LaborUnionRoomList(val roomList: ArrayList<HotLiveAnchorInfoBean>)
