package com.pribevo.common.service.model.mine

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so Top must be parcelable too; rank, charm and
 * charmPrevious may be null.
 */
@Parcelize
data class CharmContributionBean(
    /**
     * 榜单类型 1-送礼榜 2-魅力榜 3-守护榜 4-家族日榜 8-幸运值日榜
     */
    val type: Int,
    /**
     * 排名
     */
    val rank: Int?,
    /**
     * 魅力值
     */
    val charm: Double?,
    /**
     * 上一名魅力值
     */
    val charmPrevious: Double?,
    /**
     * 前3名列表
     */
    var top:ArrayList<Top>
): Parcelable
