/*
 * Wraps either an anchor entry or a banner group as one list item, with itemType telling a
 * multi-type adapter which layout to use.
 */
package com.pribevo.common.service.model.main

import com.chad.library.adapter.base.entity.MultiItemEntity

class HotLiveStreamBean(override var itemType: Int) : MultiItemEntity {

    var hotLiveAnchorInfoBean: HotLiveAnchorInfoBean? = null

    var hotLiveBannerItemBean: HotLiveStreamBannerBean? = null

    /**
     * With named arguments, anchor items default to itemType 1 and banner items to 2.
     */
    constructor(itemType: Int = 1, hotLiveAnchorInfoBean: HotLiveAnchorInfoBean):this(itemType){
        this.hotLiveAnchorInfoBean = hotLiveAnchorInfoBean
    }

    constructor(itemType: Int = 2, hotLiveBannerItem: HotLiveStreamBannerBean):this(itemType){
        this.hotLiveBannerItemBean = hotLiveBannerItem
    }
}
