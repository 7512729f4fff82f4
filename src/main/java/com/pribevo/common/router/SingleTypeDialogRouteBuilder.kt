/*
 * Sets one int extra, type, on a Postcard when invoked, with the same behavior as
 * SingleTypeRouteBuilder.
 */
package com.pribevo.common.router

import com.alibaba.android.arouter.facade.Postcard

class SingleTypeDialogRouteBuilder(
    private val type: Int
) : (Postcard) -> Unit {
    /** 构建单类型弹窗入口路由 **/
    override operator fun invoke(postcard: Postcard) {
        postcard.withInt("type", type)
    }
}
