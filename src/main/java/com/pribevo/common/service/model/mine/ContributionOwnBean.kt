package com.pribevo.common.service.model.mine

/**
 * 本人贡献榜
 */
data class ContributionOwnBean(
    /**
     * 用户id
     */
    val memberId: String?,
    /**
     * 用户名称
     */
    val nick: String,
    /**
     * 用户头像
     */
    val icon: String,
    /**
     * 贡献金币
     */
    val num: Double,
    /**
     * 状态（1-维护中、2-正常，默认）
     */
    val status: Int,
    /**
     * 贡献文案
     */
    val text: String?,
    /**
     * 守护状态（1-非本房间守护、2-本房间守护，默认）
     */
    val guardStatus: Int,
    /**
     * 用户等级
     */
    val level: Int,
    /**
     *  贵族等级 暂用于 4-家族日榜
     *  月赠送礼物 用于 8-幸运值日榜
     *  @提及榜 用于 5-贵族日榜
     */
    val noble: Int,
)
