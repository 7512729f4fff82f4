/*
 * Holds a single nullable Int that defaults to 0 rather than null when omitted.
 */
package com.pribevo.common.service.model.user

data class FollowStatusRES(
    /**该用户对目标用户的关注状态 */
    val followStatus: Int? = 0
)
