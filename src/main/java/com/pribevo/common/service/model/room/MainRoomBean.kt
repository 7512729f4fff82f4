/*
 * Names a RoomBean list type as an ArrayList subclass whose overrides only delegate to ArrayList,
 * so it behaves like a plain ArrayList<RoomBean>.
 */
package com.pribevo.common.service.model.room

import java.util.ArrayList

class MainRoomBean: ArrayList<RoomBean>(){

    override fun contains(element: RoomBean): Boolean = super.contains(element)

    override val size: Int get() = super.size

    override fun indexOf(element: RoomBean): Int = super.indexOf(element)

    override fun lastIndexOf(element: RoomBean): Int = super.lastIndexOf(element)

    /**
     * Drops the room at that position and returns it; an index out of range throws.
     */
    override fun removeAt(index: Int): RoomBean {
        return super.removeAt(index)
    }

    /**
     * Drops the first equal room and reports whether one was found.
     */
    override fun remove(element: RoomBean): Boolean {
        return super.remove(element)
    }
}
