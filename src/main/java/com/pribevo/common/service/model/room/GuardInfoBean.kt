package com.pribevo.common.service.model.room

/**
 * All fields are non-null; charm and wealth are Double while price and experience are whole
 * numbers.
 */
data class GuardInfoBean(
    val guardType: Int,//守护类型
    val guardName: String,//守护名称
    val guardDays: Int,// 守护天数
    val guardPrice: Int,// 守护金币
    val guardCharm: Double,// 守护魅力
    val guardExp: Int,// 守护经验
    val guardWealth: Double,// 守护财富
    val privilegeIconList:ArrayList<String>,// 特权列表
    val backBoard:String,// 活动背景面板
    val pubTagIcon:String,// 公屏标签
    val inSpecialEffects:String,// 入场特效
    val headTagIcon:String,//人头标签
)
