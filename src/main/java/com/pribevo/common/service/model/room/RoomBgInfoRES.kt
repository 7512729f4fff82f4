/*
 * Room background data that can be passed between Android components as a Parcelable.
 */
package com.pribevo.common.service.model.room

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RoomBgInfoRES(
        val id : String?,
        val backgroundName : String?,
        val backgroundPic : String?,
        val dynamicPic : String?,
        val backgroundMusic : String?,  // 背景音乐
        val vip : Int?,
        val price : String?,
        val ordered : String?,
        var isSelected : Boolean  )  // 是否选中
    : Parcelable
