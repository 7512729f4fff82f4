package com.pribevo.commonsdk.utils.selector

interface SelectorConfigurer {

    fun option(
        option: SelectionSettings.() -> Unit = {},
        multiple: Boolean = false
    ): SelectorConfigurer

    // 获取图片地址的回调
    fun onFilesSelected(callback: (List<String>) -> Unit)

    fun onFilesCompressed(callback: (List<String>) -> Unit)

}
