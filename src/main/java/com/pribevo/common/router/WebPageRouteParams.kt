/*
 * Sets a web page's extras on an ARouter Postcard; invoke delegates to applyWebPageParams.
 */
package com.pribevo.common.router

import com.alibaba.android.arouter.facade.Postcard

/**
 * ARouter 页面参数写入
 */
internal class WebPageRouteParams(
        private val url: String,
        private val title: String,
        private val rightButtonText: String,
        private val type: Int,
        private val spliceToken: Boolean,
        private val closeType: Int,
        private val targetId: String,
        private val inRoom: Boolean
) : (Postcard) -> Unit {

        override fun invoke(postcard: Postcard) {
                applyWebPageParams(postcard)
        }

        fun applyWebPageParams(postcard: Postcard) {
                postcard.withString("TARGET_URL", if (url.startsWith("http")) url else "https://${url}")
                // URL and title use upper-case keys, unlike the other keys here.
                postcard.withString("TITLE", title)
                postcard.withString("rightButtonText", rightButtonText)
                postcard.withInt("type", type)
                postcard.withBoolean("spliceToken", spliceToken)
                postcard.withInt("closeType", closeType)
                postcard.withString("targetId", targetId)
                postcard.withBoolean("inRoom", inRoom)
        }

}
