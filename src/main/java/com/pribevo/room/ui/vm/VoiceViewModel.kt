/*
 * Holds the observable state of a nine-seat mic room: seat info, charm values and host flags, each
 * indexed 0 to 8, with seat 0 handled specially. updateSeats pushes a fresh seat list into the
 * seat fields and reports the caller's own seat through a callback. It then calls collectCharms,
 * so that refreshCharms can move each charm onto the seat its member now occupies. applyStatusCode
 * separately decodes a dash-separated string into the host flags. The seat actions build a JSON
 * body of chatRoomId, position and roomType and run a request inside launchInViewModel, then
 * invoke the caller's callback and show the returned message. setRoomType should come before
 * updateSeats, since room type changes how seat 0 and the speaking flag are handled.
 */
package com.pribevo.room.ui.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.JsonObject
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.room.MicSeatInfo
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.room.ui.manager.AnchorRoomManager
import java.math.BigDecimal

class VoiceViewModel : BaseViewModel() {

    /**
     * Holds the value of UserPrefs.getCurrentUserId(), read once at construction. updateSeats
     * compares its string form with each seat's memberId to find the caller's own seat, so a later
     * change of that value is not seen by this instance.
     */
    private var startTime = UserPrefs.getCurrentUserId()
    /**
     * Seat slots by position 0 to 8, written by updateSeats. Only slots whose position appears in
     * the incoming list are replaced, so a seat missing from the list keeps its previous value.
     */
    private val seat0 = ObservableItemField<MicSeatInfo>()
    private val seat1 = ObservableItemField<MicSeatInfo>()
    private val seat2 = ObservableItemField<MicSeatInfo>()
    private val seat3 = ObservableItemField<MicSeatInfo>()
    private val seat4 = ObservableItemField<MicSeatInfo>()
    private val seat5 = ObservableItemField<MicSeatInfo>()
    private val seat6 = ObservableItemField<MicSeatInfo>()
    private val seat7 = ObservableItemField<MicSeatInfo>()
    private val seat8 = ObservableItemField<MicSeatInfo>()
    fun getSeat0() = seat0
    fun getSeat1() = seat1
    fun getSeat2() = seat2
    fun getSeat3() = seat3
    fun getSeat4() = seat4
    fun getSeat5() = seat5
    fun getSeat6() = seat6
    fun getSeat7() = seat7
    fun getSeat8() = seat8
    /**
     * Charm per seat slot, or null when no charm is placed there. refreshCharms clears all nine
     * slots and then refills them.
     */
    val charmSlot0 = ObservableItemField<MicUserCharm?>()
    val charmSlot1 = ObservableItemField<MicUserCharm?>()
    val charmSlot2 = ObservableItemField<MicUserCharm?>()
    val charmSlot3 = ObservableItemField<MicUserCharm?>()
    val charmSlot4 = ObservableItemField<MicUserCharm?>()
    val charmSlot5 = ObservableItemField<MicUserCharm?>()
    val charmSlot6 = ObservableItemField<MicUserCharm?>()
    val charmSlot7 = ObservableItemField<MicUserCharm?>()
    val charmSlot8 = ObservableItemField<MicUserCharm?>()
    /**
     * Host flag per seat. applyStatusCode sets these from its code, and updateSeats forces a flag
     * to false when its seat is empty, without touching statusCode.
     */
    val micHostFlag0 = MutableLiveData<Boolean>()
    val micHostFlag1 = MutableLiveData<Boolean>()
    val micHostFlag2 = MutableLiveData<Boolean>()
    val micHostFlag3 = MutableLiveData<Boolean>()
    val micHostFlag4 = MutableLiveData<Boolean>()
    val micHostFlag5 = MutableLiveData<Boolean>()
    val micHostFlag6 = MutableLiveData<Boolean>()
    val micHostFlag7 = MutableLiveData<Boolean>()
    val micHostFlag8 = MutableLiveData<Boolean>()
    /**
     * Last code accepted by applyStatusCode, used only to skip a repeated code. A null code is
     * stored as this default.
     */
    private var statusCode = "0-0-0-0-0-0-0-0-0"
    val tipsVisible = MutableLiveData<Boolean>(true)
    /**
     * Set by updateSeats. It is true only in a VOICE room where a member on seats 1 to 8 has
     * micHost set.
     */
    private val speakForbidden = MutableLiveData<Boolean>(false)
    /**
     * Stays VOICE until setRoomType is called. It decides seat 0 handling and the value of
     * speakForbidden in updateSeats.
     */
    private var roomType: Int = RoomType.VOICE.value

