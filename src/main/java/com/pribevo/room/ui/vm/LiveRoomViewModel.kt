/*
 * Holds the LiveData state for a live room screen: layout, mic seat, counters, PK state, music and
 * volume, plus a few plain flags. `title` starts as `the_greatest` and is then chosen again from
 * the stored video level. `pkPoints` returns the same object as `likeCount`, so PK and like
 * updates share one LiveData. `micRequest` and `micInvite` are only reachable through accessor
 * functions that return the mutable objects themselves. `resetCounts` restores only some counters.
 */
package com.pribevo.room.ui.vm

import androidx.lifecycle.MutableLiveData
import com.pribevo.common.service.model.room.MicSeatInfo
import com.pribevo.common.service.model.room.voicechat.MusicRES
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.room.R
import com.pribevo.room.data.PkInfoItem

class LiveRoomViewModel : BaseViewModel() {

    val layoutType = MutableLiveData(1)
    val micSeat = MutableLiveData<MicSeatInfo>()
    val muteEnabled = MutableLiveData<Boolean>()
    val recording = MutableLiveData(false)
    val title = MutableLiveData(TextFormatter.getStringRes(R.string.the_greatest))

    val liveStarted = MutableLiveData(false)

    val giftCount = MutableLiveData(0)
    val likeCount = MutableLiveData(0)
    val onlineCount = MutableLiveData(0)
    val pkInfo = MutableLiveData<PkInfoItem>()
    val micEnabled = MutableLiveData(false)
    val location = MutableLiveData("Unknown")
    val volume = MutableLiveData(80)
    val musicList = MutableLiveData<ArrayList<MusicRES>>()
    val currentMusic = MutableLiveData<MusicRES>()
    val songPlaying = MutableLiveData(false)
    val guestsAllowed = MutableLiveData(false)
    val isFullScreen = MutableLiveData(false)
    val pkState = MutableLiveData<Int>()
    /** The PK stage, which the PK screen keeps in likeCount. */
    val pkPoints get() = likeCount
    val micState = MutableLiveData<Int>()
    // PK can be started in this room (bottom-bar red dot for PK invites)
    val pkAvailable = MutableLiveData(false)

    val seatCount = MutableLiveData(0)
    var roomId = 0L
    private var firstLoad = true

    init {
        // Level 4 keeps `the_greatest`; any other value, for example 3, gives `the_first`.
        val level = UserPrefs.getVideoLevel()
        title.setValue(
            if (level == 4) TextFormatter.getStringRes(R.string.the_greatest)
            else TextFormatter.getStringRes(R.string.the_first)
        )
    }

    fun isFirstLoad(): Boolean = firstLoad

    private val micRequest = MutableLiveData(false)
    private val micInvite = MutableLiveData(false)
    /**
     * A plain var rather than LiveData, so changes made through `setExiting` reach no observers.
     */
    private var exiting = false

    /**
     * Callers get the backing LiveData directly and can set or observe it.
     */
    fun hasMicRequest(): MutableLiveData<Boolean> = micRequest

    fun micInvitePending(): MutableLiveData<Boolean> = micInvite

    fun isExiting(): Boolean = exiting

    fun setExiting(value: Boolean) {
        exiting = value
    }

    /**
     * `onlineCount`, `pkInfo`, mic and music state keep their current values here.
     */
    fun resetCounts() {
        liveStarted.setValue(false)
        giftCount.setValue(0)
        likeCount.setValue(0)
    }
}
