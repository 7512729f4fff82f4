/*
 * Loads pages of live rooms for the current tab and subTab, wraps each entry as a
 * HotLiveStreamBean with a numeric item type, stores the newest page in streamList and posts a
 * code to mutableLiveData. pageIndex and bannerCount persist between calls and are reset only by a
 * refreshing load, so successive non-refresh loads walk forward page by page. openLiveStream
 * separately asks to enter a room and reports through callbacks.
 */
package com.pribevo.room.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.main.HotLiveStreamBannerBean
import com.pribevo.common.service.model.main.HotLiveStreamBean
import com.pribevo.common.service.model.main.LiveDataType
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.commonsdk.base.BaseViewModel
import exception.ApiException
import exception.EmptyDataException

/**
 * 直播流
 */
class LiveStreamHotViewModel : BaseViewModel() {

    var subTab = 0
    /**
     * Counts banners seen since the last refresh; it is subtracted from item positions so banners
     * do not shift the chat room background pattern.
     */
    private var bannerCount = 0
    var tab = 0
    /**
     * Replaced, not appended to, on each non-empty load, so it holds only the items built from the
     * latest page.
     */
    var streamList: MutableList<HotLiveStreamBean> = mutableListOf()

    /**
     * Next page to request; advanced only after a non-empty page.
     */
    var pageIndex = 1
    private var isFirstLoad = true

    // 按位置循环选取聊天室背景样式
    private fun pickChatBackground(index: Int): Int {
        // Remainders 0 and 3 give style 1 and remainders 1 and 2 give style 2; a negative
        // remainder also falls to the else branch and gives 1.
        return when (index % 4) {
            0 -> 1
            1 -> 2
            2 -> 2
            else -> 1
        }
    }

    /**
     * oldSize is the number of items already shown and keeps chat room background positions
     * continuous across pages.
     */
    fun loadStreams(isRefresh: Boolean, countryCode: String, oldSize: Int) {
        if (isRefresh) {
            pageIndex = 1
            bannerCount = 0
        }
        launchInViewModel(
            showLoading = true,
            refresh = isRefresh,
        ) {
            // Tab 3 uses a different request that sends none of the paging, tab or country
            // parameters.
            val rooms = if (tab != 3) {
                val json = JsonObject()
                json.addProperty("pageIndex", pageIndex)
                json.addProperty("subTab", subTab)
                json.addProperty("tab", tab)
                json.addProperty("pageSize", 20)
                json.addProperty("anchorCountry", countryCode)
                listRooms(
                    json
                ).data.list
            } else {
                getYoungRoomList().data.list
            }
            if (rooms.isNotEmpty()) {
                val liveStreams = mutableListOf<HotLiveStreamBean>()
                rooms.forEachIndexed { index, live ->
                    if (subTab == 1) {
                        liveStreams.add(
                            HotLiveStreamBean(3, live)
                        )
                    } else {
                        // Rooms and empty rooms both become type 1; entries matching no branch,
                        // and banners with a null list, are dropped.
                        val isRoom =
                            live.dataType != null && live.dataType == LiveDataType.ROOM.type || live.dataType != null && live.dataType == LiveDataType.EMPTY_ROOM.type
                        if (isRoom) {
                            liveStreams.add(
                                HotLiveStreamBean(1, live)
                            )
                        } else {
                            if (live.dataType != null && live.dataType == LiveDataType.CHATROOM.type) {
                                // Example: index 5, oldSize 20 and bannerCount 1 give 24 % 4 = 0,
                                // so style 1.
                                live.chatBackground =
                                    pickChatBackground((index + oldSize - bannerCount) % 4)
                                liveStreams.add(
                                    HotLiveStreamBean(8, live)
                                )
                                return@forEachIndexed
                            }
                            if (live.dataType != null && live.dataType == LiveDataType.MOVIE.type) {
                                liveStreams.add(
                                    HotLiveStreamBean(6, live)
                                )
                                return@forEachIndexed
                            }
                            if (live.dataType != null && live.dataType == LiveDataType.BANNER.type) {
                                val bannerBean = live.roomBannerList
                                if (bannerBean != null) {
                                    // Incremented inside the loop, so chat rooms later in the same
                                    // page are offset by this banner too.
                                    bannerCount++
                                    liveStreams.add(
                                        HotLiveStreamBean(
                                            2,
                                            HotLiveStreamBannerBean(bannerBean)
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                // On refresh a leading type 1 item becomes type 7; when the page is exactly a
                // banner and one room, that room becomes type 7 instead.
                if (isRefresh) {
                    try {
                        if (liveStreams.size > 0 && liveStreams.first().itemType == 1) {
                            val firstBean = liveStreams.first()
                            firstBean.itemType = 7
                            liveStreams[0] = firstBean
                        }
                        if (liveStreams.size == 2 && liveStreams.first().itemType == 2 && liveStreams[1].itemType == 1) {
                            val firstBean = liveStreams[1]
                            firstBean.itemType = 7
                            liveStreams[1] = firstBean
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                streamList = liveStreams
                // Refresh and load-more post different codes so observers can tell them apart.
                if (isRefresh) {
                    mutableLiveData.value = 1002
                } else {
                    mutableLiveData.value = 1001
                }
                pageIndex++
            } else {
                // An empty refresh posts the refresh code, clears the list and throws; an empty
                // load-more throws only when nothing is loaded yet, otherwise it leaves the state
                // and pageIndex unchanged.
                if (isRefresh) {
                    mutableLiveData.value = 1002
                    streamList.clear()
                    throw EmptyDataException()
                } else {
                    if (streamList.isEmpty()) {
                        throw EmptyDataException()
                    }
                }
            }
        }
    }

    /**
     * Only ApiException failures reach error, with the response code; other failures never call
     * it.
     */
    fun openLiveStream(
        roomId: String, roomType: Int, success: (OpenLiveStreamRES) -> Unit, error: (Int) -> Unit
    ) {
        val json = JsonObject()
        json.addProperty("roomId", roomId)
        json.addProperty("roomType", roomType)
        launchInViewModel(
            showLoading = false,
            onError = {
                when (this) {
                    is ApiException -> {
                        error(this.response.code)
                    }
                }

            }) {
            success(enterRoom(json).data)
        }
    }
}
