/*
 * Pairs a member id with a follow status that can be updated.
 */
package com.pribevo.common.service.model.mine

data class FollowBean(
    val memberId: Long,
    var followStatus: Int
)
