/*
 * A named list of RoomAttribute entries that adds nothing to ArrayList.
 */
package com.pribevo.room.data

class RoomAttributeBean : ArrayList<RoomAttribute>()
