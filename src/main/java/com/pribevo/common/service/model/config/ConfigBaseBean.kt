/*
 * Holds the app-wide configuration as one data class, with gifts, tags, entrance animations,
 * nobility levels, emojis, games, skins and other settings each kept in their own field. Every
 * field except gift_title_config_new is nullable, so code that reads a section must handle it
 * being absent. projection_screen_source_config defaults to null and holds JSON text rather than a
 * parsed object.
 */
package com.pribevo.common.service.model.config

import com.pribevo.common.service.model.gift.GiftBean
import com.pribevo.common.service.model.gift.GiftTitleConfig

/**
 * Fields declared with var can be replaced after construction, but the val ones cannot; as a data
 * class, equals and copy cover every constructor field.
 */
data class ConfigBaseBean(
    var common_config: CommonConfig?,

    //礼物更多中的贵族/等级/vip 的背景配置
    var gift_common_config: GiftCommonConfig?,


    //标签配置
    var tags_config: ArrayList<LabelConfig>?,

    //入场动画配置
    val enterroom_anim_type: ArrayList<EnterRoomConfig>?,

    //主播印象标签配置
    val impression_tags_config: ArrayList<LabelData>?,

    //贵族配置数据
    val nobility_level_config: ArrayList<NobilityLevelConfigBean>?,

    //礼物配置
    var gift_config: ArrayList<GiftBean>?,

    //更多弹窗的标签配置
    val gift_title_config_new: List<GiftTitleConfig>,

    //rtc 表情配置 和群聊IM表情配置
    val emoji_chat_config_type: ArrayList<EmojiConfigBean>?,

    //游戏配置
    val game_config: ArrayList<GameConfigBean>?,

    //礼物连击配置
    val gift_continuity_config: ArrayList<GiftCombaConfigBean>?,

    //更换皮肤
    var app_skin_config: AppSkinConfig?,

    //年兽svga
    var year_monster_svga_config: MonsterConfig?,

    //盲盒贵族限制
    var box_nobility_config: ArrayList<BoxNobilityConfig>?,

    //礼物的svga 渐进效果
    var gift_effects_config: ArrayList<Int>?,
    val liveTitleList:ArrayList<String>?,

    //投屏(电影房间)来源平台配置, JSON 文本
    val projection_screen_source_config: String? = null
)
