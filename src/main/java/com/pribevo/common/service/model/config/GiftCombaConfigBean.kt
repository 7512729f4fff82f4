/*
 * Pairs an integer continuity type with a URL; neither may be null.
 */
package com.pribevo.common.service.model.config

data class GiftCombaConfigBean(
    val continuityType: Int,
    val url: String
)