    init {
        // Replaces the true default at construction, so tips show only when the SDK version code
        // is above 26.
        tipsVisible.value = DeviceUtils.getSDKVersionCode() > 26
    }



    /**
     * Returns the position field of the first of seats 1 to 8 whose member id equals memberId, or
     * null if none matches. Seat 0 is never searched. A null memberId matches the first such seat
     * that has no member or a null member id.
     */
    private fun findSeatPosition(memberId: String?): Int? {
        return when (memberId) {
            seat1.peekValue()?.member?.memberId -> seat1.peekValue()?.position
            seat2.peekValue()?.member?.memberId -> seat2.peekValue()?.position
            seat3.peekValue()?.member?.memberId -> seat3.peekValue()?.position
            seat4.peekValue()?.member?.memberId -> seat4.peekValue()?.position
            seat5.peekValue()?.member?.memberId -> seat5.peekValue()?.position
            seat6.peekValue()?.member?.memberId -> seat6.peekValue()?.position
            seat7.peekValue()?.member?.memberId -> seat7.peekValue()?.position
            seat8.peekValue()?.member?.memberId -> seat8.peekValue()?.position
            else -> null
        }
    }

    /**
     * Snapshots the non-null charm slots into a new MicUserCharms before refreshCharms clears
     * them. Building the list first is what lets the existing charms survive the clear and be
     * placed again against the current seats.
     */
    private fun collectCharms() {
        MicUserCharms().apply {
            charmSlot0.peekValue()?.let(this::add)
            charmSlot1.peekValue()?.let(this::add)
            charmSlot2.peekValue()?.let(this::add)
            charmSlot3.peekValue()?.let(this::add)
            charmSlot4.peekValue()?.let(this::add)
            charmSlot5.peekValue()?.let(this::add)
            charmSlot6.peekValue()?.let(this::add)
            charmSlot7.peekValue()?.let(this::add)
            charmSlot8.peekValue()?.let(this::add)
            refreshCharms(this)
        }
    }

    /**
     * Writes the charm into the slot that matches position. A null position, or one outside 0 to
     * 8, drops the charm. A charm landing on a slot that is already filled replaces what is there.
     */
    private fun dispatchCharm(charm: MicUserCharm, position: Int?) {
        when (position) {
            0 -> charmSlot0.updateValue(charm)
            1 -> charmSlot1.updateValue(charm)
            2 -> charmSlot2.updateValue(charm)
            3 -> charmSlot3.updateValue(charm)
            4 -> charmSlot4.updateValue(charm)
            5 -> charmSlot5.updateValue(charm)
            6 -> charmSlot6.updateValue(charm)
            7 -> charmSlot7.updateValue(charm)
            8 -> charmSlot8.updateValue(charm)
        }
    }

    /**
     * Sends applyMic using the roomType argument, not the stored roomType field. success and the
     * toast run once applyMic returns, without checking its result.
     */
    fun upSeat(chatRoomId: String?, roomType: Int, position: Int, success: () -> Unit) {
        val build = JsonObject().apply {
            addProperty("chatRoomId", chatRoomId)
            addProperty("position", position.toInt())
            addProperty("roomType", roomType)
        }
        launchInViewModel {
            applyMic(build).run {
                success.invoke()
                ToastHelper.showToast(message)
            }
        }
    }
    /**
     * Uses the same body as upSeat but sends changeMic. Unlike the other seat actions, success and
     * the toast run only when the returned data is true.
     */
    fun downSeat(chatRoomId: String?,  roomType: Int, position: Int, success: () -> Unit) {
        val build = JsonObject().apply {
            addProperty("chatRoomId", chatRoomId)
            addProperty("position", position.toInt())
            addProperty("roomType", roomType)
        }
        launchInViewModel {
            changeMic(build).run {
                if (data){
                    success.invoke()
                    ToastHelper.showToast(message)
                }
            }
        }
    }

    /**
     * Same body and flow as upSeat, sent through lockMic.
     */
    fun lockSeat(chatRoomId: String?, roomType: Int, position: Int, success: () -> Unit) {
        val build = JsonObject().apply {
            addProperty("chatRoomId", chatRoomId)
            addProperty("position", position.toInt())
            addProperty("roomType", roomType)
        }
        launchInViewModel {
            lockMic(build).run {
                success.invoke()
                ToastHelper.showToast(message)
            }
        }
    }

    /**
     * Same body and flow as upSeat, sent through unlockMic.
     */
    fun unlockSeat(chatRoomId: String?, roomType: Int, position: Int, success: () -> Unit) {
        val build = JsonObject().apply {
            addProperty("chatRoomId", chatRoomId)
            addProperty("position", position.toInt())
            addProperty("roomType", roomType)
        }
        launchInViewModel {
            unlockMic(build).run {
                success.invoke()
                ToastHelper.showToast(message)
            }
        }
    }

