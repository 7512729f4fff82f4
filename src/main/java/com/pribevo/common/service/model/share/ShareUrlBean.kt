package com.pribevo.common.service.model.share

/**
 * No field has a default, so every value must be supplied on construction.
 */
data class ShareUrlBean(
    /*分享链接地址*/
    val shareUrl: String,
    /*标题*/
    val shareTitle: String,
    /*内容 */
    val shareContent: String,
    /*图片地址*/
    val shareImageUrl: String,
    /*分享类型*/
    val shareType: Int
)
