/*
 * Adds a member id string to an ARouter Postcard under "memberId"; invoking the instance and
 * calling applyMemberId give the same single extra.
 */
package com.pribevo.common.router

import com.alibaba.android.arouter.facade.Postcard

/**
 * ARouter 页面参数写入
 */
internal class MemberIdRouteParams(
        private val memberId: String
) : (Postcard) -> Unit {

        override fun invoke(postcard: Postcard) {
                applyMemberId(postcard)
        }

        fun applyMemberId(postcard: Postcard) {
                postcard.withString("memberId", memberId)
        }

}
