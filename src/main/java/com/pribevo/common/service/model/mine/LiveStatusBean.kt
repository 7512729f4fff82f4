/*
 * Ties a member to a room; memberId is fixed, while status, room id and room type can be
 * reassigned.
 */
package com.pribevo.common.service.model.mine

data class LiveStatusBean(val memberId: Long, var livingStatus:Int, var roomId:String, var roomType:Int)
