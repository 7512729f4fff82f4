/*
 * Sorts RoomTopListRES entries by ascending rank; compareValues places null ranks first.
 */
package com.pribevo.room.ui.vm

import com.pribevo.common.service.model.room.RoomTopListRES

class RoomRankComparator<T> : Comparator<RoomTopListRES> {
    override fun compare(o1: RoomTopListRES, o2: RoomTopListRES): Int =
        compareValues(o1.rank, o2.rank)
}
