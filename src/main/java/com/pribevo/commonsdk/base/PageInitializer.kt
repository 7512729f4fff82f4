/*
 * Contract for pages: supply a layout resource, then set up views and data.
 */
package com.pribevo.commonsdk.base

import androidx.annotation.LayoutRes

/**
 * 实现该接口的类为界面(Page),并非单纯的View
 * 该接口应该只在Activity/Fragment等类中继承
 */
interface PageInitializer {
    @LayoutRes
    fun getLayoutId(): Int

    fun initView()

    fun initData()
}
