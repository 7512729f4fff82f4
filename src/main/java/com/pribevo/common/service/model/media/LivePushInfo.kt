/*
 * Carries two mutable push URLs and can pass between Android components as a Parcelable.
 */
package com.pribevo.common.service.model.media

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class LivePushInfo(var pushUrl: String, var rtmpPushUrl: String) : Parcelable {
}
