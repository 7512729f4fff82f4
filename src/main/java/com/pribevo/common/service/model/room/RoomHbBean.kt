/*
 * Non-null value holder with an id, start and end times, and two integer status codes.
 */
package com.pribevo.common.service.model.room

data class RoomHbBean(val id: Int,
                      val startTime: Long,
                      val endTime:Long,
                      val status: Int,
                      val takeStatus: Int
)
