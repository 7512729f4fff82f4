package com.pribevo.room.data

/**
 * Pk结束后胜利弹框的数据类
 */
data class PkWinnerInfoData(

    /**
     * 活动游戏收益信息
     */
    val showIncomeResult: PkWinnerIncomeData,

    /**
     * 活动游戏结果类型
     */
    val endPKResult: PkWinnerEndPKResultData
)
