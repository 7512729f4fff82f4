/*
 * Carries a finished PK's outcome through Android Parcels: each side's name, icon and points, plus
 * the opponent id, PK id, a result code and the PK type.
 */
package com.pribevo.common.service.model.room.pk

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PKEndRES(
    var my_name: String? = null,
    var other_name: String? = null,
    var my_icon: String? = null,
    var other_icon: String? = null,
    var my_point: Long? = 0L,
    var other_point: Long? = 0L,
    var otherId: String? = null,
    var pkResult: Int? = 3,   //1 win   2 失败
    var pkId: String? = "",
    var remark: Int? = 0//0 普通PK 1 盲盒PK
) : Parcelable
