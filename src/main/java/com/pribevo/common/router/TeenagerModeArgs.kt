/*
 * Adds the closeTeenagerMode flag to an ARouter Postcard as a boolean extra when invoked.
 */
package com.pribevo.common.router

import com.alibaba.android.arouter.facade.Postcard

internal class TeenagerModeArgs(
    private val closeTeenagerMode: Boolean,
) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withBoolean("closeTeenagerMode", closeTeenagerMode)
    }
}
