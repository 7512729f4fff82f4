/*
 * A chainable selector contract: configure the settings or camera mode, then register callbacks
 * that receive the selected or compressed file paths as strings.
 */
package com.pribevo.commonsdk.utils.selector

interface SelectorConfigurer {

    fun configure(
        model: SelectionSettings.() -> Unit = {},
        camera: Boolean = false
    ): SelectorConfigurer

    // 获取图片地址的回调
    fun onFilesSelected(callback: (List<String>) -> Unit)

    fun onFilesCompressed(callback: (List<String>) -> Unit)

}
