/*
 * Holds the display state of a PK match panel as LiveData fields that a view observes, alongside a
 * few plain fields that only callers set. Callers push data in through setters such as
 * setTopGuests and applyAddition, which spread it across the matching LiveData fields. Network
 * calls run through launchInViewModel, then either write their result back into followStatus or
 * invoke a caller's callback. reset clears a large subset of the state but not all of it, and
 * formatDuration turns a second count into a display string.
 */
package com.pribevo.room.ui.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.pribevo.common.service.buildMemberRequest
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.room.R
import com.pribevo.room.data.PKTopGuestMember
import com.pribevo.room.data.PkAddition
import com.pribevo.room.data.PkInfoItem
import com.pribevo.room.data.PkPointItem
import com.pribevo.room.data.PkStage
import com.pribevo.room.data.PkThirdPointItem

class PKViewModel : BaseViewModel() {
    /**
     * Starts from the R.string.prepare resource, while reset later writes a literal string
     * instead.
     */
    val statusText = MutableLiveData(TextFormatter.getStringRes(R.string.prepare))
    
    val stage = MutableLiveData<PkStage?>()
    val followStatus = MutableLiveData<Int?>()
    val countdownText = MutableLiveData<String?>()
    val subtitleText = MutableLiveData<String?>()
    val tipText = MutableLiveData<String?>()
    val messageText = MutableLiveData<String?>()

    val pkActive = MutableLiveData(false)
    val infoA = MutableLiveData<PkInfoItem?>()
    val memberInfo = MutableLiveData<PkInfoItem?>()
    val pointA = MutableLiveData<PkPointItem?>()
    val pointB = MutableLiveData<PkPointItem?>()
    val thirdPointA = MutableLiveData<PkThirdPointItem?>()
    val thirdPointB = MutableLiveData<PkThirdPointItem?>()
    
    val leftGuest1 = MutableLiveData<PKTopGuestMember?>()
    val leftGuest2 = MutableLiveData<PKTopGuestMember?>()
    val leftGuest3 = MutableLiveData<PKTopGuestMember?>()
    val rightGuest1 = MutableLiveData<PKTopGuestMember?>()
    val rightGuest2 = MutableLiveData<PKTopGuestMember?>()
    val rightGuest3 = MutableLiveData<PKTopGuestMember?>()

    val leftBonusFlag = MutableLiveData(0)
    val rightBonusFlag = MutableLiveData(0)
    val leftTeamCount = MutableLiveData(0)
    val rightTeamCount = MutableLiveData(0)
    val buffer = MutableLiveData<String?>()
    val hintText = MutableLiveData<String?>()
    val round = MutableLiveData(0)
    val pkCountdown = MutableLiveData(0)
    val stageCountdown = MutableLiveData(0)
    val leftTip = MutableLiveData<String?>()
    val rightTip = MutableLiveData<String?>()
    val leftCrownIcon = MutableLiveData<String?>()
    val rightCrownIcon = MutableLiveData<String?>()
    val leftIcon = MutableLiveData<String?>()
    val rightIcon = MutableLiveData<String?>()
    val firstBloodIcon = MutableLiveData<String?>()
    val propBoxVisible = MutableLiveData(false)
    val propCount = MutableLiveData(0)
    val sideResult = MutableLiveData(0)
    val winnerSide = MutableLiveData(0)

    private var pkId: String? = ""
    private var selectedName: String? = ""
    /**
     * These lists are kept only so that reset can drop them; the guest LiveData slots hold the
     * values actually shown.
     */
    private var leftTopGuests: List<PKTopGuestMember>? = null
    private var rightTopGuests: List<PKTopGuestMember>? = null

    /**
     * This is a plain Long, not LiveData, so changing it notifies no observer, and reset leaves it
     * untouched.
     */
    private var matchEndTime = 0L
    private val matchState = MutableLiveData(0)
    private val panelVisible = MutableLiveData(false)

    fun pkMatchEndTime(): Long = matchEndTime

    fun setPkMatchEndTime(time: Long) {
        matchEndTime = time
    }

    /**
     * Returns the private mutable instance itself, so callers can both observe and write the match
     * state.
     */
    fun pkMatchState(): MutableLiveData<Int> = matchState

    fun bottomPanelVisible(): MutableLiveData<Boolean> = panelVisible

    fun setPkId(id: String?) {
        pkId = id
    }

    fun setSelectedName(name: String?) {
        selectedName = name
    }

    /**
     * Only the first three entries of each list fill the slots, and anything past index 2 is
     * ignored.
     */
    fun setTopGuests(left: List<PKTopGuestMember>?, right: List<PKTopGuestMember>?) {
        leftTopGuests = left
        rightTopGuests = right
        
        // A non-null list never clears slots it does not reach. For example, a one-item list sets
        // only leftGuest1, leaves leftGuest2 and leftGuest3 holding their old values, and an empty
        // list changes nothing.
        if (left != null) {
            for (i in left.indices) {
                when (i) {
                    0 -> leftGuest1.value = left[i]
                    1 -> leftGuest2.value = left[i]
                    2 -> leftGuest3.value = left[i]
                }
            }
        } else {
            leftGuest1.value = null
            leftGuest2.value = null
            leftGuest3.value = null
        }

        // The right side follows the same rules: null clears all three slots, and a short list
        // leaves the later slots unchanged.
        if (right != null) {
            for (i in right.indices) {
                when (i) {
                    0 -> rightGuest1.value = right[i]
                    1 -> rightGuest2.value = right[i]
                    2 -> rightGuest3.value = right[i]
                }
            }
        } else {
            rightGuest1.value = null
            rightGuest2.value = null
            rightGuest3.value = null
        }
    }

