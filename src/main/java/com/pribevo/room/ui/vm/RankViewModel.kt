/*
 * Loads one ranking list by type into observable fields and switches a ranking status flag between
 * 0 and 1 through two separate endpoints. After a successful switch, each switch method posts the
 * new status on a LiveDataBus event and then stores it in rankStatus. Both switch methods read the
 * status that loadRank or an earlier switch stored, so the flag only reflects the server once one
 * of those calls has completed. fetchUserInfo is independent and hands the member's details to its
 * callback.
 */
package com.pribevo.room.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.room.Rank
import com.pribevo.common.service.model.room.RankRES
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField

/**
 * 排行榜 ViewModel
 */
class RankViewModel : BaseViewModel() {

    val rankList = ObservableAdapterList<Rank>()
    val emptyState = ObservableItemField<Boolean>()
    val refreshing = ObservableItemField<Boolean>()
    val rankRes = ObservableItemField<RankRES>()
    val rankStatus = ObservableItemField<Int>()

    val refreshEvent = "REFRES_PAGE"
    val anchorRefreshEvent = "REFRES_ANCHOR_PAGE"

    fun loadRank(type: Int) {
        RequestLauncher.launchInViewModel(this) { api ->
            val response = api.getRankList(type)
            val data = response.data as RankRES
            rankRes.updateValue(data)
            rankStatus.updateValue(data.rankStatus)
            // True for both a null and an empty list, so the empty state shows in either case.
            emptyState.updateValue(data.list.isNullOrEmpty())
            rankList.setNewData(data.list)
        }
    }

    fun refreshRank() {
        // The target is fixed before the request starts: a stored 1 becomes 0, and 0 or no value
        // yet becomes 1.
        val targetStatus = if (rankStatus.peekValue() == 1) 0 else 1
        RequestLauncher.launchInViewModel(this) { api ->
            val params = JsonObject()
            params.addProperty("status", targetStatus)
            api.editRankStatus(params)
            // The post and the stored status come after the edit call in the same block, so a call
            // that throws reaches neither.
            LiveDataBus.post(anchorRefreshEvent, targetStatus)
            rankStatus.updateValue(targetStatus)
        }
    }

    fun refreshAnchorRank() {
        // Uses the same 1 to 0, otherwise to 1 rule, but sends it to the anchor endpoint and posts
        // on refreshEvent.
        val targetStatus = if (rankStatus.peekValue() == 1) 0 else 1
        RequestLauncher.launchInViewModel(this) { api ->
            val params = JsonObject()
            params.addProperty("status", targetStatus)
            api.editAnchorRankStatus(params)
            LiveDataBus.post(refreshEvent, targetStatus)
            rankStatus.updateValue(targetStatus)
        }
    }

    fun fetchUserInfo(memberId: String, success: (com.pribevo.common.service.model.user.UserInfo) -> Unit) {
        RequestLauncher.launchInViewModel(this) { api ->
            val params = RequestLauncher.buildMemberRequest(this@RankViewModel, memberId, UserInfo.USER_ALL_INFO)
            val response = api.getMemberInfo(params)
            // The callback receives whatever response.data holds; fields are requested with
            // UserInfo.USER_ALL_INFO.
            success(response.data)
        }
    }
}
