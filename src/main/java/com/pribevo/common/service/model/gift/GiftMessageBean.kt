/*
 * Carries gift, sender and receiver details in one Parcelable record, whose parceling code the
 * Kotlin parcelize plugin generates from the constructor properties.
 */
package com.pribevo.common.service.model.gift

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * Every constructor property is parcelled. interceptSendFlag and screenBackground have no default,
 * so each caller must pass them, even as null. fastType and charm stay mutable after construction.
 */
@Parcelize
data class GiftMessageBean(
        val giftId: Int = 0,
        val giftName: String? = null,

        val giftIcon: String? = null,
        val num: Int = 0,
        val gold: Int = 0,

        val type: Int = 0,
        val userId: Long = 0L,
        val userIdReceive: Long = 0L,

        val userGender: Int = 0,
        val userGenderReceive: Int = 0,

        var fastType: Int = 0,

        val userName: String? = null,
        val userNameReceive: String? = null,

        val userIcon: String? = null,
        val userIconReceive: String? = null,

        val accost: Int = 0,

        var charm: Int = 0,
        val fullMic: Int = 0,
        val receiveUserList: ArrayList<GiftMemberInfo>? = null,

        val luckyTimes: Int? = 0,
        val batchCount: Int? = 0,
        val interceptSendFlag: Int?,

        val screenBackground: GiftScreenBackground?
        ) : Parcelable
