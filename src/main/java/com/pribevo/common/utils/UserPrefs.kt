/*
 * Wraps MMKV key-value storage for app and account settings, login tokens and cached user
 * profiles. Device-wide values go to the default store, while per-account values go to a store
 * whose ID is the current user id, which each call re-reads from the default store.
 * setCurrentUserId therefore decides which account's settings, tokens and profile every later read
 * and write sees, so it must run before them after a login or account switch. Profiles are
 * Parcelable UserInfo objects merged section by section, with findUserInfo falling back to the
 * database for other users.
 */
package com.pribevo.common.utils

import com.pribevo.common.db.CommonDaoAccess
import com.pribevo.common.service.model.account.LoginBean
import com.pribevo.common.service.model.room.RoomBgInfoRES
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.commonsdk.utils.DebugLog
import com.tencent.mmkv.MMKV
import app.network.UserSession

object UserPrefs {

    fun isAvailable() = true

    @JvmStatic
    fun isMirrorType() = MMKV.mmkvWithID(getCurrentUserId().toString()).decodeBool("MIRROR_Type", true)
    /**
     * Returns the result of MMKV's encode as a nullable Boolean.
     */
    @JvmStatic
    fun setMirrorType(push: Boolean): Boolean? = MMKV.mmkvWithID(getCurrentUserId().toString()).encode("MIRROR_Type", push)

    /** app source */
    @JvmStatic
    fun setAppSource(appSource: String) {
        MMKV.defaultMMKV().encode("app_source", appSource)
    }
    var appSource: String
        @JvmName("appSourceValue") get() = MMKV.defaultMMKV().decodeString("app_source", "defaultSource") ?: "defaultSource"
        @JvmName("appSourceValue") set(value) = setAppSource(value)

    @JvmStatic
    fun setNewGiftCount(count: Int) {
        MMKV.mmkvWithID(getCurrentUserId().toString()).encode("NEW_GIFT_COUNT", count)
    }
    @JvmStatic
    fun getNewGiftCount() = MMKV.mmkvWithID(getCurrentUserId().toString()).decodeInt("NEW_GIFT_COUNT", 0)

    /** mirror */
    @JvmStatic
    fun setMirrorCamera(push: Boolean) {
        MMKV.mmkvWithID(getCurrentUserId().toString()).encode("MIRROR_CAMERA", push)
    }
    @JvmStatic
    fun isMirrorCamera() = MMKV.mmkvWithID(getCurrentUserId().toString()).decodeBool("MIRROR_CAMERA", true)

    /** front */
    @JvmStatic
    fun setFrontCamera(push: Boolean) {
        MMKV.mmkvWithID(getCurrentUserId().toString()).encode("FRONT_CAMERA", push)
    }
    @JvmStatic
    fun isFrontCamera() = MMKV.mmkvWithID(getCurrentUserId().toString()).decodeBool("FRONT_CAMERA", true)

    /** Music  Random */
    @JvmStatic
    fun setMusicRandom(push: Boolean): Boolean? = MMKV.mmkvWithID(getCurrentUserId().toString()).encode("MUSIC_RANDOM", push)
    @JvmStatic
    fun isMusicRandom() = MMKV.mmkvWithID(getCurrentUserId().toString()).decodeBool("MUSIC_RANDOM", false)

    /** special Open */
    @JvmStatic
    fun setSpecialSwitch(push: Boolean) {
        MMKV.mmkvWithID(getCurrentUserId().toString()).encode("SPECIAL_SWITCH", push)
    }
    @JvmStatic
    fun isSpecialSwitch () = MMKV.mmkvWithID(getCurrentUserId().toString()).decodeBool("SPECIAL_SWITCH", true)

    @JvmStatic
    fun setTeenagerOpenTime(time: Long) {
        MMKV.mmkvWithID(getCurrentUserId().toString()).encode("TEENAGER_OPEN_TIME", time)
    }
    @JvmStatic
    fun getTeenagerOpenTime() = MMKV.mmkvWithID(getCurrentUserId().toString()).decodeLong("TEENAGER_OPEN_TIME", 0)
    @JvmStatic
    fun setTeenagerModeOutDate(time:Long) {
        MMKV.mmkvWithID(getCurrentUserId().toString()).encode("TEENAGER_MODE_OUT_DATE", time)
    }
    /**
     * Passes no default, unlike getTeenagerOpenTime, so MMKV's own default for a missing key
     * applies.
     */
    @JvmStatic
    fun getTeenagerModeOutDate() = MMKV.mmkvWithID(getCurrentUserId().toString()).decodeLong("TEENAGER_MODE_OUT_DATE")


