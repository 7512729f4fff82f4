/*
 * Parcelable value pairing an icon string and name with a privilege flag.
 */
package com.pribevo.common.service.model.mine

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PrivilegeInfo(
    val icon: String,
    val name: String,
    val hasPrivileges: Boolean
) : Parcelable
