/*
 * Describes one label by its color string, name, integer id and type string.
 */
package com.pribevo.common.service.model.config

data class LabelData(
    val color: String,
    val name: String,
    val labelId: Int,
    val type: String
)