    /**
     * Kept in the default store, so this setting is shared by every account on the device.
     */
    @JvmStatic
    fun setPubMsgTextSize(b: Boolean) {
        MMKV.defaultMMKV().encode("PUB_MSG_TEXT_SIZE", b)
    }
    @JvmStatic
    fun isPubMsgTextSize() = MMKV.defaultMMKV().decodeBool("PUB_MSG_TEXT_SIZE", false)

    //视频质量
    @JvmStatic
    fun setVideoLevel(level: Int) {
        MMKV.mmkvWithID(getCurrentUserId().toString()).encode("VIDEO_LEVEL", level)
    }
    /**
     * Defaults to level 4 until setVideoLevel stores a value.
     */
    @JvmStatic
    fun getVideoLevel() = MMKV.mmkvWithID(getCurrentUserId().toString()).decodeInt("VIDEO_LEVEL", 4)

    // 存储登录 token
    fun saveLoginBean(loginBean: LoginBean) {
        // Tokens go to the store named by the bean's memberId, not the current id, so getUserToken
        // and getGameToken only see them once setCurrentUserId holds the same id.
        DebugLog.logLiveDebug("saveLoginBean ${loginBean.userInfo.userBaseInfo?.memberId}")
        MMKV.mmkvWithID(loginBean.userInfo.userBaseInfo?.memberId.toString()).encode("USER_TOKEN", loginBean.userInfo.userBaseInfo?.token)
        MMKV.mmkvWithID(loginBean.userInfo.userBaseInfo?.memberId.toString()).encode("GAME_TOKEN", loginBean.userInfo.userBaseInfo?.tgToken)
    }

    @JvmStatic
    fun setCurrentUserId(id: Long) {
        // Stored in the default store so it stays readable whichever per-account store is in use.
        MMKV.defaultMMKV().encode("CURRENT_USER_ID", id)
    }
    @JvmStatic
    fun getCurrentUserId() = MMKV.defaultMMKV().decodeLong("CURRENT_USER_ID", 0L)
    var currentUserId: Long
        @JvmName("currentUserIdValue") get() = getCurrentUserId()
        @JvmName("currentUserIdValue") set(value) = setCurrentUserId(value)

    @JvmStatic
    fun getDeviceId(): String = UserSession.getChannel()
    val deviceId: String @JvmName("deviceIdValue") get() = getDeviceId()
    /**
     * Missing tokens come back as empty strings, never null.
     */
    @JvmStatic
    fun getUserToken() = MMKV.mmkvWithID(getCurrentUserId().toString()).decodeString("USER_TOKEN") ?: ""
    fun getGameToken() = MMKV.mmkvWithID(getCurrentUserId().toString()).decodeString("GAME_TOKEN") ?: ""
    val userToken: String @JvmName("userTokenValue") get() = getUserToken()
    val gameToken: String @JvmName("gameTokenValue") get() = getGameToken()
    @JvmStatic
    fun isPayeeInfoSaved() = MMKV.defaultMMKV().decodeBool("PAYEE_INFO_SAVE", false)
    @JvmStatic
    fun setSupportWebgl(supportWebgl: Int) {
        MMKV.defaultMMKV().encode("SUPPORT_WEBGL",supportWebgl)
    }

    @JvmStatic
    fun setSourceVersion(version: Long) {
        MMKV.defaultMMKV().encode("source_version", version)
    }
    @JvmStatic
    fun getSourceVersion() = MMKV.defaultMMKV().decodeLong("source_version", 0L)

    /** privacy agreement */
    fun setPrivacyAgreed(agreed: Boolean) {
        MMKV.defaultMMKV().encode("has_agree_privacy", agreed)
    }

