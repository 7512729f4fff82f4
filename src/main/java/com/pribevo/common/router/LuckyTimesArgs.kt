/*
 * Stores a lucky-times switch message object in a Bundle as a Parcelable under the key data.
 */
package com.pribevo.common.router

import android.os.Bundle
import com.pribevo.common.service.model.room.GiftLuckyTimesDTOSwitchMsgRES

internal class LuckyTimesArgs(
    private val data: GiftLuckyTimesDTOSwitchMsgRES,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putParcelable("data", data)
    }
}
