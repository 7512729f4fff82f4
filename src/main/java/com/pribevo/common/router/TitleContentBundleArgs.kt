/*
 * Writes a title and a content string into a Bundle under "title" and "content"; invoke delegates
 * to putTitleContent, which does both writes.
 */
package com.pribevo.common.router

import android.os.Bundle

/**
 * 路由参数写入
 */
internal class TitleContentBundleArgs(
        private val title: String,
        private val content: String
) : (Bundle) -> Unit {

        override fun invoke(bundle: Bundle) {
                putTitleContent(bundle)
        }

        fun putTitleContent(bundle: Bundle) {
                bundle.putString("title", title)
                bundle.putString("content", content)
        }

}
