/*
 * Groups a nullable WatchAnchorInfo list under one date string; both are mutable and nullable.
 */
package com.pribevo.common.service.model.room

import java.util.ArrayList

data class WatchListRES(
    var dateStr: String?, // 日期
    var joinRoomRecordVOList: ArrayList<WatchAnchorInfo>?  // 主播信息
)
