/*
 * Stores the anchor's UserInfo in a Bundle as a Parcelable under "anchorUser"; invoke and
 * putAnchorUser perform the same single write.
 */
package com.pribevo.common.router

import android.os.Bundle

import com.pribevo.common.service.model.user.UserInfo

/**
 * 路由参数写入
 */
internal class AnchorUserBundleArgs(
        private val anchorUser: UserInfo
) : (Bundle) -> Unit {

        override fun invoke(bundle: Bundle) {
                putAnchorUser(bundle)
        }

        fun putAnchorUser(bundle: Bundle) {
                bundle.putParcelable("anchorUser", anchorUser)
        }

}
