package com.pribevo.room.ui.view.publicmsg.msg

/**
 * 简介　: 引导消息类型
 */
enum class GuideMsgType(var value: Int, var named: String) {
    //送礼引导
    GIFT(1, "送礼引导"),
    //关注引导
    FOLLOW(2, "关注引导"),
    //砸蛋引导
    GOLDEN_EGG(3, "砸蛋引导")
}
