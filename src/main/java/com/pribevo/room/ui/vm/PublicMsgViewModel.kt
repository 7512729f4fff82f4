/*
 * Backs a live room's public message area and the room actions around it. Incoming messages queue
 * in pendingMsgs, and one coroutine moves them into msgList in batches every 800 ms. Depending on
 * mode, each batch either trims the list and signals a refresh, or only raises an unread counter.
 * The other methods build JsonObject parameters, run the request through launchInViewModel, update
 * observable fields such as freeGift, showBanner, hasContent or interceptGifts, and then call the
 * caller's callbacks. Sending a lucky gift also posts a local slide animation built from the
 * ConfigCache copy of that gift.
 */
package com.pribevo.room.ui.vm

import android.text.Spannable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.gift.GiftResultBean
import com.pribevo.common.service.model.gift.GiftType
import com.pribevo.common.service.model.room.FreeGiftRES
import com.pribevo.common.service.model.room.GiftInterceptVORES
import com.pribevo.common.service.model.room.OnLineRewardInfo
import com.pribevo.common.service.model.room.RoomBannerBean
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.UserFlagStore
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.commonsdk.view.MObservableAdapterList
import com.pribevo.room.ui.view.publicmsg.msg.BaseMsg
import exception.ApiException
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PublicMsgViewModel : BaseViewModel() {
    /**
     * At 0, each batch trims msgList, resets count and sets updateTrigger; any other value only
     * adds the batch size to count. syncCount also uses it as an upper bound for count.
     */
    var mode = 0
    /**
     * Non-null while the drain loop in addMsg runs, so a second addMsg call does not start another
     * loop; the loop sets it back to null when the queue is empty.
     */
    var msgJob: Job? = null
    val msgList = MObservableAdapterList<BaseMsg>()
    val spannableList = MObservableAdapterList<Spannable>()
    /**
     * Queue filled by addMsg and emptied one batch at a time by the drain loop.
     */
    private val pendingMsgs = CopyOnWriteArrayList<BaseMsg>()
    val interceptGifts = ObservableAdapterList<GiftInterceptVORES>()
    val banners = ObservableAdapterList<RoomBannerBean>()
    val count = ObservableItemField<Int>()
    val autoScroll = ObservableItemField<Boolean>()
    val loadingLive = MutableLiveData<Boolean>(false)
    val updateTrigger = MutableLiveData<Int>()
    private val onlineReward = ObservableItemField<OnLineRewardInfo>()
    val roomNotice = ObservableItemField<String>()
    val showBanner = ObservableItemField<Boolean>()
    val hasContent = ObservableItemField<Boolean>()
    val barrageOpen = MutableLiveData(false)
    val inputShowing = ObservableItemField<Boolean>()
    val freeGift = ObservableItemField<FreeGiftRES>()
    val countLimit = ObservableItemField<Int>().apply {
        updateValue(60)
    }

    init {
        // Gives freeGift a starting value before fetchFreeGift or fetchGiftInfo replaces it.
        freeGift.updateValue(FreeGiftRES(status = -2))
    }

    private fun resetCount() {
        count.updateValue(0)
    }

    private fun addCount(add: Int) {
        // A missing count counts as 0, so the first batch of 3 gives 3.
        count.updateValue((count.peekValue() ?: 0) + add)
    }

    private fun trimMsgList() {
        try {
            // New messages go to index 0, so the back half holds the oldest ones; at 101 messages,
            // removeRange(50, 101) keeps the newest 50.
            if (msgList.size > 100) {
                try {
                    msgList.removeRange(msgList.size / 2, msgList.size)
                } catch (arr: ArrayIndexOutOfBoundsException) {
                    arr.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun fetchFreeGift(success: (FreeGiftRES) -> Unit) {
        launchInViewModel(showLoading = false) {
            // The same response object goes to freeGift and to the callback.
            val data = getFreeGift(1).data
            freeGift.updateValue(data)
            success.invoke(data)
        }
    }

    fun quitPk(pkId: String, success: () -> Unit) {
        launchInViewModel(showLoading = false) {
            val params = JsonObject().apply {
                addProperty("pkId", pkId)
            }
            closePkRoom(params)
            success.invoke()

        }
    }

    fun fetchGiftInfo(success: (FreeGiftRES) -> Unit) {

        launchInViewModel(showLoading = false) {
            // Same flow as fetchFreeGift, but the data comes from saveFreeGift.
            val data = saveFreeGift(1).data
            freeGift.updateValue(data)
            success.invoke(data)
        }

    }

    /**
     * 禁麦/解禁成员麦
     */
    fun muteMember(chatRoomId: String, mute: Int, roomType: Int, success: () -> Unit) {
        launchInViewModel(showLoading = false) {
            val params = JsonObject().apply {
                addProperty("chatRoomId", chatRoomId)
                // The member is always the current user, so this call acts on the user's own mic.
                addProperty("memberId", UserPrefs.currentUserId)
                addProperty("mute", mute)
                addProperty("roomType", roomType)
            }
            muteMic(params)
            success.invoke()
        }
    }

    fun fetchBanners(
        anchorMemberId: Long,
        onSuccess:  (ArrayList<RoomBannerBean>) -> Unit,
        onFail: () -> Unit
    ) {
        // Exceptions from the request or from onSuccess are caught below and go to onFail, so
        // onError only sees throwables that are not Exception.
        launchInViewModel(showLoading = false, onError = {
            onFail.invoke()
        }) {
            try {
                val params = JsonObject().apply {
                    addProperty("bannerType", 1)
                    addProperty("showScene", 3)
                    addProperty("anchorMemberId", anchorMemberId)
                }
                val data = getRoomBannerList(params).data
                // showBanner is only ever set to true here; an empty list leaves it unchanged.
                if (data.size>0) {
                    showBanner.updateValue(true)
                }
                onSuccess(data)
            } catch (e: Exception) {
                onFail.invoke()
            }
        }

    }

    fun addMsg(msg: BaseMsg) {
        pendingMsgs.add(msg)
        // Only the first message after an idle period starts the loop; later ones just join the
        // queue.
        if (msgJob == null) {
            msgJob = viewModelScope.launch {
                // Messages that arrive during the 800 ms delay form the next batch, so five
                // messages within one delay reach the list in one addAll.
                while (pendingMsgs.isNotEmpty()) {
                    // A copy is taken before clearing, so the batch is not affected by later
                    // additions to the queue.
                    val batch = ArrayList(pendingMsgs)
                    pendingMsgs.clear()
                    // Each batch goes to the front newest first, so index 0 always holds the newest
                    // message.
                    msgList.addAll(index = 0, elements = batch.reversed())
                    // Only done in mode 0, where the list is being shown and the count is reset.
                    if (mode == 0) {
                        trimMsgList()
                    }
                    if (mode == 0) {
                        resetCount()
                        // Setting 1 each time still notifies LiveData observers, because setValue
                        // always dispatches.
                        updateTrigger.value = 1
                    } else {
                        // Counts the unread messages, e.g. count 2 plus a batch of 3 gives 5.
                        addCount(batch.size)
                    }
                    delay(800)
                }
                // Clearing the job lets the next addMsg start a new loop.
                msgJob = null
            }
        }
    }

    fun refreshHasContent() {
        launchInViewModel(showLoading = false, showErrorToast = false) {
            val result = getGiftBag(1)
            // hasContent is false only when there are no new gifts and the live tip is not due;
            // otherwise the tip time is recorded and hasContent shows whether the bag returned any
            // items.
            if (UserPrefs.getNewGiftCount() <= 0 && !UserFlagStore.isLiveTipDue()) {
                hasContent.updateValue(false)
            } else {
                UserFlagStore.recordBagFreeTipInLiveTime()
                hasContent.updateValue(result.data.isNotEmpty())
            }
        }
    }

    fun sendGift(
        userId: String,
        giftId: Int,
        amount: Int,
        scene: Int = 1,
        source: Int = 1,
        roomIdStr: String = "",
        interceptSendFlag: Int = 0,
        type: Int,
        chatRoomId: String = "",
        success: (GiftResultBean) -> Unit,
        error: () -> Unit,
        snatch: Int? = null,
        balanceError: (() -> Unit)? = null,
    ) {
        val params = JsonObject().apply {
            addProperty("receiveMemberId", userId)
            addProperty("giftId", giftId.toString())
            addProperty("amount", amount)
            addProperty("scene", scene)
            addProperty("source", source)
            // snatch is only sent when the caller passes one.
            snatch?.let {
                addProperty("snatch", it)
            }
            // A non-empty roomIdStr is sent under both the roomIdStr and chatRoomId keys.
            if (roomIdStr.isNotEmpty()) {
                addProperty("roomIdStr", roomIdStr)
                addProperty("chatRoomId", roomIdStr)
            }
        }
        launchInViewModel(showLoading = false, showErrorToast = false, onError = {
            if (this is ApiException && this.response.code == 10001) {
                balanceError?.invoke()
            } else {
                ToastHelper.showToast(message ?: "")
                error()
            }
        }) {
            val data = sendGift(params).data
            // The reward day is stored only for sends with interceptSendFlag 1 of a ROOM_LUCKY
            // gift.
            if (interceptSendFlag == 1) {
                if (type == GiftType.ROOM_LUCKY.value) {
                    //幸运爆棚礼物
                    UserFlagStore.setRewardDay(giftId)
                }
            }
            success.invoke(data)

            //本地飘屏
            val localRoomGift = ConfigCache.findGift(data.giftId, false)
            // Gifts missing from the local cache get no slide animation.
            if (localRoomGift == null) return@launchInViewModel
            if (localRoomGift.type == GiftType.ROOM_LUCKY.value) {
                //幸运爆棚礼物飘屏
                val giftPlay = localRoomGift.copy()
                giftPlay.sendUserName = UserPrefs.getUserInfo()?.userBaseInfo?.nick
                giftPlay.targetName = userId
                giftPlay.sendPortrait = UserPrefs.getUserInfo()?.userBaseInfo?.icon
                giftPlay.sendUserGender = UserPrefs.getUserInfo()?.userBaseInfo?.gender
                giftPlay.sendUserId = UserPrefs.getUserInfo()?.userBaseInfo?.memberId
                // Missing response values fall back to 1 gift, 0 lucky times and 0 reward.
                giftPlay.batchCount = data.comboGiftNum ?: 1//送出去的数量
                giftPlay.luckyNum = data.luckyTimes ?: 0
                giftPlay.luckyReward = data.luckyReward ?: 0
                giftPlay.interceptSendFlag = interceptSendFlag
                LiveDataBus.post("ADD_GIFT_LOCAL_SLIDE_ANIM_EVENT", giftPlay)
            }
        }

    }

    fun fetchInterceptGifts(success: (ArrayList<GiftInterceptVORES>) -> Unit) {
        try {
            //拦截礼物
            val array = ArrayList<GiftInterceptVORES>()
            ConfigCache.getGifts()?.let {
                // Takes the first 10 lucky gifts, shuffles them and keeps 5; with 12 lucky gifts,
                // only the first 10 can be picked.
                array.addAll(
                    it.filter { it.type == GiftType.ROOM_LUCKY.value }.take(10)
                        .shuffled(Random(System.currentTimeMillis())).take(5).map {
                            // The quantity comes from the third batch option, or 10 if there is
                            // none; giftAllGold is that quantity times gold, e.g. 10 × 20 = 200.
                            val amount = it.batch?.getOrNull(2)?.amount ?: 10
                            GiftInterceptVORES(
                                it.icon,
                                it.giftId,
                                it.name,
                                giftNum = amount,
                                giftAllGold = (amount * it.gold).toDouble(),
                                type = it.type
                            )
                        }
                )
            }
            // The callback gets the list before interceptGifts does; if an exception is thrown,
            // neither is updated.
            success.invoke(
                array
            )
            interceptGifts.setNewData(
                array
            )
        } catch (arr: Exception) {
            arr.printStackTrace()
        }
    }

    /**
     * 上麦
     */
    fun joinRoom(
        chatRoomId: String?,
        position: Int? = null,
        roomType: Int? = null,
        success: () -> Unit
    ) {
        val params = JsonObject().apply {
            addProperty("chatRoomId", chatRoomId)
            // position is sent only when given; roomType is added even when null.
            position?.let {
                addProperty("position", it)
            }
            addProperty("roomType", roomType)
        }
        launchInViewModel(showLoading = false) {
            val result = switchMicOn(params)
            success.invoke()
            // The server message is shown after the success callback has run.
            ToastHelper.showToast(result.message)
        }
    }

    fun recallMsg(chatRoomId: String?, position: Int, success: () -> Unit) {
        val params = JsonObject().apply {
            addProperty("chatRoomId", chatRoomId)
            // A position of 0 or less is left out of the request.
            if(position > 0){
                addProperty("position", position)
            }
        }
        launchInViewModel(showLoading = false) {
            val result = applyMic(params)
            success.invoke()
            ToastHelper.showToast(result.message)

        }
    }

    fun syncCount() {
        // Lowers count to mode when count is at least mode: with mode 5, count 8 becomes 5 and
        // count 3 stays. With mode 0, any count of 0 or more becomes 0.
        if (mode <= (count.peekValue() ?: 0)) {
            count.updateValue(mode)
        }
    }
}
