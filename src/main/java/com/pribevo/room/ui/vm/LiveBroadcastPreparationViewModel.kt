/*
 * Collects what a host sets before opening a live room and sends the open-room request. The init
 * block fills `agreed`, the agreement span, the stored user and cover picture, and the city
 * placeholder. `startLiveStream` reads `selectedGame`, `roomPic` and `city` at call time to build
 * the request, then passes the response to the caller. `loadGameList` and `loadLiveTitles` fill
 * `gameItems` and `liveTitleList` from the server in view-model coroutines. `liveTitleList` stays
 * null until the titles request finishes.
 */
package com.pribevo.room.ui.vm

import android.text.SpannableStringBuilder
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.room.GameInfoRES
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.room.R

class LiveBroadcastPreparationViewModel : BaseViewModel() {

    val userInfo = ObservableField<UserInfo>()
    val agreed = ObservableField<Boolean>()
    val agreementText = ObservableField<SpannableStringBuilder>()
    // Holds the placeholder text until a real city is known; the placeholder is never sent as roomCity
    private val city = ObservableField<String>()
    val gameItems = ObservableAdapterList<GameItemViewModel>()
    val selectedGame = ObservableField<GameInfoRES>()
    val canSubmit = ObservableItemField<Boolean>().apply { updateValue(false) }
    var liveTitleList: ArrayList<String>? = null
    val roomPic = ObservableField<String>()

    init {
        agreed.set(true)
        // SpanUtils styles the most recently appended piece, so only the second string, the first
        // agreement string formatted with an empty argument, is coloured pink.
        val span = SpanUtils()
            .append(TextFormatter.getStringRes(R.string.room_agree_tip))
            .append(String.format(TextFormatter.getStringRes(R.string.room_anchor_agreement1), ""))
            .setForegroundColor(ColorUtils.getColor(R.color.public_pink_text))
            .create()
        agreementText.set(span)
        // With no stored user, `userInfo` and `roomPic` stay null, and `roomPic` is then sent as
        // null.
        UserPrefs.getUserInfo()?.let { info ->
            userInfo.set(info)
            roomPic.set(info.userBaseInfo?.icon)
        }
        city.set("获取位置")
    }

    fun startLiveStream(
        title: String?,
        resultCallback: (OpenLiveStreamRES) -> Unit,
        `finally`: () -> Unit
    ) {
        val paramMap = JsonObject().apply {
            // If no game has been chosen, Gson writes `gameId` as a JSON null rather than leaving
            // the key out.
            addProperty("gameId", selectedGame.get()?.gameId)
            addProperty("roomType", 1)
            addProperty("roomTitle", title)
            addProperty("roomPic", roomPic.get())
            if (city.get() != "获取位置") {
                addProperty("roomCity", city.get())
            }
        }
        // `resultCallback` runs only after `openRoom` returns inside the coroutine, and the
        // `finally` hook is handed to `launchInViewModel` as `onFinally`.
        launchInViewModel(onFinally = `finally`) {
            val res = openRoom(paramMap)
            resultCallback(res.data)
        }
    }

    fun loadGameList(success: () -> Unit) {
        launchInViewModel {
            // Kotlin's nullable `toString` turns a missing member id into the text "null", and
            // that text is sent as the id.
            val memberId = userInfo.get()?.userBaseInfo?.memberId.toString()
            val res = getGameList(memberId)
            // An empty response leaves the earlier `gameItems` in place, but `success` still runs.
            // Example: three games with `showStatus` 1, 0 and 1 give two items.
            if (res.data.isNotEmpty()) {
                val items = res.data
                    .filter { it.showStatus == 1 }
                    .map { GameItemViewModel(it) }
                gameItems.setNewData(items)
            }
            success()
        }
    }

    fun loadLiveTitles() {
        launchInViewModel {
            val params = JsonObject().apply {
                add("config_type", JsonArray().apply { add("live_title_config") })
            }
            val res = getLiveConfig(params)
            // Replaces the whole list; a response without titles sets it back to null.
            liveTitleList = res.data.liveTitleList
        }
    }
}
