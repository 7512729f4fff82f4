/*
 * Holds one user's name, icon, id and income text with Int counts of new fans, live time, live
 * sessions and new contacts; name, icon and income may be null.
 */
package com.pribevo.room.data

data class PkWinnerIncomeData(

    /**
     * 用户昵称
     */
    val userName: String?,

    /**
     * 用户头像
     */
    val userIcon: String?,

    /**
     * 用户id
     */
    val userId: Long,

    /**
     * 收益
     */
    val userIncome: String?,

    /**
     * 新增粉丝数量
     */
    val userNewFans: Int,

    /**
     * 直播时长
     */
    val userLiveTime: Int,

    /**
     * 直播次数
     */
    val userLiveCount: Int,

    /**
     * 新增联系人数量
     */
    val userContactCount: Int,

)
