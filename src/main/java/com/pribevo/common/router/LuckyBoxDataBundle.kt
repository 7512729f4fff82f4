/*
 * Puts one RoomLuckyBoxRES into a given Bundle as a Parcelable under the generic key data when
 * invoked.
 */
package com.pribevo.common.router

import android.os.Bundle
import com.pribevo.common.service.model.room.RoomLuckyBoxRES

class LuckyBoxDataBundle(
    private val data: RoomLuckyBoxRES
) : (Bundle) -> Unit {
    /** 注入福袋面板数据参数 **/
    override operator fun invoke(bundle: Bundle) {
        bundle.putParcelable("data", data) // 福袋面板数据
    }
}