    /**
     * Rebuilds every charm slot from micUserCharms. All slots are cleared first, so a null
     * argument leaves all nine empty.
     */
    fun refreshCharms(
        micUserCharms: MicUserCharms?,
    ) {
        charmSlot0.updateValue(null)
        charmSlot1.updateValue(null)
        charmSlot2.updateValue(null)
        charmSlot3.updateValue(null)
        charmSlot4.updateValue(null)
        charmSlot5.updateValue(null)
        charmSlot6.updateValue(null)
        charmSlot7.updateValue(null)
        charmSlot8.updateValue(null)
        // A charm stays on its recorded position if the same member still sits there, and
        // otherwise follows the member. Example: a charm with position 3 for member A, when seat3
        // holds B and A sits on seat5, fails the seat3 check, so findSeatPosition returns 5 and
        // the charm lands in charmSlot5. Items with positions outside 0 to 8 are skipped.
        micUserCharms?.forEach { item: MicUserCharm ->
            when (item.position) {
                0 -> if ((seat0.peekValue()?.member?.memberId) == item.memberId) {
                    charmSlot0.updateValue(item)
                } else {
                    dispatchCharm(item, findSeatPosition(item.memberId))
                }

                1 -> if ((seat1.peekValue()?.member?.memberId) == item.memberId) {
                    charmSlot1.updateValue(item)
                } else {
                    dispatchCharm(item, findSeatPosition(item.memberId))
                }

                2 -> if ((seat2.peekValue()?.member?.memberId) == item.memberId) {
                    charmSlot2.updateValue(item)
                } else {
                    dispatchCharm(item, findSeatPosition(item.memberId))
                }

                3 -> if ((seat3.peekValue()?.member?.memberId) == item.memberId) {
                    charmSlot3.updateValue(item)
                } else {
                    dispatchCharm(item, findSeatPosition(item.memberId))
                }

                4 -> if ((seat4.peekValue()?.member?.memberId) == item.memberId) {
                    charmSlot4.updateValue(item)
                } else {
                    dispatchCharm(item, findSeatPosition(item.memberId))
                }

                5 -> if ((seat5.peekValue()?.member?.memberId) == item.memberId) {
                    charmSlot5.updateValue(item)
                } else {
                    dispatchCharm(item, findSeatPosition(item.memberId))
                }

                6 -> if ((seat6.peekValue()?.member?.memberId) == item.memberId) {
                    charmSlot6.updateValue(item)
                } else {
                    dispatchCharm(item, findSeatPosition(item.memberId))
                }

                7 -> if ((seat7.peekValue()?.member?.memberId) == item.memberId) {
                    charmSlot7.updateValue(item)
                } else {
                    dispatchCharm(item, findSeatPosition(item.memberId))
                }

                8 -> if ((seat8.peekValue()?.member?.memberId) == item.memberId) {
                    charmSlot8.updateValue(item)
                } else {
                    dispatchCharm(item, findSeatPosition(item.memberId))
                }
            }
        }
    }
    /**
     * Part N of the code equal to "1" sets micHostFlagN true. An unchanged code is ignored, so
     * resending it does not restore flags that updateSeats cleared. Example: "0-1-0-0-0-0-0-0-0"
     * sets only micHostFlag1. Fewer than nine parts clears every flag, and parts past the ninth
     * are ignored. A null code resets statusCode but leaves the flags as they were.
     */
    fun applyStatusCode(code: String?) {
        if (code != statusCode) {
            statusCode = code ?: "0-0-0-0-0-0-0-0-0"
            if (code != null) {
                code.split("-").takeIf { it.size > 8 }?.let {
                    micHostFlag1.value = "1" == it[1]
                    micHostFlag2.value = "1" == it[2]
                    micHostFlag3.value = "1" == it[3]
                    micHostFlag4.value = "1" == it[4]
                    micHostFlag5.value = "1" == it[5]
                    micHostFlag6.value = "1" == it[6]
                    micHostFlag7.value = "1" == it[7]
                    micHostFlag8.value = "1" == it[8]
                    micHostFlag0.value = "1" == it[0] // 主持人麦位
                } ?: run {
                    micHostFlag1.value = false
                    micHostFlag2.value = false
                    micHostFlag3.value = false
                    micHostFlag4.value = false
                    micHostFlag5.value = false
                    micHostFlag6.value = false
                    micHostFlag7.value = false
                    micHostFlag8.value = false
                    micHostFlag0.value = false
                }
            }
        }
    }
    /**
     * Stores the list on AnchorRoomManager, writes each seat field by its position, and notes
     * whether any counted seat has a micHost member. A null list updates no seat.
     */
    fun updateSeats(seats: ArrayList<MicSeatInfo>?, handleMicOff: (MicSeatInfo?) -> Unit) {
        AnchorRoomManager.instance.micSeats = seats
        var isMicHost = false
        var myMicSet: Boolean
        var mySeat: MicSeatInfo? = null
        seats?.forEach { seat ->
            when (seat.position) {
                // In a VOICE room seat 0 is only stored. Its empty state does not clear
                // micHostFlag0, and its micHost does not count toward speakForbidden.
                0 -> if (roomType == RoomType.VOICE.value) {
                    seat0.updateValue(seat)
                } else {
                    seat0.updateValue(seat)
                    if (seat.member == null) micHostFlag0.value = false
                    // 主持人麦位
                    if (seat.member?.micHost == true) isMicHost = true
                }
                1 -> {
                    seat1.updateValue(seat)
                    if (seat.member == null) micHostFlag1.value = false
                    if (seat.member?.micHost == true) isMicHost = true
                }

                2 -> {
                    seat2.updateValue(seat)
                    if (seat.member == null) micHostFlag2.value = false
                    if (seat.member?.micHost == true) isMicHost = true
                }

                3 -> {
                    seat3.updateValue(seat)
                    if (seat.member == null) micHostFlag3.value = false
                    if (seat.member?.micHost == true) isMicHost = true
                }

                4 -> {
                    seat4.updateValue(seat)
                    if (seat.member == null) micHostFlag4.value = false
                    if (seat.member?.micHost == true) isMicHost = true
                }

                5 -> {
                    seat5.updateValue(seat)
                    if (seat.member == null) micHostFlag5.value = false
                    if (seat.member?.micHost == true) isMicHost = true
                }

                6 -> {
                    seat6.updateValue(seat)
                    if (seat.member == null) micHostFlag6.value = false
                    if (seat.member?.micHost == true) isMicHost = true
                }

                7 -> {
                    seat7.updateValue(seat)
                    if (seat.member == null) micHostFlag7.value = false
                    if (seat.member?.micHost == true) isMicHost = true

                }

                8 -> {
                    seat8.updateValue(seat)
                    if (seat.member == null) micHostFlag8.value = false
                    if (seat.member?.micHost == true) isMicHost = true

                }
            }
           // Seat 0 cannot be the caller's seat. If the id matches several seats, the last one in
           // the list wins.
           myMicSet = (startTime.toString() == seat.member?.memberId) && (seat.position !=
                    0 )
            if (myMicSet) mySeat = seat
        }
        // Receives null when the caller holds none of seats 1 to 8, or when seats is null.
        handleMicOff(mySeat)
        // Runs after every seat field is written, because charm placement compares against the
        // seats just stored.
        collectCharms()
        // Outside a VOICE room this is always false.
        speakForbidden.value = isMicHost && roomType == RoomType.VOICE.value
    }

