/*
 * A titled list entry for a multi-type adapter, whose item type defaults to 1.
 */
package com.pribevo.room.ui.vm

import com.chad.library.adapter.base.entity.MultiItemEntity

class TitleItemEntity constructor(val title: String, private val viewType: Int = 1) : MultiItemEntity {
    override val itemType: Int
        get() = viewType
}
