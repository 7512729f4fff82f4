/*
 * Keeps two paged lists of followed rooms, one for live rooms and one for rooms not live, plus
 * header titles with each total and flags for when a total is zero. loadList reads liveType to
 * choose which list a server page fills. A refresh resets pageIndex to 1 and replaces that list;
 * otherwise the page is appended. openLiveStream is independent: it sends a room id and type, then
 * passes the result or the API error code to the given callbacks.
 */
package com.pribevo.room.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.main.HotLiveStreamBean
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.room.R
import exception.ApiException

class LiveStreamAttentionViewModel : BaseViewModel() {
    val liveList = ObservableAdapterList<HotLiveStreamBean>()
    val notLiveList = ObservableAdapterList<HotLiveStreamBean>()
    /**
     * Next page to request; reset to 1 on refresh and incremented only after a page that has
     * items, so an empty page leaves it unchanged.
     */
    var pageIndex = 1

    /**
     * 1 selects liveList, any other value selects notLiveList
     */
    val liveType = ObservableItemField<Int>()

    val liveTitle = ObservableItemField<String>()
    val notLiveTitle = ObservableItemField<String>()

    val noLiveEmpty = ObservableItemField<Boolean>()

    val liveEmpty = ObservableItemField<Boolean>()

    private val hintText = ObservableItemField<String>()

    private val statusText = ObservableItemField<String>()

    init {
        liveType.updateValue(1)
        // Both titles show a count of 0 until the first load replaces them with server totals.
        liveTitle.updateValue(TextFormatter.getStringRes(R.string.mine_home_living)+" "+"0")
        notLiveTitle.updateValue(TextFormatter.getStringRes(R.string.mine_home_not_live)+"  "+"0")

    }

    fun openLiveStream(roomId: String, type: Int, success: (OpenLiveStreamRES) -> Unit, error: (Int) -> Unit) {
        val params = JsonObject()
        params.addProperty("roomId", roomId)
        params.addProperty("roomType", type)
        // Only an ApiException reaches the error callback, as its response code; other failures
        // are not passed on.
        launchInViewModel(showLoading = false, onError = {
            //请求错误回调
            if (this is ApiException) {
                error(response.code)
            }
        }) {
            success(enterRoom(params).data)
        }
    }

    fun loadList(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        }
        launchInViewModel(true, isRefresh) {
            // liveType is read once, so the whole response goes to the list that was selected when
            // the request started.
            val requestType = liveType.peekValue()
            val params = JsonObject()
            params.addProperty("liveType", requestType)
            params.addProperty("pageIndex", pageIndex)
            params.addProperty("pageSize", 20)
            val rt = listFollowRoom(params)
            val list = rt.data.list
            // Both titles and both empty flags are refreshed from every response, whichever list
            // was requested.
            liveTitle.updateValue(TextFormatter.getStringRes(R.string.mine_home_living)+" "+"${rt.data.liveTotal}")
            notLiveTitle.updateValue(TextFormatter.getStringRes(R.string.mine_home_not_live)+" "+"${rt.data.noLiveTotal}")
            noLiveEmpty.updateValue(rt.data.noLiveTotal <= 0)
            liveEmpty.updateValue(rt.data.liveTotal <= 0)
            // On an empty page, a refresh clears the selected list, while loading more leaves it
            // untouched.
            if (list.isNullOrEmpty()) {
                if (isRefresh) {
                    if (requestType != 1) {
                        notLiveList.clear()
                    } else {
                        liveList.clear()
                    }
                }
                return@launchInViewModel
            }

            val tempList = ArrayList<HotLiveStreamBean>()
            for (tm in list) {
                // Only items with dataType 1 or 9 are kept, so a page of 20 with 3 other types
                // adds 17 rows.
                if (tm.dataType == 1 || tm.dataType == 9) {
                    tempList.add(HotLiveStreamBean(1, tm))
                }
            }
            if (isRefresh) {
                if (requestType != 1) {
                    notLiveList.setNewData(tempList)
                } else {
                    liveList.setNewData(tempList)
                }
            } else {
                if (requestType != 1) {
                    notLiveList.addAll(tempList)
                } else {
                    liveList.addAll(tempList)
                }
            }
            // Advances once per non-empty page received, even if filtering kept none of its items.
            pageIndex++


        }
    }

}
