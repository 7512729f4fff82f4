/*
 * Supplies the SDK's fixed version name and code as static properties.
 */
package com.pribevo.commonsdk.utils

object AppVersion {
    @JvmStatic
    val versionName: String
        get() = "1.1.5"

    @JvmStatic
    val versionCode: Int
        get() = 115
}
