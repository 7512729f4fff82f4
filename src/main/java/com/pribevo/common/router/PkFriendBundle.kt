/*
 * Puts one PKFriendItem into a given Bundle as a Parcelable under the key res, the same key
 * PkEndResBundle uses.
 */
package com.pribevo.common.router

import android.os.Bundle
import com.pribevo.common.service.model.room.pk.PKFriendItem

class PkFriendBundle(
    private val res: PKFriendItem
) : (Bundle) -> Unit {
    /** 注入 PK 好友参数 **/
    override operator fun invoke(bundle: Bundle) {
        bundle.putParcelable("res", res) // PK 好友数据
    }
}
