/*
 * Drives a watch-history screen. loadWatchRecords flattens the room-join history into date header
 * sections, each followed by one entry per room visited. When the history is empty, the screen
 * falls back to loadAnchors, which shows at most nine searched members. The title bar is a
 * PartialHeaderViewModel that is swapped between a plain title and one with a second label. init
 * clears the history on the server before loading anchors, and enterRoom posts the enter-room
 * response on LiveDataBus before opening the room.
 */
package com.pribevo.room.ui.vm

import com.blankj.utilcode.util.TimeUtils
import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.common.SearchRES
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.room.WatchListRES
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.room.R
import com.pribevo.room.ui.view.adapter.WatchListSection
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel

class WatchListViewModel : BaseViewModel() {
    private val items = ObservableAdapterList<WatchListSection>()
    private val anchorList = ObservableAdapterList<SearchRES>()
    private val titleField = ObservableItemField<PartialHeaderViewModel>()

    /**
     * The header holds only the plain title until loadWatchRecords finds records.
     */
    init {
        val value = PartialHeaderViewModel(BaseApplication.instance.getString(R.string.public_room_watch_list))
        titleField.updateValue(value)
    }

    // Clears the watch history on the server, then shows the recommended anchors instead
    fun init() {
        RequestLauncher.launchInViewModel(this) {
            it.cleanJoinRoomRecord()
            // This runs in the same coroutine after cleanJoinRoomRecord returns, so anchors load
            // only once the clear call has completed.
            loadAnchors()
        }
    }

    fun enterRoom(memberId: Long?, roomType: Int, roomId: String?, icon: String?, nick: String?) {
        // A missing member or room id ends the call silently, and no request is made.
        if (memberId == null || roomId == null) {
            return
        }
        val params = JsonObject()
        params.addProperty("roomId", roomId)
        params.addProperty("roomType", roomType)
        RequestLauncher.launchInViewModel(this) {
            // A null payload stops here, so nothing is posted and no navigation happens.
            val data = it.enterRoom(params).data as OpenLiveStreamRES? ?: return@launchInViewModel
            LiveDataBus.post("ENTER_ROOM_DATA", data)
            // The response is posted before navigation, and the room type passed on comes from the
            // server reply rather than from the roomType argument.
            RouteNavigator.openLiveRoom(roomId, icon, nick, memberId, roomType = data.roomType)
        }
    }

    fun getAnchorList(): ObservableAdapterList<SearchRES> {
        return anchorList
    }

    fun loadAnchors() {
        titleField.updateValue(PartialHeaderViewModel(BaseApplication.instance.getString(R.string.public_room_watch_list)))
        // Records are removed before the request, so the record list is already empty while
        // anchors load.
        items.clear()
        RequestLauncher.launchInViewModel(this) {
            val samParams = JsonObject()
            samParams.addProperty("pageIndex", 1)
            samParams.addProperty("pageSize", 9)
            // A null payload leaves the previous anchors in place; only a non-null list replaces
            // them.
            val data = it.searchMembers(samParams).data as List<SearchRES>?
            if (data != null) {
                anchorList.clear()
                // The request asks for 9, and this check also caps the list at 9 if the server
                // returns more: for example, 12 results keep only indices 0 to 8.
                if (data.size > 9) {
                    anchorList.addAll(data.subList(0, 9))
                } else {
                    anchorList.addAll(data)
                }
            }
        }
    }

    fun getItems(): ObservableAdapterList<WatchListSection> {
        return items
    }

    fun getTitleField(): ObservableItemField<PartialHeaderViewModel> {
        return titleField
    }

    fun loadWatchRecords() {
        RequestLauncher.launchInViewModel(this) {
            val data = it.getJoinRoomRecordList().data as ArrayList<WatchListRES>
            // Old sections are removed only after the response arrives, so the previous list stays
            // in place during the request.
            items.clear()
            if (data.isNotEmpty()) {
                for (watchList in data) {
                    // Each date becomes a header section (true) followed by one section (false)
                    // per visited room. For example, two dates with 3 rooms and 1 room yield 6
                    // items in that order.
                    val section = WatchListSection(true)
                    try {
                        // A date string that matches today in yyyy-MM-dd format is replaced by the
                        // today label; any other date is shown as given.
                        val dateStr =
                                if (TimeUtils.isToday(watchList.dateStr, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))) "今天" else watchList.dateStr
                        section.title = dateStr
                    } catch (e: Exception) {
                        e.printStackTrace()
                        section.title = watchList.dateStr
                    }
                    items.add(section)
                    val watchAnchors = watchList.joinRoomRecordVOList
                    if (watchAnchors != null) {
                        for (watchAnchor in watchAnchors) {
                            val headerSection = WatchListSection(false)
                            headerSection.anchorInfo = watchAnchor
                            items.add(headerSection)
                        }
                    }
                }
                // The header gains its second label only when the history returned at least one
                // date group.
                val value =
                        PartialHeaderViewModel(BaseApplication.instance.getString(R.string.public_room_watch_list), "清空")
                titleField.updateValue(value)
            } else {
                // An empty history shows the recommended anchors instead, and this call also
                // resets the header to the plain title.
                loadAnchors()
            }
        }
    }
}
