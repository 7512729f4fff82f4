package com.pribevo.common.service.model.user

import android.os.Parcelable
import androidx.room.Entity
import kotlinx.parcelize.Parcelize

/**
 * The user's profile and account fields, in the column order of the UserInfo table. Every field is
 * nullable; absent values stay null when stored or parcelled. Flags such as isVip, official and the
 * rank switches are 0/1 integers.
 */
@Entity
@Parcelize
data class UserBaseInfo(
    var memberId: Long?,
    var userNo: Long?,
    var userType: Int?,
    var nick: String?,
    var gender: Int?,
    var icon: String?,
    var sign: String?,
    var interests: String?,
    var voiceSignature: String?,
    var birth: String?,
    var country: String?,
    var locationCity: String?,
    var city: String?,
    var address: String?,
    var mobile: String?,
    var wxOpenId: String?,
    var qqId: String?,
    var registerType: Int?,
    var registerPlatform: Int?,
    var registerChannel: String?,
    var createTime: Long?,
    var status: Int?,
    var lastLoginTime: Long?,
    var expValue: String?,
    var level: Int?,
    var anchorLevel: Int?,
    var charmValue: String?,
    var charmLevel: Int?,
    var wealthValue: String?,
    var nobilityLevel: Int?,
    var isVip: Int?,
    var vipValidity: String?,
    var emptyRoomSwitch: Int?,
    var anchorKind: Int?,
    var anchorCategory: Int?,
    var anchorType: Int?,
    var official: Int?,
    var realNameStatus: Int?,
    var disturbStatus: Int?,
    var pushInformStatus: Int?,
    var noCash: Int?,
    var contributeRank: Int?,
    var guardRank: Int?,
    var charmRank: Int?,
    var realityContrast: Int?,
    var authStatus: Int?,
    var star: Double?,
    var voucher: Double?,
    var token: String?,
    var tgToken: String?,
    var effectId: Int?,
    var iconFrameId: Int?,
    var dataCardId: Int?,
    var selfExtraction: Int?,
) : Parcelable
