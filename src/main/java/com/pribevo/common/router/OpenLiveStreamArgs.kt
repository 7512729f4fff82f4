/*
 * Adds an open-live-stream response as a Parcelable plus a jump type to a Postcard, writing 0 when
 * the jump type is null.
 */
package com.pribevo.common.router

import com.alibaba.android.arouter.facade.Postcard
import com.pribevo.common.service.model.room.OpenLiveStreamRES

internal class OpenLiveStreamArgs(
    private val openLiveStreamRes: OpenLiveStreamRES,
    private val jumpType: Int?,
) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withParcelable("openLiveStreamRES", openLiveStreamRes)
        postcard.withInt("jumpType", jumpType ?: 0)
    }
}
