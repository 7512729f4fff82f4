/*
 * Plain holder of two icon strings and an integer status; not Parcelable.
 */
package com.pribevo.common.service.model.mine

data class SetUserIconBean(
    val current_icon : String,
    val upload_icon : String,
    val icon_status : Int

)
