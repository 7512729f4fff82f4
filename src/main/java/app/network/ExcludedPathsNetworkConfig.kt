/*
 * Signs only gift-send and login requests, matched by URL suffix.
 */
package app.network

import android.content.Context

class ExcludedPathsNetworkConfig(context: Context) :
    DefaultNetworkConfig(context) {

    override val excludedPaths: Array<String>?
        get() = arrayOf("trade/gift/send","member/login")
}
