/*
 * Pairs a scene type with a string value, and either one may be null.
 */
package com.pribevo.common.bus.busevent

data class SystemNotifyExtra(
    val sceneType: Int?,
    /**
     * 通知值
     */
    val value: String?,
)
