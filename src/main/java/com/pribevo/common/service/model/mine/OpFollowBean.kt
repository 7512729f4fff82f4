/*
 * Wraps one integer follow status in a data class.
 */
package com.pribevo.common.service.model.mine

data class OpFollowBean(
    val followStatus:Int
)
