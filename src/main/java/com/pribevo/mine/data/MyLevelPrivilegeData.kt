/*
 * Immutable record of two drawable resource IDs, a level number, a title and des text.
 */
package com.pribevo.mine.data

import androidx.annotation.DrawableRes

data class MyLevelPrivilegeData(
    @DrawableRes val icon: Int,
    @DrawableRes val notIcon: Int, //未解锁图标
    val level: Int,
    val title: String,
    val des: String
)
