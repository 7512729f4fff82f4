package com.pribevo.common.service.model.common

/**
 * All nineteen fields are nullable with no defaults, so callers must pass each one and readers
 * must handle null anywhere, including show and roomType.
 */
data class WebJsData(
    val show: Int?,    // 是否显示扫码按钮  1显示  0隐藏
    val title: String?, // 标题  中文
    val groupId: Long?, //  划划的ID
    val groupName: String?, //    划划的名称
    val userId: String?,    // 用户的id
    val memberId: String?,  // 划划的用户id
    val userName: String?,  // 划划的用户昵称
    val userIcon: String?,  // 划划的用户头像
    val gamePanelHeight: Int?,  //  高度
    val url: String?,   // 解析失败的链接
    val value: String?, // 微信归因关联标识
    val content: String?,   // 创建订单的商品参数
    val error: String?, // 创建订单失败返回的参数
    val roomId: String?,    // 房间ID
    val roomType: Int?,  //1:充值房 2:站点官方专属房 3:站点官方公共房
    val withdrawAccount: WithdrawAccount?,
    val wechatAppletsOriginalId: String?,
    val wechatAppletsPath: String?,
    val shareLink: String?  // 房间分享链接
)
