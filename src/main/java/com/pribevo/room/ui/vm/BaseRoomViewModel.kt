/*
 * Keeps the state of one live or voice room as LiveData fields that the room screens observe.
 * updateRoomInfo is the main entry for pushed room data: it takes a map of JSON strings keyed by
 * field name and parses each known key into its own LiveData. The network methods run their
 * request through launchInViewModel and hand results back through caller-supplied callbacks. Chat
 * messages are filtered and then set on the main dispatcher, and the reset methods return the
 * fields to their starting values between rooms. As a LoginStateListener it posts
 * ENTER_ROOM_STATUS on LiveDataBus when login succeeds or the user logs out.
 */
package com.pribevo.room.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import exception.ApiException
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.bus.OnceEvent
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.buildMemberRequest
import com.pribevo.common.service.model.gift.AddGiftSlideEventData
import com.pribevo.common.service.model.gift.GiftMessageBean
import com.pribevo.common.service.model.gift.GiftScreenBackground
import com.pribevo.common.service.model.main.HotLiveAnchorInfoBean
import com.pribevo.common.service.model.mine.AlbumData
import com.pribevo.common.service.model.room.ExitRoomRecommendRES
import com.pribevo.common.service.model.room.LuckBagStatusRES
import com.pribevo.common.service.model.room.LuckyBagRES
import com.pribevo.common.service.model.room.LuckyBagRewardRES
import com.pribevo.common.service.model.room.LuckyBagScoreRES
import com.pribevo.common.service.model.room.MicSeatInfo
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.room.RoomBgInfoRES
import com.pribevo.common.service.model.room.RoomHbInfoRES
import com.pribevo.common.service.model.room.RoomInfoRES
import com.pribevo.common.service.model.room.RoomStickersUpdateInfo
import com.pribevo.common.service.model.room.RoomTopListRES
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.service.model.room.RoomUserInfoRES
import com.pribevo.common.service.model.room.YearMonsterLiveBannerResultVO
import com.pribevo.common.service.model.room.YearMonsterResult
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.RemoteFlagCache
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.im.manager.LoginStateListener
import com.pribevo.room.ui.view.publicmsg.msg.BaseMsg
import com.pribevo.room.ui.view.publicmsg.msg.SystemMsg
import app.view.formatCount
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BaseRoomViewModel : BaseViewModel(),LoginStateListener {

    //房间信息
    val roomInfo = MutableLiveData<OpenLiveStreamRES>()
    /**
     * Separate from roomJoinedState; resetFlags clears only roomJoinedState, so this flag keeps
     * its value across resetAll.
     */
    var roomJoined=false

//是否主播
    val anchorFlag = MutableLiveData(false)
   //在线人数
    val onlineCount = MutableLiveData(0)

    //清屏
    val muted = MutableLiveData(false)

    //禁言状态
    val chatEnabled = MutableLiveData(false)

    val showFlag = MutableLiveData(false)

    val joinFlag = MutableLiveData(false)

    //公屏
    val micOpen = MutableLiveData(false)

    val enableFlag = MutableLiveData(true)

    /**
     * Kotlin runs this block in declaration order, after micOpen and enableFlag are initialized;
     * moving it above those properties would make it write to fields that are not yet set.
     */
    init {
        // 用本地保存的设置覆盖默认值
        micOpen.value = UserPrefs.isPubMsgTextSize()
        enableFlag.value = UserPrefs.isSpecialSwitch()
    }

    /**
     * Nullable so that a consumed event can be cleared by setting null.
     */
    val onceEvent = MutableLiveData<OnceEvent<*>?>()

    val roomReady = MutableLiveData<Boolean?>(false)
    /**
     * Written only by postPublicMsg after its visibility filter; observers read it through
     * publicMsgLive.
     */
    private val publicMsgData = MutableLiveData<BaseMsg?>()
    /**
     * Cleared by resetFlags; no other method in this class sets it.
     */
    private var pendingLoad = false
    val publicMsgLive: LiveData<BaseMsg?> = publicMsgData

    var roomJoinedState = false

    // --- Loading / Guest ---
    val loadingFlag = MutableLiveData(false)
    private val guestFlag = MutableLiveData(false)

    // --- System Messages ---
    private val systemMsgData = MutableLiveData<BaseMsg?>()
    val systemMsgLive: LiveData<BaseMsg?> = systemMsgData

    /**
     * Seeded with 0 so readers get a number before any count is pushed.
     */
    private val onlineCountField = ObservableItemField<Int>().apply { updateValue(0) }

    // --- Hot Live Anchors ---
    private val hotAnchorList = ObservableAdapterList<HotLiveAnchorInfoBean>()

    // --- User Info ---
    val currentUserInfo = MutableLiveData(UserPrefs.userInfo)
    /**
     * Filled by fetchUserInfo only when the fetched user owns the room, so it holds the anchor's
     * profile; guardType, followUser and handleGiftMessage read it.
     */
    val roomUserInfo = MutableLiveData<UserInfo?>()


    // 年兽入侵信息
    val yearMonsterInvade=MutableLiveData<YearMonsterResult?>()
    // --- Room Background ---
    val roomBgInfo = MutableLiveData<RoomBgInfoRES?>()

    // --- Guest List ---
    val guestList = MutableLiveData<ArrayList<RoomUserInfoRES?>?>(null)
    /**
     * Filled from the topGuestTop3List key and searched by findTop3Guest; it is kept apart from
     * top3Guests, which comes from roomTop3Guest.
     */
    private val topGuestList = MutableLiveData<ArrayList<RoomTopListRES?>?>()
    /**
     * Stored as the raw string from the roomGuestNum key; no number is parsed.
     */
    val roomGuestNum = MutableLiveData("0")
    //主播魅力
    val anchorCharm = MutableLiveData("0")
    //主播幸运值
    private val anchorLuckyScore = MutableLiveData("0")
    //主播收益
    val anchorIncome =MutableLiveData("0")

    /**
     * Together with incomeValue, set from the comma-separated anchorCharmIncome value.
     */
    private val charmIncome= MutableLiveData(0)
    private val incomeValue=MutableLiveData(0)
    // --- Room Stickers ---
    val stickerUpdate = MutableLiveData<RoomStickersUpdateInfo?>()
    val micSeatCount= MutableLiveData(0)
    val taskRedDot = MutableLiveData(false)
    // --- Bottom bar (public message panel) ---
    // PK mode of the room: shows the PK button (with anchorFlag) and hides the gift-intercept banner
    val pkMode = MutableLiveData(false)
    // unread badge count behind the bottom-bar red dot
    val unreadBadgeCount = MutableLiveData(0)
    // room gift icon in the bottom bar
    val showRoomGift = MutableLiveData(false)
    // pending PK invite, lights the bottom-bar red dot while on mic
    val hasPkInvite = MutableLiveData(false)
    // --- Red Envelope ---
    val redEnvelope = MutableLiveData<RoomHbInfoRES?>()

    // --- Manager & Gag List ---
    val managerList = MutableLiveData<ArrayList<String?>?>()
    /**
     * Member ids as strings, replaced wholesale from the gagMemberList key.
     */
    val gagMemberList = MutableLiveData<ArrayList<String?>?>()

    // --- Lucky Bag ---
    private val luckyBagScore = MutableLiveData<LuckyBagScoreRES?>()
    private val luckyBagStatus = MutableLiveData<LuckBagStatusRES?>()
    val luckyCount = MutableLiveData<Int?>()
    val luckyBag = MutableLiveData<LuckyBagRES?>()

    // --- Room Details ---
    val roomName = MutableLiveData<String?>("")
    val roomRemark = MutableLiveData<String?>("")
    val lockFlag = MutableLiveData<Boolean?>(false)

    /**
     * Written only through setTop3Guests, so it changes only in voice rooms.
     */
    val top3Guests = MutableLiveData<ArrayList<RoomTopListRES?>?>()

    val micSeatList = MutableLiveData<ArrayList<MicSeatInfo?>?>()

    /**
     * Cleared by resetAll; no other method in this class adds to it.
     */
    private val joinedIds = HashSet<String>()
    val yearMonsterBanner = MutableLiveData<YearMonsterLiveBannerResultVO?>()
    /**
     * Falls back to the LIVE type while roomInfo is unset.
     */
    val roomType: Int
        get() = roomInfo.value?.roomType ?: RoomType.LIVE.value
    /**
     * Empty string until roomInfo has been set.
     */
    val roomId: String
        get() = roomInfo.value?.roomIdStr ?: ""
    val guardType: Int
        get() = roomUserInfo.value?.userRelationInfo?.guardInfo?.guardType ?: 0

    /**
     * Compares the room owner's memberId with the current user's memberId.
     */
    val isSelfRoom: Boolean
        get() = roomInfo.value?.memberId == currentUserInfo.value?.userBaseInfo?.memberId

    /**
     * managerList stores ids as strings, so the current user's Long id is turned into a string
     * before each comparison; a null or empty list gives false.
     */
    val isManager: Boolean
        get() {
            if (!managerList.getValue().isNullOrEmpty()) {
                for (memberId in managerList.getValue()!!) {
                    if (memberId == currentUserInfo.value?.userBaseInfo?.memberId.toString()) {
                        return true
                    }
                }
            }
            return false
        }

    val isVoiceRoom: Boolean
        get() = roomType == RoomType.VOICE.value

    /**
     * Only voice rooms publish to top3Guests, and in other room types the field is left unchanged.
     * The list is sorted in place by ascending rank, with null ranks first: ranks 3, 1, 2 become
     * 1, 2, 3.
     */
    private fun setTop3Guests(list: ArrayList<RoomTopListRES?>?) {
        if(roomInfo.value?.roomType== RoomType.VOICE.value){
            //对top3列表重新排序
            if (list != null && list.size > 1) {
                list.sortWith(compareBy { it?.rank })
            }
            top3Guests.value = list
        }
    }

    // ================== Methods ==================
    fun resetUserStates() {
        loadingFlag.value = false
        guestFlag.value = false
        roomUserInfo.value = null
    }

    /**
     * A memberId of 0 means "the user shown in roomUserInfo". The source is the room type, or 0
     * without room info. success gets followFlag back only after updateFollow returns; if the call
     * throws, success is not reached.
     */
    fun followUser(
        followFlag: Int,
        memberId: Long = 0L,
        success: (Int) -> Unit = {}
    ) {
        val followData = JsonObject()
        val targetId = if (memberId == 0L) roomUserInfo.value?.userBaseInfo?.memberId else memberId
        followData.addProperty("targetId", targetId)
        followData.addProperty("followType", followFlag)
        followData.addProperty("source", roomInfo.value?.roomType ?: 0)

        launchInViewModel { api ->
            api.updateFollow(followData)
            success(followFlag)
        }
    }

    /**
     * success runs after roomUserInfo may have been set but before the self-update below, so a
     * callback that reads currentUserInfo sees the old value. When the fetched user is the
     * logged-in user, the profile is copied to currentUserInfo, merged into UserPrefs and
     * broadcast as user_info_update.
     */
    fun fetchUserInfo(userId: Long, success: () -> Unit = {}) {
        launchInViewModel { api ->
            val info = api.getMemberInfo(buildMemberRequest(userId.toString(), UserInfo.USER_ALL_INFO)).data
            if (roomInfo.value?.memberId == info.userBaseInfo?.memberId) {
                roomUserInfo.value = info
            }
            success()
            if (info.userBaseInfo?.memberId == UserPrefs.currentUserId) {
                currentUserInfo.value = info
                UserPrefs.mergeUserInfo(info)
                LiveDataBus.post("user_info_update", info)
            }
        }
    }

    fun checkText(text: String, success: (String?) -> Unit) {
        launchInViewModel { api ->
            BannedWordCheckLambda(text, success).run { api.invoke() }
        }
    }

    /**
     * Asks the server whether the current user may send a barrage in chatRoomId; success runs only
     * when it is allowed, notEnough when the balance is too low (code 10001).
     */
    fun checkBarrage(chatRoomId: String, notEnough: () -> Unit, success: () -> Unit) {
        // Inside onError, this is the thrown exception. Failures other than an ApiException with
        // code 10001 call neither notEnough nor success.
        launchInViewModel(onError = {
            if (this is ApiException && this.response.code == 10001) notEnough()
        }) { api ->
            ChatRoomCheckLambda(chatRoomId, success).run { api.invoke() }
        }
    }

    fun fetchLuckyBagReward(success: (LuckyBagRewardRES?) -> Unit) {
        val params = JsonObject()
        // Without room info the request goes out with anchorMemberId 0.
        params.addProperty("anchorMemberId", roomInfo.value?.memberId ?: 0L)
        launchInViewModel { api ->
            success(api.grabLuckyBag(params).data)
        }
    }

    fun fetchLuckyBag(s: (LuckyBagRES?) -> Unit, e: () -> Unit) {
        // Error toasts are turned off, so e is the caller's only signal that the request failed.
        launchInViewModel(
            showErrorToast = false,
            onError = { e() }
        ) { api ->
            val memberId = roomInfo.value?.memberId ?: 0L
            val response = api.getLuckyBag(memberId)
            s(response.data)
        }
    }
    /**
     * 接收服务消息
     */
    fun postSystemMsg(msg: BaseMsg) {
        // LiveData.value may only be set on the main thread, so the assignment is moved onto
        // Dispatchers.Main and callers may post from any thread.
        viewModelScope.launch(Dispatchers.Main) {
            systemMsgData.value = msg
        }
    }

    /**
     * 接收公屏消息
     */
    fun postPublicMsg(msg: BaseMsg) {
        // The message is stamped with the room type and anchor profile before filtering, so even a
        // message that gets dropped is changed. When the viewer is the anchor, their own saved
        // profile is used; otherwise roomUserInfo is used.
        msg.roomType = roomInfo.value?.roomType
        msg.anchorInfo = if (anchorFlag.value == true) UserPrefs.userInfo else roomUserInfo.value
        // A non-empty visible list acts as a whitelist: with visibleMemberIdList ["5"] and current
        // user 7, the message is dropped.
        if (!msg.visibleMemberIdList.isNullOrEmpty() && msg.visibleMemberIdList?.contains(UserPrefs.currentUserId.toString()) != true) {
            return
        }
        // A non-empty invisible list acts as a blacklist: the message is dropped when the current
        // user's id is in it.
        if (!msg.invisibleMemberIdList.isNullOrEmpty() && msg.invisibleMemberIdList?.contains(UserPrefs.currentUserId.toString()) != false) {
            return
        }

        viewModelScope.launch(Dispatchers.Main) {
            publicMsgData.value = msg
        }
    }

    fun joinChatRoom(
        chatId: String,
        onFail: (Int, String) -> Unit,
        onSuccess: () -> Unit
    ) {
        // onFail gets the server code for an ApiException and -1 for any other error, plus the
        // message or an empty string.
        launchInViewModel(
            showErrorToast = false,
            onError = { onFail((this as? ApiException)?.response?.code ?: -1, message ?: "") }
        ) { api ->
            api.joinChatRoom(chatId)
            onSuccess()
        }
    }

    /**
     * Flattens the gift message into AddGiftSlideEventData and posts it as ADD_GIFT_SLIDE_EVENT.
     * Receiver avatar, id and gender come from the first entry of receiveUserList only, and the
     * full list is passed along as well.
     */
    fun handleGiftMessage(message: GiftMessageBean) {
        val giftId: Int = message.giftId
        val senderId: Long = message.userId
        val senderName: String = message.userName ?: ""
        val senderGender: Int = message.userGender
        val receiverName: String = message.userNameReceive ?: ""
        val senderAvatar: String = message.userIcon ?: ""
        val receiverAvatar: String =
            message.receiveUserList?.firstOrNull()?.icon ?: ""
        val receiverId: Long? = message.receiveUserList?.firstOrNull()?.memberId?.toLong()
        val receiverGender: Int? = message.receiveUserList?.firstOrNull()?.gender
        // A missing batchCount counts as 1 gift, and a missing luckyTimes counts as 0.
        var giftCount: Int = message.batchCount ?: 1
        val receiveUserList = message.receiveUserList
        var luckyTimes: Int = message.luckyTimes ?: 0
        val interceptSendFlag: Int? = message.interceptSendFlag
        val screenBackground: GiftScreenBackground? = message.screenBackground
        val fullMic: Int = message.fullMic
        // 0 when no room user profile has been loaded.
        val currentMemberId: Long = roomUserInfo.value?.userBaseInfo?.memberId ?: 0L
        // Arguments are positional, so their order must match the AddGiftSlideEventData
        // constructor exactly.
        val eventData = AddGiftSlideEventData(
            giftId,
            senderId,
            senderName,
            senderGender,
            receiverName,
            senderAvatar,
            receiverAvatar,
            receiverId,
            receiverGender,
            giftCount,
            luckyTimes,
            receiveUserList,
            true,
            interceptSendFlag,
            screenBackground,
            fullMic,
            currentMemberId
        )
        LiveDataBus.post("ADD_GIFT_SLIDE_EVENT", eventData)
    }

    /**
     * Some fields do not go back to their declared defaults: roomName, roomRemark and lockFlag
     * become null instead of "" or false, and luckyCount becomes 0 instead of null. roomInfo,
     * topGuestList, top3Guests, luckyBag, micSeatList and yearMonsterBanner are left untouched.
     */
    fun resetRoomData() {
        yearMonsterInvade.value = null
        roomBgInfo.value = null
        guestList.value = null
        roomGuestNum.value = "0"
        anchorCharm.value = "0"
        anchorLuckyScore.value = "0"
        anchorIncome.value = "0"
        charmIncome.value = 0
        incomeValue.value = 0
        redEnvelope.value = null
        stickerUpdate.value = null
        micSeatCount.value = 0
        managerList.value = null
        gagMemberList.value = null
        luckyBagScore.value = null
        luckyBagStatus.value = null
        roomName.value = null
        roomRemark.value = null
        lockFlag.value = null
        luckyCount.value = 0
    }

    fun resetFlags() {
        roomJoinedState = false
        pendingLoad = false
    }

    /**
     * Exact string match against each entry; a null or empty list gives false.
     */
    fun containsManager(memberId: String?): Boolean {
        if (managerList.value.isNullOrEmpty()) return false
        for (item in managerList.value!!) {
            if (item == memberId) {
                return true
            }
        }
        return false
    }

    fun fetchExitRecommend(
        type: Int,
        success: (ArrayList<ExitRoomRecommendRES>?) -> Unit,
        finally: () -> Unit = {}
    ) {
        // finally is passed as onFinally.
        launchInViewModel(onFinally = finally) { api ->
            FetchRecommendRooms(type, success).run { api.invoke() }
        }
    }

    fun observeLiveState() {
        // showFlag is true only when the remote flag is exactly true and the game-review mode in
        // UserPrefs is off; a null result counts as false.
        RemoteFlagCache.fetchFlag(this) { result: Boolean? ->
            showFlag.value = result == true && !UserPrefs.isGameReview()
        }
    }

    /**
     * 更新房间所有信息
     */
    fun updateRoomInfo(data: MutableMap<String?, String?>) {
        // Keys are handled in the fixed order below, not in map order. For setting,
        // guestMemberList, topGuestTop3List, roomGuestNum, roomTop3Guest and redEnvelope, a
        // present key with a null value clears its field and returns at once. For example, a map
        // with setting=null and anchorCharm="1200" leaves anchorCharm unchanged.
        DebugLog.logLongDebug("ROOM_LOG", "updateRoomInfo  = $data")
        // 背景信息
        if (data.containsKey("setting")) {
            val bgJson = data["setting"]
            if (bgJson == null) {
                roomBgInfo.value = null
                return
            } else {
                try {
                    // If parsing throws, the background is cleared instead of keeping the old one.
                    roomBgInfo.value = DisplayUtils.fromJson(bgJson, RoomBgInfoRES::class.java)
                } catch (e: Exception) {
                    roomBgInfo.value = null
                }
            }
        }

        // 房间标题
        if (data.containsKey("roomInfo")) {
            val roomJson = data["roomInfo"]
            // A null or empty value leaves the current name and remark unchanged.
            if (!roomJson.isNullOrEmpty()) {
                val roomInfo = DisplayUtils.fromJson(roomJson, RoomInfoRES::class.java)
                if (roomInfo != null) {
                    roomName.value = roomInfo.roomInfoName
                    roomRemark.value = roomInfo.roomInfoRemark
                }
            }
        }

        // 守护信息
        if (data.containsKey("guestMemberList")) {
            val guestJson = data["guestMemberList"]
            if (guestJson == null) {
                guestList.value = null
                return
            } else {
                try {
                    val list: java.util.ArrayList<RoomUserInfoRES?>? =
                        DisplayUtils.fromJsonType(guestJson, object : TypeToken<ArrayList<RoomUserInfoRES?>>() {}.type)
                    guestList.value = list
                } catch (e: java.lang.Exception) {
                    guestList.value = null
                }
            }
        }

        // 守护Top3
        if (data.containsKey("topGuestTop3List")) {
            val topJson = data["topGuestTop3List"]
            if (topJson == null) {
                topGuestList.value = null
                return
            } else {
                try {
                    val list: java.util.ArrayList<RoomTopListRES?>? =
                        DisplayUtils.fromJsonType(topJson, object : TypeToken<ArrayList<RoomTopListRES?>>() {}.type)
                    topGuestList.value = list
                } catch (e: java.lang.Exception) {
                    topGuestList.value = null
                }
            }
        }

        // 守护人数
        if (data.containsKey("roomGuestNum")) {
            val guestNum = data["roomGuestNum"]
            if (guestNum == null) {
                roomGuestNum.value = "0"
                return
            } else {
                try {
                    // The string is stored as-is; no check that it is a number is made.
                    roomGuestNum.value = guestNum
                } catch (e: java.lang.Exception) {
                    roomGuestNum.value = "0"
                    e.printStackTrace()
                }
            }
        }

        // Top3守护
        if (data.containsKey("roomTop3Guest")) {
            val top3Json = data["roomTop3Guest"]
            if (top3Json == null) {
                setTop3Guests(null)
                return
            } else {
                try {
                    val list: java.util.ArrayList<RoomTopListRES?>? =
                        Gson().fromJson(top3Json, object : TypeToken<ArrayList<RoomTopListRES?>>() {}.type)
                    setTop3Guests(list)
                } catch (e: java.lang.Exception) {
                    setTop3Guests(null)
                }
            }
        }

        // 魅力值
        if (data.containsKey("anchorCharm")) {
            val charm = data["anchorCharm"]
            try {
                // A value that does not parse as a number becomes null before formatCount; if
                // formatting throws, the raw string, or "0" when it is absent, is shown.
                anchorCharm.value = charm?.toDoubleOrNull().formatCount()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                anchorCharm.value = charm ?: "0"
            }
        }

        // 收益
        if (data.containsKey("anchorIncome")) {
            val income = data["anchorIncome"]
            try {
                anchorIncome.value = income?.toDoubleOrNull().formatCount()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                anchorIncome.value = income ?: "0"
            }
        }

        // 幸运值
        if (data.containsKey("anchorLuckyGiftScore")) {
            val score = data["anchorLuckyGiftScore"]
            // The value is truncated to a whole number: "12.9" becomes 12 and then "12", and
            // "1200" stays "1200" because toPlainString undoes the exponent form of
            // stripTrailingZeros. A missing value is read as "0". The value must be numeric, since
            // the BigDecimal constructor throws otherwise and there is no catch here.
            var stripped: String =
                BigDecimal(score ?: "0").setScale(0, BigDecimal.ROUND_DOWN).stripTrailingZeros()
                    .toPlainString()
            anchorLuckyScore.value = stripped.toDouble().formatCount()
        }

        // 魅力与收益
        if (data.containsKey("anchorCharmIncome")) {
            val charmIncome = data["anchorCharmIncome"]
            if (charmIncome != null) {
                // Expected form is "charm,income", and parts after the second are ignored. For
                // "300,200", charmIncome becomes 300 and incomeValue is raised to 300, so income
                // is never below charm. Both parts must be integers for toInt.
                val parts = charmIncome.split(",")
                if (parts.size >= 2) {
                    this.charmIncome.value = parts.get(0).toInt()
                    this.incomeValue.value = parts.get(1).toInt()
                    if ((this.incomeValue.value ?: 0) < (this.charmIncome.value ?: 0)) {
                        this.incomeValue.value = this.charmIncome.value
                    }
                }
            }
        }

        // 贴纸
        if (data.containsKey("memberSticker")) {
            val sticker = data["memberSticker"]
            // An empty value, a parse that returns null, or a stickerId of 0 or less all clear the
            // sticker.
            if (StringUtils.isEmpty(sticker)) {
                stickerUpdate.value = null
            } else {
                val info =
                    DisplayUtils.fromJson(sticker, RoomStickersUpdateInfo::class.java)
                if (info == null || info.stickerId <= 0) {
                    stickerUpdate.value = null
                } else {
                    stickerUpdate.value = info
                }
            }
        }

        // 红包
        if (data.containsKey("redEnvelope")) {
            val envelopeJson = data["redEnvelope"]
            if (envelopeJson == null) {
                redEnvelope.value = null
                return
            } else {
                val hbInfo =
                    DisplayUtils.fromJson<RoomHbInfoRES>(envelopeJson, RoomHbInfoRES::class.java)
                redEnvelope.value = hbInfo
            }
        }

        // 管理员列表
        if (data.containsKey("roomManagerList")) {
            val manager = data["roomManagerList"]
            // Replaces the whole manager list that isManager and containsManager read.
            var list: java.util.ArrayList<String?>? =
                DisplayUtils.fromJsonType(manager, object : TypeToken<ArrayList<String?>>() {}.type)
            managerList.value = list
        }

        // 禁言列表
        if (data.containsKey("gagMemberList")) {
            val gagJson = data["gagMemberList"]
            var list: java.util.ArrayList<String?>? =
                DisplayUtils.fromJsonType(gagJson, object : TypeToken<ArrayList<String?>>() {}.type)
            gagMemberList.value = list
        }

        // 福袋信息
        if (data.containsKey("luckyBag")) {
            val json = data["luckyBag"]
            val bag = DisplayUtils.fromJson(json, LuckyBagRES::class.java)
            luckyBag.value = bag
        }

        // 福袋任务
        if (data.containsKey("luckyBagTask")) {
            val json = data["luckyBagTask"]
            val scoreData =
                DisplayUtils.fromJson<LuckyBagScoreRES>(json, LuckyBagScoreRES::class.java)
            luckyBagScore.value = scoreData
        }

        // 福袋状态
        if (data.containsKey("luckyBagStatus")) {
            val json = data["luckyBagStatus"]
            val statusData =
                DisplayUtils.fromJson<LuckBagStatusRES>(json, LuckBagStatusRES::class.java)
            luckyBagStatus.value = statusData
        }

        // The two year-monster keys have no null check or early return, so the parsed result is
        // stored whatever it is.
        if (data.containsKey("liveRoomYearMonsterBannerData")) {
            val bannerJson = data.get("liveRoomYearMonsterBannerData")
            val banner = DisplayUtils.fromJson<YearMonsterLiveBannerResultVO>(
                bannerJson,
                YearMonsterLiveBannerResultVO::class.java
            )
            yearMonsterBanner.value = banner
        }
        if (data.containsKey("liveRoomYearMonsterInvadeData")){
            val invadeJson=data.get("liveRoomYearMonsterInvadeData")
            val invade= DisplayUtils.fromJson<YearMonsterResult>(invadeJson,YearMonsterResult::class.java)
            yearMonsterInvade.value = invade
        }

    }

    /**
     * Posts false on the same ENTER_ROOM_STATUS key that loginSuccess sets to true.
     */
    override fun onLogout() {
        LiveDataBus.post(
            "ENTER_ROOM_STATUS",false
        )
    }

    override fun onConnectionChanged(connected: Boolean) {
    }

    fun fetchAlbumList(success: (ArrayList<AlbumData>?) -> Unit) {
        launchInViewModel { api ->
            val params = JsonObject()
            // The room owner's id is read when the coroutine runs, not when fetchAlbumList is
            // called.
            params.addProperty("memberId", roomInfo.value?.memberId)
            val albumResponse = api.getAlbumList(params)
            success.invoke(albumResponse.data)
        }
    }

    /**
     * Searches topGuestList, filled from topGuestTop3List, not the sorted top3Guests list.
     */
    fun findTop3Guest(memberId: String?): RoomTopListRES? {
        if (!topGuestList.value.isNullOrEmpty()) {
            for (guest in topGuestList.value!!) {
                if (guest!!.memberId == memberId) {
                    return guest
                }
            }
        }
        return null
    }
    /**
     * Clears flags, then user state, then room data, then joinedIds; roomInfo itself is kept.
     */
    fun resetAll() {
        resetFlags()
        resetUserStates()
        resetRoomData()
        joinedIds.clear()
    }

    override fun loginSuccess(roomId:String) {
        val commonConfig = ConfigCache.getCommonConfig()
        if (commonConfig != null) {
            val welcomeMsg = commonConfig.chat_room_welcome
            if (welcomeMsg != null) {
                // Sent through postPublicMsg, so the welcome text gets the same room stamping and
                // visibility filtering as other public messages.
                postPublicMsg(SystemMsg(welcomeMsg, "#FF9544"))
            }
        }
        DebugLog.logLiveDebug("ENTER_ROOM_STATUS Send")
        // Uses postOrderly instead of post, the only place in this class that does so.
        LiveDataBus.postOrderly(
            "ENTER_ROOM_STATUS",true
        )
    }
}
