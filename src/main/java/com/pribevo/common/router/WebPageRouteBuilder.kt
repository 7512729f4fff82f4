package com.pribevo.common.router

import android.os.Bundle

class WebPageRouteBuilder(
    private val url: String,
    private val title: String,
    private val type: Int,
    private val closeType: Int,
    private val spliceToken: Boolean,
    private val targetId: String,
    private val darkMode: Boolean,
    private val layoutType: Int
) : (Bundle) -> Unit {
    /** 注入 H5 页面参数 **/
    override operator fun invoke(bundle: Bundle) {
        // 不以http开头的地址补上https://前缀
        bundle.putString(
            "TARGET_URL",
            if (url.startsWith("http", false)) url else "https://$url"
        ) // 页面地址
        bundle.putString("TITLE", title) // 页面标题
        bundle.putInt("type", type) // 页面类型
        bundle.putInt("closeType", closeType) // 关闭类型
        // Only the flag is stored here, and this class adds no token to the URL.
        bundle.putBoolean("spliceToken", spliceToken) // 是否拼接token
        bundle.putString("targetId", targetId) // 目标id
        bundle.putBoolean("darkMode", darkMode) // 是否深色模式
        bundle.putInt("layoutType", layoutType) // 布局类型
    }
}
