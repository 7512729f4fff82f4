package com.pribevo.common.service.model.config

/**
 * 公共配置
 */

data class CommonConfig(
    val resource_ip_prefix: String?,//域名前缀
    val zego_app_sign: String?,//即构AppSign
    val zego_app_sign_express: String?,//即构AppSign Express
    val pk_system_match_countdown: Int? = 60,//系统开始匹配倒计时
    val pk_friend_match_countdown: Int? = 30,//好友开始匹配倒计时
    val voice_sign_content: String?,//语音个签内容
    val voice_sign_title: String?,//语音个签标签
    val young_mode_valid_status: Int?,//青少年模式(0=不可用；1=可用)
    val sys_customer_service_id: String?,//官方消息（粉色气泡）
    val sys_hudong_id: String?,//官方消息（紫色气泡）
    val official_contact: String?,//官方微信客服号
    val official_wechat: String?,//官方微信地区
    val specify_distance: Int?,//定位服务里的默认距离，单位是km
    val chat_room_welcome: String?,//进房欢迎语
    val pajy_game_catch_doll: Int?,//(0=不可用；1=可用)
    val pajy_game_catch_doll_icon: String?,
    val pajy_game_catch_doll_url: String?,
    val gift_combo_time: Int?,//连送礼物的时间差，毫秒数
    val room_bullet_msg_fee: Int?,//发送弹幕消息要花费多少玫瑰
    val room_bullet_msg_free_level: Int?,//弹幕消息免费等级
    val room_im_word_count_level: Int?,//上墙文字消息的价格增长步长，步长=1的话1 1.1 1.11 1.111；步长=2的话，1 1.2
    val room_im_word_count_low: Int?,//上墙前n个字消息价格1
    val room_im_word_count_high: Int?,//上墙后面字消息价格1.n
    val member_free_gift_rose_level_limit: Int?,//普通用户小于等于这个值的免费礼物都可以免费发（背包形式的），大于这个礼物使用玫瑰发送
    val member_free_gift_star_level_limit: Int?,//普通用户低于多少星星的礼物都可以免费发
    val game_url_test: String?, //游戏H5地扯包测试地址
    val game_url_prod: String?, //游戏H5地址正式环境
    val greet_message_status: Int?,//0=不可用；1=可用
    val greet_max_count: Int?,//每日医生最大打招呼次数
    val show_activity_logo: Int?,  //显示活动入口(0不显示；1显示)
    val rank_status_member:Int?,//用户端奖池入口状态，0表示入口不显示，1表示审核中，2表示正式显示
    val rank_status_anchor:Int?, //医主播端奖池入口状态，0表示入口不显示，1表示审核中，2表示正式显示
    val real_name_switch:Int?, //实名认证开关(0不显示；1显示)
    val popUpOneTime:Long?, //弹窗第一期限时间
    val popUpTwoTime:Long?, //弹窗第二期限时间
    val popUpThreeTime:Long?, //弹窗第三期限时间
    val popUpNumber:Int?, //弹窗入会的次数
    val inviteSwitch:Int?, //邀新活动开关(0不显示；1显示)
    val inviteUrl:String?, //邀新活动分享链接
    val officialContact:String?,//邀新信息
    val officialContactNumber:String?,//邀新信息微信号码
)
