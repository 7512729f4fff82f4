/*
 * Multi-item adapter entry with no data that always reports view type 2.
 */
package com.pribevo.common.service.model.user

import com.chad.library.adapter.base.entity.MultiItemEntity

class Test2: MultiItemEntity {
    override val itemType: Int get() {
       return 2
    }
}