    @JvmStatic
    fun getUserInfo(): UserInfo? = MMKV.mmkvWithID(getCurrentUserId().toString()).decodeParcelable("USER_INFO_MM", UserInfo::class.java)
    val userInfo: UserInfo? @JvmName("userInfoValue") get() = getUserInfo()
    /**
     * Incoming non-null sections replace stored ones and null sections leave them; with base A and
     * local B stored and an incoming base C with null local, the result holds base C and local B.
     */
    fun mergeUserInfo(userInfo: UserInfo) {
        var mergedUserInfo = getUserInfo()

        // With no stored profile, the merge starts from a UserInfo whose five sections are all
        // null.
        if (mergedUserInfo == null) {
            mergedUserInfo = UserInfo(
                null,
                null,
                null,
                null,
                null,
            )
        }

        userInfo.userBaseInfo?.let {
            mergedUserInfo.userBaseInfo = it
        }
        userInfo.userLocalInfo?.let {
            mergedUserInfo.userLocalInfo = it
        }
        userInfo.userRelationInfo?.let {
            mergedUserInfo.userRelationInfo = it
        }
        userInfo.userTempInfo?.let {
            mergedUserInfo.userTempInfo = it
        }
        userInfo.userDressInfo?.let {
            mergedUserInfo.userDressInfo = it
        }
        // Written under the current user id, whatever id the incoming userBaseInfo carries.
        MMKV.mmkvWithID(getCurrentUserId().toString()).encode("USER_INFO_MM", mergedUserInfo)
    }

    fun setHasRegressionGift(hasGift: Boolean) {
        MMKV.defaultMMKV().encode("HAS_REGRESSION_GIFT", hasGift)
    }
    var hasRegressionGift: Boolean
        @JvmName("hasRegressionGiftValue") get() = MMKV.defaultMMKV().decodeBool("HAS_REGRESSION_GIFT", false)
        @JvmName("hasRegressionGiftValue") set(value) = setHasRegressionGift(value)

    /** game review */
    fun setGameReview(isReview: Boolean?) {
        // A null review state is saved as false.
        MMKV.defaultMMKV().encode("GAME_REVIEW", isReview ?: false)
    }
    @JvmStatic
    fun isGameReview() = MMKV.defaultMMKV().decodeBool("GAME_REVIEW", false)
    /**
     * Declared nullable to match setGameReview's parameter, but the getter always yields a
     * non-null value.
     */
    var gameReview: Boolean?
        @JvmName("gameReviewValue") get() = isGameReview()
        @JvmName("gameReviewValue") set(value) = setGameReview(value)

    /** Gray mode is the store-review state the login reports (GAME_REVIEW): pay entries hide. */
    @JvmStatic
    fun isGray() = isGameReview()

    /**
     * Parcelable room background kept per account; getChosenRoomBg returns null until one is set.
     */
    fun setChosenRoomBg(bgInfoRES: RoomBgInfoRES) {
        MMKV.mmkvWithID(getCurrentUserId().toString()).encode("HAS_CHOOSE_BG_ID", bgInfoRES)

    }
    fun getChosenRoomBg(): RoomBgInfoRES? {
        return MMKV.mmkvWithID(getCurrentUserId().toString()).decodeParcelable("HAS_CHOOSE_BG_ID", RoomBgInfoRES::class.java)
    }

    @JvmStatic
    fun findUserInfo(id: String): UserInfo? {
        return try {
            // A non-numeric id throws NumberFormatException and ends in the catch, returning null.
            // The current user is read from MMKV; other users from the MMKV store named by their id,
            // where mergeUserInfoById writes them, else from the database.
            if (id.toLong() == getCurrentUserId()) {
                getUserInfo()
            } else {
                // If getCommonDao returns null, the safe call makes the whole result null; any
                // exception from the database also ends in the catch.
                MMKV.mmkvWithID(id).decodeParcelable("USER_INFO_MM", UserInfo::class.java)
                    ?: CommonDaoAccess.getCommonDao()?.findById(id.toLong())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun mergeUserInfoById(id: Long?, userInfo: UserInfo) {
        // Reads through findUserInfo, so for another user the base may come from the database, but
        // the merged result is always written to MMKV under that id.
        var mergedUserInfo = findUserInfo(id.toString())

        // A null id becomes the text null, which fails toLong in findUserInfo, so the merge starts
        // from an empty UserInfo.
        if (mergedUserInfo == null) {
            mergedUserInfo = UserInfo(
                null,
                null,
                null,
                null,
                null,
            )
        }

        userInfo.userBaseInfo?.let {
            mergedUserInfo.userBaseInfo = it
        }
        userInfo.userLocalInfo?.let {
            mergedUserInfo.userLocalInfo = it
        }
        userInfo.userRelationInfo?.let {
            mergedUserInfo.userRelationInfo = it
        }
        userInfo.userTempInfo?.let {
            mergedUserInfo.userTempInfo = it
        }
        userInfo.userDressInfo?.let {
            mergedUserInfo.userDressInfo = it
        }
        MMKV.mmkvWithID(id.toString()).encode("USER_INFO_MM", mergedUserInfo)
    }
}
