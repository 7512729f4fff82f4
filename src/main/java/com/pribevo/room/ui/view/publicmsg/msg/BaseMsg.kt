/*
 * Holds the sender profile and message fields shared by the public-chat message types, and leaves
 * each subclass to supply the styled text it shows plus the adapter item type required by
 * MultiItemEntity. The full constructor copies a complete profile and ends by marking the message
 * as new-format MQ. The no-arg constructor fills the read-only profile fields with empty or zero
 * defaults, so subclasses built that way start with a blank sender.
 */
package com.pribevo.room.ui.view.publicmsg.msg

import android.text.SpannableStringBuilder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.Expose
import com.pribevo.common.service.model.user.UserInfo

/**
 * 消息的基类
 */
abstract class BaseMsg : MultiItemEntity {
    /**
     * 用户id
     */
    var memberId: Long = 0

    /**
     * 用户名
     */
    val userName: String

    /**
     * 消息内容
     */
    var content: String = ""

    /**
     * 用户vip等级
     */
    var vip: Int? = 0

    /**
     * 用户性别
     */
    val gender: Int

    /**
     * 用户城市
     */
    val city: String

    /**
     * 用户星座
     */
    val constellation: String

    /**
     * 用户头像
     */
    val userIcon: String?

    /**
     * 用户等级
     */
    val level: Int?

    val guardType: Int?

    /**
     * 是否是管理员
     */
    var adminFlag: Boolean = false


    var beautifulAccountId: String? = null

    @Expose
    var anchorInfo: UserInfo? = null

    @Expose
    var roomType: Int? = 0
    /**
     * 是否是新版的mq消息
     */
    var mqVersion: Boolean? = false

    var topRank = 0

    var topType = 0

    //不可见的成员id列表
    var invisibleMemberIdList: ArrayList<String>? = null

    //可见的成员id列表
    var visibleMemberIdList: ArrayList<String>? = null


    /** 是否为官方 */
    var official: Boolean = false
    /** 是否为房管 */
    var manager: Boolean = false

    /** 贵族标识 */
    var nobility: Int = 0

    /**
     * Several parameters are non-null here, while the matching fields (vip, userIcon, level,
     * guardType) are nullable. Only the no-arg path can leave them with other values.
     */
    constructor(
        memberId: Long,
        userName: String,
        content: String,
        vip: Int,
        gender: Int,
        userIcon: String,
        city: String,
        constellation: String,
        level: Int,
        guardType: Int,
        official: Boolean,
        manager: Boolean,
        topRank: Int,
        topType: Int,
        nobility: Int,
        visibleMemberIdList: ArrayList<String>? = null
    ) {
        this.mqVersion = false
        this.roomType = 0
        this.memberId = memberId
        this.userName = userName
        this.content = content
        this.vip = vip
        this.gender = gender
        this.city = city
        this.constellation = constellation
        this.userIcon = userIcon
        this.level = level
        this.guardType = guardType
        this.official = official
        this.manager = manager
        this.topRank = topRank
        this.topType = topType
        this.nobility = nobility
        this.visibleMemberIdList = visibleMemberIdList
        // After this constructor mqVersion always ends as true. The no-arg constructor leaves it
        // at its declared default of false.
        this.mqVersion = true
    }

    constructor() {
        this.userName = ""
        this.gender = 0
        this.city = ""
        this.constellation = ""
        this.userIcon = ""
        this.level = 0
        // level has just been set to 0, so guardType also starts as 0.
        this.guardType = level
    }

    /**
     * Each subclass builds the whole line shown in the message list from its own fields.
     */
    abstract val exhibitedText: SpannableStringBuilder
}
