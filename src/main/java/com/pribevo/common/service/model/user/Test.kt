/*
 * Multi-item adapter entry that always reports view type 0 and carries mutable text starting as an
 * empty string.
 */
package com.pribevo.common.service.model.user

import com.chad.library.adapter.base.entity.MultiItemEntity

class Test: MultiItemEntity {

    var text:String = ""

    override val itemType: Int get() {
       return 0
    }
}
