/*
 * Integer codes that message classes return as itemType so public chat entries can be told apart;
 * GuideMsg returns 6, MicApplyOperateMsg returns 8 and SystemMsg returns 1.
 */
package com.pribevo.room.ui.view.publicmsg.msg

/**
 *
 * 公屏消息类型
 */
class PublicMsgType {
    companion object {
        // 系统消息
        const val SYSTEM_MESSAGE = 1
        // 入场进房推送消息
        const val ENTER_ROOM_MESSAGE = 2
        // 送礼推送消息
        const val GIFT_MESSAGE = 3
        // 文字消息
        const val TEXT_MESSAGE = 4
        // emoji表情消息
        const val EMOJI_MESSAGE = 5
        // 引导类消息
        const val GUIDE_MESSAGE = 6
        // 关注操作消息
        const val FOLLOW_OPERATE_MESSAGE = 7
        // 麦位操作消息
        const val MIC_OPERATE_MESSAGE = 8
        // 自定义文本消息
        const val DIY_SYSTEM_MESSAGE = 20
    }
}
