package com.pribevo.common.service.model.room

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.stx.xhb.androidx.entity.SimpleBannerInfo

/**
 * Parcelize writes only the primary constructor properties, so any state held by SimpleBannerInfo is
 * lost when this bean is parcelled.
 */
@Parcelize
data class RoomBannerBean(
    val bannerType: Int, //3-特效box, 2-房间内push宠物红包推广 , 4-该房间是年兽直播间,显示对应tab
    val showScene: Int, //banner展示位置 0-首页轮播图，1-房间列表内的ICON位置
    val activityIcon: String,
    val activityLink: String?,
    val activityTitle: String?,
    val startTime: Long,//活动开始时间（时间戳/秒）
    val endTime: Long,//活动结束时间（时间戳/秒）
    val orderNo: Int,
    val activityId: Int?,
    val activityTitleRank: String?,
    val activityTitlePoint: String?,
    val rank: String?,
    val point: String?,
    val showType: Int, //1开启小龙专属邀请、2不开启小龙专属邀请
    var yearMonsterLiveBannerResultVO: YearMonsterLiveBannerResultVO?,//年兽直播间Banner
) : SimpleBannerInfo(), Parcelable {

    /**
     * The banner image is taken from activityIcon.
     */
    override fun getXBannerUrl(): String {
        return activityIcon
    }
}
