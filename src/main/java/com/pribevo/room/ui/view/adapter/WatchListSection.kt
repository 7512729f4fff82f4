/*
 * One row of a sectioned list: header rows (isHeader true) can carry a title, other rows
 * anchorInfo; itemType keeps SectionEntity's default.
 */
package com.pribevo.room.ui.view.adapter

import com.chad.library.adapter.base.entity.SectionEntity
import com.pribevo.common.service.model.room.WatchAnchorInfo

class WatchListSection constructor(private val header: Boolean) : SectionEntity {

    var title: String? = null
    var anchorInfo: WatchAnchorInfo? = null

    override val isHeader: Boolean
        get() = header

    override val itemType: Int
        get() = super.itemType

}
