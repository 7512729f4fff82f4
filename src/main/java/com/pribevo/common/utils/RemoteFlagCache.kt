/*
 * Keeps one nullable Boolean in memory; fetchFlag launches work in the given view model, stores
 * getGameStatus().data there, then passes the stored value to the callback.
 */
package com.pribevo.common.utils

import com.pribevo.common.service.launchInViewModel
import com.pribevo.commonsdk.base.BaseViewModel

object RemoteFlagCache {

    private var cachedValue: Boolean? = null
    @JvmStatic
    fun setCachedValue(value: Boolean?) { cachedValue = value }
    @JvmStatic
    fun getCachedValue() = cachedValue

    fun fetchFlag(vm: BaseViewModel, callBack: (Boolean?) -> Unit) {
        vm.launchInViewModel {
            setCachedValue(getGameStatus().data)
            callBack.invoke(getCachedValue())
        }
    }

    fun reset() { }
}
