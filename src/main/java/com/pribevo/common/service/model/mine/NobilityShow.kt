/*
 * Describes one nobility level: name, status, and an optional icon, wealth threshold and privilege
 * list.
 */
package com.pribevo.common.service.model.mine

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NobilityShow(
    val nobility:Int,
    val nobilityName:String,
    val nobilityIcon:String?,
    val activeWealth:Int?,
    val status:Int,
    val privilegeList:ArrayList<PrivilegeInfo>?
): Parcelable
