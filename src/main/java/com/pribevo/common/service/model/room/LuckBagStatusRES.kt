/*
 * Holds a lucky bag's level, status code and optional start and end timestamps.
 */
package com.pribevo.common.service.model.room

data class LuckBagStatusRES(
    val luckyBagLevel: Int,
    val status: Int,
    val startTimestamp: Long?,
    val endTimestamp: Long?
)
