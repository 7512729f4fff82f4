/*
 * Label record where only name and id are required, with category and label_count starting at
 * zero.
 */
package com.pribevo.common.service.model.mine

data class Label(
    var category: Int = 0,
    var name: String,
    var id: Int,
    var label_count: Int = 0
)