    fun loadFollowStatus(id: String?, success: () -> Unit = {}) {
        // A null id returns without any request, so success is not invoked in that case.
        if (id == null) return
        launchInViewModel {
            val params = buildMemberRequest(id, UserInfo.USER_RELATION_INFO)
            val info = getMemberInfo(params).data
            // The safe call can post null when the response carries no relation info; success runs
            // only after this assignment.
            followStatus.value = info.userRelationInfo?.followType
            success()
        }
    }

    fun followUser() {
        val params = JsonObject().apply {
            // The target comes from the current memberInfo, and followType is always sent as 1
            // here.
            addProperty("targetId", memberInfo.value?.memberId)
            addProperty("followType", 1)
        }
        launchInViewModel {
            followStatus.value = updateFollow(params).data.followStatus
        }
    }
    
    fun checkPkFinished(success: () -> Unit) {
        launchInViewModel {
            // Falls back to an empty id when infoA is unset, and success runs only when the
            // response data is true.
            val infoId = infoA.value?.pkId ?: ""
            val resData = releaseMemberProp(infoId).data
            if (resData) {
                success()
            }
        }
    }

    /**
     * Widening to Long before multiplying keeps large second counts from overflowing Int
     * arithmetic.
     */
    private fun toMillis(seconds: Int): Long = seconds.toLong() * 1000

    /** Formats seconds as "Ns" below a minute, "mm:ss" below an hour, else "hh:mm:ss". */
    fun formatDuration(seconds: Int): String {
        val millis = toMillis(seconds)
        return when {
            // Short durations and negative input land here. For example, 45 gives 45000 ms and
            // "45s", while -5 gives "-5s".
            millis < 60_000 -> "${(millis % 60_000) / 1000}s"
            // For example, 125 s is 125000 ms, which gives minutes 2 and secs 5, shown as "02:05".
            millis in 60_000..<3_600_000 -> {
                val minutes = millis / 60_000
                val secs = (millis % 60_000) / 1000
                "${padTwoDigits(minutes)}:${padTwoDigits(secs)}"
            }
            else -> {
                // For example, 3725 s gives hours 1, minutes 2 and secs 5, shown as "01:02:05".
                // Hours of 100 or more print all of their digits.
                val hours = millis / 3_600_000
                val minutes = (millis % 3_600_000) / 60_000
                val secs = (millis % 60_000) / 1000
                "${padTwoDigits(hours)}:${padTwoDigits(minutes)}:${padTwoDigits(secs)}"
            }
        }
    }

    /**
     * Zero or negative values become "00", and values 1 to 9 gain a leading zero.
     */
    private fun padTwoDigits(value: Long): String {
        return if (value > 0) {
            if (value < 10) "0$value" else "$value"
        } else {
            "00"
        }
    }

    /**
     * True when both scores are missing, zero or negative, so a single positive score on either
     * side makes it false.
     */
    fun isScoreEmpty(): Boolean = (pointA.value?.score ?: 0L) <= 0L && (pointB.value?.score ?: 0L) <= 0L

    /**
     * This leaves followStatus, the countdowns, tips, icons, prop fields, sideResult, winnerSide,
     * matchState, panelVisible, matchEndTime, pkId and selectedName unchanged.
     */
    fun reset() {
        statusText.value = "准备"
        stage.value = null
        tipText.value = null
        messageText.value = null
        pkActive.value = false
        infoA.value = null
        memberInfo.value = null
        pointA.value = null
        pointB.value = null
        thirdPointA.value = null
        thirdPointB.value = null
        leftGuest1.value = null
        leftGuest2.value = null
        leftGuest3.value = null
        rightGuest1.value = null
        rightGuest2.value = null
        rightGuest3.value = null
        subtitleText.value = null
        countdownText.value = null
        leftBonusFlag.value = 0
        rightBonusFlag.value = 0
        leftTeamCount.value = 0
        rightTeamCount.value = 0
        buffer.value = null
        hintText.value = null
        leftTopGuests = null
        rightTopGuests = null
        round.value = 0
    }
    
    /** Type 2 additions put the bonus flag on the chosen side only. */
    fun applyAddition(addition: PkAddition?, left: Boolean = true) {
        // A null addition clears the buffer and both bonus flags together.
        if (addition == null) {
            buffer.value = null
            leftBonusFlag.value = 0
            rightBonusFlag.value = 0
            return
        }
        buffer.value = addition.buffer
        // Other types update only the buffer and keep both flags as they were.
        if (addition.type == 2) {
            if (left) {
                leftBonusFlag.value = 3
                rightBonusFlag.value = 0
            } else {
                leftBonusFlag.value = 0
                rightBonusFlag.value = 3
            }
        }
    }
}
