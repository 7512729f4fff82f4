/*
 * Holds a box's title and type alongside a nobility level and title.
 */
package com.pribevo.common.service.model.config

data class BoxNobilityConfig(
    val boxTitle: String?,
    val boxType: Int?,
    val nobilityLevel: Int?,
    val nobilityTitle: String?
)
