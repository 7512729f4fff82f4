/*
 * Backs a gift panel by holding observable UI state and running network calls through
 * launchInViewModel for member info, gift sending, the bag list, config and star balance. Every
 * call that changes the user edits the UserInfo already held in userInfo, writes it back, merges
 * it into UserPrefs and posts it on LiveDataBus as "user_info_update". A successful combo send
 * starts a countdown that posts 4 on mutableLiveData when it starts and 3 when it ends or is
 * stopped. A failed send stops it.
 */
package com.pribevo.gift.mvvm.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.buildMemberRequest
import com.pribevo.common.service.model.config.ConfigBaseBean
import com.pribevo.common.service.model.gift.GiftBean
import com.pribevo.common.service.model.gift.GiftResultBean
import com.pribevo.common.service.model.gift.GiftType
import com.pribevo.common.service.model.room.FreeGiftRES
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserFlagStore
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.gift.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GiftViewModel : BaseViewModel() {

    val userInfo = ObservableItemField<UserInfo>()
    val comboEnabled = ObservableItemField<Boolean>()
    val loading = ObservableItemField<Boolean>()
    val roomType = ObservableItemField<Int>()
    val bagEmpty = ObservableItemField<Boolean>()
    val countdown = ObservableItemField<Int>().apply { updateValue(0) }
    val panelVisible = ObservableItemField<Boolean>().apply { updateValue(false) }
    val selectTip = ObservableItemField<String>().apply {
        updateValue(TextFormatter.getStringRes(R.string.gift_select_tip))
    }
    val giftNameText = ObservableItemField<String>()
    val giftDescText = ObservableItemField<String>()

    // Combo countdown length in seconds; the configured value is used only when positive
    var countdownSeconds = run {
        (ConfigCache.getCommonConfig()?.gift_combo_time
            ?.takeIf { it.toInt() > 0 }
            ?.toInt()) ?: 6
    }
        private set

    private val freeGift = ObservableItemField<FreeGiftRES>()
    val giftItems = ObservableAdapterList<GiftBean>()
    val bagLoaded = ObservableItemField<Boolean>()
    /**
     * Parsed as a Long for lucky-gift animation data, and any non-numeric value, the default ""
     * included, becomes 0.
     */
    var anchorId: String = ""

    /**
     * Later updates only act when userInfo already holds a user, so this seed from saved prefs is
     * what lets them apply.
     */
    init {
        UserPrefs.getUserInfo()?.let { userInfo.updateValue(it) }
    }

    fun refreshUserInfo() {
        launchInViewModel {
            val result = getMemberInfo(
                buildMemberRequest(
                    "",
                    UserInfo.USER_TEMP_INFO,
                )
            )
            // Only the base and temp info are copied onto the held user, so its other fields keep
            // their cached values.
            userInfo.peekValue()?.let { user ->
                user.userBaseInfo = result.data.userBaseInfo
                user.userTempInfo = result.data.userTempInfo
                userInfo.updateValue(user)
                UserPrefs.mergeUserInfo(user)
                LiveDataBus.post("user_info_update", user)
            }
        }
    }

    /**
     * Builds the JSON request body from the arguments, sends it, then may restart the combo
     * countdown, update the star balance and post a lucky-gift animation event.
     */
    fun sendGift(
        userIdList: ArrayList<String>,
        giftId: Int,
        count: Int,
        giftTab: Int = 2,
        source: Int = 1,
        roomIdStr: String,
        chatRoomId: String,
        userPrivilege: Int? = 0,
        chatRoomFullMicSend: Int = 0,
        continuity: Int? = 0,
        type: Int,
        sendBagSuccess: (GiftResultBean) -> Unit = {})
    {
        val params = JsonObject()
        val receiveMemberIds = JsonArray()
        val safeMemberIds = ArrayList<String>()
        userIdList.forEach { id ->
            if (id.isNotEmpty()) safeMemberIds.add(id)
        }
        safeMemberIds.forEach { receiveMemberIds.add(it) }
        // The single receiver is userIdList[0] as given, or "" when the list is empty, while the
        // array below holds only the non-empty ids.
        params.addProperty("receiveMemberId", if (userIdList.isNotEmpty()) userIdList[0] else "")
        // Only voice rooms send the multi-receiver array and the full-mic flag.
        if (roomType.peekValue() == RoomType.VOICE.value) {
            params.add("receiveMemberIds", receiveMemberIds)
            params.addProperty("chatRoomFullMicSend", chatRoomFullMicSend)
        }
        params.addProperty("giftId", giftId.toString())
        params.addProperty("amount", count)
        params.addProperty("scene", giftTab)
        params.addProperty("source", source)
        params.addProperty("privilege", userPrivilege)
        params.addProperty("roomIdStr", roomIdStr)
        params.addProperty("chatRoomId", chatRoomId)
        // A refused send (its toast shown) stops the combo as its end does (3), so the gift's tile is
        // unselected and a tap sends it again.
        launchInViewModel(onError = { stopCountdown() }) {
            val result = sendGift(params)
            // The countdown restarts only when combo is enabled and continuity is 1. Because
            // launchCountdown cancels the previous job, each quick send resets it to the full
            // length.
            if (comboEnabled.peekValue() == true) {
                if (continuity == 1) {
                    launchCountdown()
                }
            }
            // Source 2 hands the result to the caller's callback. Otherwise a ROOM_LUCKY gift
            // records its id with UserFlagStore.
            if (source == 2) {
                sendBagSuccess(result.data)
            } else if (type == GiftType.ROOM_LUCKY.value) {
                UserFlagStore.setRewardDay(giftId)
            }
            userInfo.peekValue()?.let { user ->
                if (result.data.balance != null) {
                    user.userBaseInfo?.star = result.data.balance
                }
                userInfo.updateValue(user)
                UserPrefs.mergeUserInfo(user)
                LiveDataBus.post("user_info_update", user)
                val giftBean = ConfigCache.findGift(result.data.giftId, false)
                // Only ROOM_LUCKY gifts found in ConfigCache produce the local slide-animation
                // event.
                if (giftBean != null && giftBean.type == GiftType.ROOM_LUCKY.value) {
                    val tempBean = giftBean.clone()
                    tempBean.sendUserName = userInfo.peekValue()?.userBaseInfo?.nick
                    tempBean.targetName = if (userIdList.size > 0) userIdList[0] else ""
                    tempBean.sendPortrait = userInfo.peekValue()?.userBaseInfo?.icon
                    tempBean.sendUserGender = userInfo.peekValue()?.userBaseInfo?.gender
                    tempBean.sendUserId = userInfo.peekValue()?.userBaseInfo?.memberId
                    // Absent response fields fall back to a batch of 1 and zero reward and times.
                    tempBean.batchCount = result.data.comboGiftNum ?: 1
                    tempBean.luckyReward = result.data.luckyReward ?: 0
                    tempBean.luckyNum = result.data.luckyTimes ?: 0
                    tempBean.receivers = result.data.receiver
                    tempBean.fullMicSend = chatRoomFullMicSend
                    tempBean.anchorId = anchorId.toLongOrNull() ?: 0L
                    LiveDataBus.post("ADD_GIFT_LOCAL_SLIDE_ANIM_EVENT", tempBean)
                }
            }
        }
    }

    /**
     * Requests bag 1. bagEmpty is set on every success, but success runs only for a non-empty
     * list, so an empty bag calls neither success nor error.
     */
    fun loadGiftList(success: (ArrayList<GiftBean>) -> Unit, error: () -> Unit) {
        launchInViewModel(
            onError = { error() })
        {
            val result = getGiftBag(1)
            bagEmpty.updateValue(result.data.isEmpty())
            if (result.data.isNotEmpty()) {
                for (g in result.data) {
                    // 客户端标注为背包数据
                    g.isBag = true
                }
                success(result.data)
                // The tip time is recorded before bagLoaded is raised.
                if (UserFlagStore.isGiftTipDue()) {
                    UserFlagStore.recordBagFreeTipInGiftTime()
                    bagLoaded.updateValue(true)
                }
            }
        }
    }

    /**
     * Always requests the title and effects configs. The full gift list is requested only when
     * ConfigCache has none or an empty one.
     */
    fun loadConfig(success: (ConfigBaseBean) -> Unit) {
        launchInViewModel {
            val requestMap = JsonObject()
            val arr = JsonArray()
            arr.add("gift_title_config_new")
            arr.add("gift_effects_config")
            try {
                if (ConfigCache.gifts != null) {
                    if (ConfigCache.gifts?.size == 0) {
                        arr.add("gift_config")
                    }
                } else {
                    arr.add("gift_config")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            requestMap.add("config_type", arr)
            val data = getTransactionConfig(requestMap)
            // A null or empty gift_config leaves the cached list in place.
            if (data.data.gift_config != null && data.data.gift_config!!.isNotEmpty()) {
                ConfigCache.gifts = data.data.gift_config!!
            }
            // Effect ids replace the cache only when there are at least 3. success still receives
            // the whole response either way.
            if (data.data.gift_effects_config != null && data.data.gift_effects_config!!.size >= 3) {
                ConfigCache.savedIds = data.data.gift_effects_config!!
            }
            success(data.data)
        }
    }

    fun refreshStarBalance() {
        launchInViewModel {
            // The returned value replaces star on the held user. Nothing is written or posted when
            // no user is held.
            val result = getBalanceStar()
            val user = userInfo.peekValue()
            user?.userBaseInfo?.star = result.data
            if (user != null) {
                userInfo.updateValue(user)
                UserPrefs.mergeUserInfo(user)
                LiveDataBus.post("user_info_update", user)
            }
        }
    }

    /**
     * The one running countdown. Both stop and launch cancel it first, so at most one job updates
     * countdown at a time.
     */
    private var timerJob: Job? = null

    /**
     * Also the error path of sendGift. It resets the display to 0 and posts 3, the same signal a
     * finished countdown sends.
     */
    fun stopCountdown() {
        // 取消旧任务
        timerJob?.cancel()
        timerJob = null
        countdown.updateValue(0)
        mutableLiveData.setValue(3)
    }

    private fun launchCountdown() {
        // 取消旧任务
        timerJob?.cancel()
        timerJob = null

        // 开始新倒计时
        countdown.updateValue(countdownSeconds)
        // Tied to viewModelScope, so clearing the view model cancels the timer as well.
        timerJob = viewModelScope.launch {
            mutableLiveData.setValue(4)

            flow {
                // With countdownSeconds 6, countdown shows 6 at once, then 5 down to 0 one second
                // apart, which takes 6 seconds in all. Emitting runs on Dispatchers.Default, while
                // collection stays in the launching scope.
                for (i in countdownSeconds - 1 downTo 0) {
                    delay(1_000)
                    emit(i)
                }
            }.flowOn(
                Dispatchers.Default
            ).collect { second ->
                countdown.updateValue(second)
                // Reaching 0 posts 3 but leaves timerJob set until the next launch or stop.
                if (second == 0) {
                    mutableLiveData.setValue(3)
                }
            }
        }
    }
}
