/*
 * Stream label with an icon and a name; only isSelected is mutable.
 */
package com.pribevo.common.service.model.main

data class LiveStreamLabelRES(
        val icon: String,
        val name: String,
        var isSelected: Boolean
)
