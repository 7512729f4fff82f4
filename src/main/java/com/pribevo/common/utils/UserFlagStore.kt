/*
 * Stores per-account one-shot and once-a-day prompt flags in an MMKV store whose ID is the current
 * user id read from UserPrefs, so every call follows whichever account is current at that moment.
 * Day-based checks pass a saved millisecond timestamp to TimeUtils.isToday, and the matching
 * record method saves the current time. The reward day and flag fields live only in memory and
 * reset with the process.
 */
package com.pribevo.common.utils

import com.blankj.utilcode.util.TimeUtils
import com.tencent.mmkv.MMKV

/**
 * 用户相关标识 MMKV 存取封装
 */
object UserFlagStore {

    /**
     * Holds -1 until setRewardDay is called; it is never written to MMKV.
     */
    private var rewardDay: Int = -1
    private var flag: Boolean = false


    // ---------- 免费礼物标识 ----------

    fun isFreeGiftSent(): Boolean =
        MMKV.mmkvWithID(UserPrefs.getCurrentUserId().toString())
            .decodeBool("SEND_FREE_GIFT", false)

    fun markFreeGiftSent() {
        MMKV.mmkvWithID(UserPrefs.getCurrentUserId().toString())
            .encode("SEND_FREE_GIFT", true)
    }

    // ---------- 直播拉取引导 ----------

    fun consumeLivePullGuide(): Boolean {
        // Returns true only the first time per account: the stored default is true, and the first
        // call flips it to false before returning.
        val mmkv = MMKV.mmkvWithID(UserPrefs.getCurrentUserId().toString())
        return if (mmkv.decodeBool("SHOW_LIVE_PULL_GUIDE", true)) {
            MMKV.mmkvWithID(UserPrefs.getCurrentUserId().toString())
                .encode("SHOW_LIVE_PULL_GUIDE", false)
            true
        } else false
    }

    // ---------- 包包免费提示 ----------

    fun isGiftTipDue(): Boolean =
        !TimeUtils.isToday(
            MMKV.mmkvWithID(UserPrefs.getCurrentUserId().toString())
                .decodeLong("BAG_FREE_TIP_IN_GIFT", 0L)
        )

    fun recordBagFreeTipInGiftTime() {
        MMKV.mmkvWithID(UserPrefs.getCurrentUserId().toString())
            .encode("BAG_FREE_TIP_IN_GIFT", System.currentTimeMillis())
    }

    /**
     * With no saved time the default 0 is not today, so the tip stays due until
     * recordBagFreeTipInLiveTime runs today.
     */
    fun isLiveTipDue(): Boolean =
        !TimeUtils.isToday(
            MMKV.mmkvWithID(UserPrefs.getCurrentUserId().toString())
                .decodeLong("BAG_FREE_TIP_IN_LIVE", 0L)
        )

    fun recordBagFreeTipInLiveTime() {
        MMKV.mmkvWithID(UserPrefs.getCurrentUserId().toString())
            .encode("BAG_FREE_TIP_IN_LIVE", System.currentTimeMillis())
    }

    // ---------- 每日对话 ----------

    fun hasDailyDialogTimes(): Boolean =
        TimeUtils.isToday(
            MMKV.mmkvWithID(UserPrefs.getCurrentUserId().toString())
                .decodeLong("SHOW_DAILY_DIALOG_TIMES", 0L)
        )

    /**
     * After this call hasDailyDialogTimes reads true for the rest of the calendar day, the reverse
     * sense of the tip checks above.
     */
    fun recordDailyDialogTimes() {
        MMKV.mmkvWithID(UserPrefs.getCurrentUserId().toString())
            .encode("SHOW_DAILY_DIALOG_TIMES", System.currentTimeMillis())
    }

    // ---------- 编辑特质引导 ----------

    fun recordEditTraitGuideTime() {
        MMKV.mmkvWithID(UserPrefs.getCurrentUserId().toString())
            .encode("SHOW_EDIT_TRAIT_GUIDE_LAST_TIME", System.currentTimeMillis())
    }

    fun getFlag(): Boolean = flag

    // ---------- 7天奖励 ----------

    fun recordSevenDayRewardTime() {
        MMKV.mmkvWithID(UserPrefs.getCurrentUserId().toString())
            .encode("GET_SEVEN_DAY_REWARD_TIME", System.currentTimeMillis())
    }

    fun getRewardDay(): Int = rewardDay

    fun setFlag(value: Boolean) { flag = value }

    fun setRewardDay(day: Int) { rewardDay = day }

}
