/*
 * Multi-item adapter entry with no data that always reports view type 1.
 */
package com.pribevo.common.service.model.user

import com.chad.library.adapter.base.entity.MultiItemEntity

class Test1: MultiItemEntity {
    override val itemType: Int get() {
       return 1
    }
}