    /**
     * Counts of 10000 or more are divided by 10000, kept to two decimals rounded toward zero, and
     * given the suffix "w". For example, 123456 gives "12.34w" and 10000 gives "1.00w". Smaller
     * counts, negatives included, print unchanged.
     */
    fun formatCount(count: Int): String {
        return if (count >= 10000) {
            "${BigDecimal(count).divide(BigDecimal(10000),2,BigDecimal.ROUND_DOWN)}w"
        } else "$count"
    }
    /**
     * Same flow as upSeat, through switchMicOn. The parameter order puts pos before roomType,
     * unlike the other seat actions.
     */
    fun inviteToSeat(chatRoomId: String?, pos: Int, roomType: Int, success: () -> Unit) {
        val build = JsonObject().apply {
            addProperty("chatRoomId", chatRoomId)
            addProperty("position", pos)
            addProperty("roomType", roomType)
        }
        launchInViewModel {
            switchMicOn(build).run {
                success.invoke()
                ToastHelper.showToast(message)
            }
        }
    }

    /**
     * isVoiceModeUnmuted sees the new type at once, but seat 0 handling and speakForbidden change
     * only on the next updateSeats.
     */
    fun setRoomType(it: Int) {
        roomType = it
    }

    /**
     * True only in a VOICE room while speakForbidden is not true. A null value counts as allowed.
     */
    fun isVoiceModeUnmuted(): Boolean {
        return roomType == RoomType.VOICE.value && speakForbidden.value != true
    }
}
