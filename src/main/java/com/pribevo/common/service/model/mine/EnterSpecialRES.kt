/*
 * Models one entry effect with display data and mutable owned, selected and in-use flags.
 */
package com.pribevo.common.service.model.mine

import com.chad.library.adapter.base.entity.MultiItemEntity

class EnterSpecialRES(
    val effectId: Int,
    val name: String? = null,
    val icon: String? = null,
    val des: String? = null,
    var time: String? = null,
    var has: Boolean = false,
    var type: Int? = 0,
    var isSelect: Boolean? = false,
    var isUse: Boolean = false,
    var animUrl: String? = null,
    var accountId: String? = null
): MultiItemEntity{
    /**
     * Starts at 0; a multi-item adapter reads it to pick the row layout.
     */
    override var itemType: Int = 0

    var typeTitle: String? = null
}
