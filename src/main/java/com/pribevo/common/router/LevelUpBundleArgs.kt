/*
 * Stores a LevelUpRoomSceneBean in a Bundle as a Parcelable under the generic key "data"; invoke
 * and putLevelUpData write the same entry.
 */
package com.pribevo.common.router

import android.os.Bundle

import com.pribevo.common.service.model.room.LevelUpRoomSceneBean

/**
 * 路由参数写入
 */
internal class LevelUpBundleArgs(
        private val data: LevelUpRoomSceneBean
) : (Bundle) -> Unit {

        override fun invoke(bundle: Bundle) {
                putLevelUpData(bundle)
        }

        fun putLevelUpData(bundle: Bundle) {
                bundle.putParcelable("data", data)
        }

}
