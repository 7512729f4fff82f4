/*
 * Holds the options a configure block fills in: crop is on and one file is allowed by default, and
 * compression can only be read from outside.
 */
package com.pribevo.commonsdk.utils.selector

class SelectionSettings {
    var compressEnabled = false
        private set
    var cropEnabled = true
    var maxCount = 1

    fun enableCrop(enable: Boolean) {
        cropEnabled = enable
    }

    fun maxSelectNum(count: Int) {
        maxCount = count
    }
}
