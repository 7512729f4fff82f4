/*
 * Open Parcelable base class; the parcelize plugin generates its parcel code.
 */
package com.pribevo.commonsdk.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class BasePayInfoBean : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
}
