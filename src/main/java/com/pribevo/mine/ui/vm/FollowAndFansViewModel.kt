/*
 * Backs a follow and fans screen by loading pages of member entries into a shared observable list,
 * refreshing the cached user profile, sending follow changes and opening profiles or rooms. The
 * three list loaders share pageIndex, listType and items, each resetting the page on refresh and
 * advancing it only after a non-empty page. Every request runs through RequestLauncher tied to
 * this view model, and results come back through callbacks, observable fields or the event bus.
 */
package com.pribevo.mine.ui.vm

import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel
import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.mine.OpFollowBean
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.mine.R

class FollowAndFansViewModel : BaseViewModel() {

    /**
     * Holds the rows for whichever list was loaded last; a refresh replaces the rows, while a
     * load-more appends to them.
     */
    var items : ObservableAdapterList<FollowAndFansItem> = ObservableAdapterList()
        private set

    /**
     * Copied onto every loaded entry as its type, with 1 used when unset; on an empty refresh, any
     * value other than 1 also sets the empty state.
     */
    var listType: ObservableItemField<Int> = ObservableItemField()
        private set

    private val PAGE_SIZE = 20
    /**
     * Next page to request, shared by all three loaders, so a load-more started by one loader
     * continues from the page another loader reached unless a refresh resets it first.
     */
    var pageIndex = 1

    private var liveStream: ObservableItemField<PartialHeaderViewModel> = ObservableItemField()
    val userInfo: ObservableItemField<UserInfo> = ObservableItemField()
    private var loadState: ObservableItemField<Int> = ObservableItemField()

    /**
     * Seeds userInfo from the locally stored profile when one exists, so observers have data
     * before any request returns.
     */
    init {
        UserPrefs.getUserInfo()?.let {
            userInfo.updateValue(it)
        }
    }
    /**
     * Sends roomId and roomType to enterRoom; success runs only when the response data is
     * non-null, and failures go to the error callback.
     */
    fun openLiveStream(roomId: String, success: (OpenLiveStreamRES) -> Unit, error: (Throwable) -> Unit, roomType: Int) {
        val params = JsonObject()
        params.addProperty("roomId", roomId)
        params.addProperty("roomType", roomType)
        RequestLauncher.launchInViewModel(
            this,
            onError = { error.invoke(this) }
        ) {
            it.enterRoom(params).data?.let { success.invoke(it) }
        }
    }

    /**
     * Example: a refresh sets pageIndex to 1, requests page 1 with 20 entries and then moves to 2,
     * so the next load-more asks for page 2.
     */
    fun loadFollowing(isRefresh: Boolean, memberId: String?) {
        if (isRefresh)
            pageIndex = 1
        RequestLauncher.launchInViewModel(this, showLoading = isRefresh) {
            val params = JsonObject()
            params.addProperty("pageIndex", pageIndex)
            params.addProperty("pageSize", PAGE_SIZE)
            memberId?.let { params.addProperty("memberId", it) }
            // memberId is added only when it is non-null, so a null value sends the request
            // without it.
            val followingList = it.getFanList(params)
            if (followingList.data.isNotEmpty()) {
                val followItems = mutableListOf<FollowAndFansItem>()
                for (item in followingList.data) {
                    item.type = this@FollowAndFansViewModel.listType.peekValue() ?: 1
                    followItems.add(FollowAndFansItem(item))
                }
                if (isRefresh)
                    items.setNewData(followItems)
                else
                    items.addAll(followItems)
                // Advances only on a non-empty page, so an empty load-more leaves pageIndex where
                // it was and the next load-more asks for the same page again.
                pageIndex++
                mutableLiveData.value = 1
            } else {
                // An empty load-more changes nothing, so rows already shown stay in place.
                if (isRefresh) {
                    if (!items.isEmpty()) {
                        items.clear()
                    }
                    if (listType.peekValue() != 1) {
                        loadingState.updateValue(-2)
                    }
                }
            }
        }
    }

    /**
     * Only the userLocalInfo part of the fetched profile is used; it is copied onto the cached
     * object, merged into storage and posted as user_info_update. If no profile is cached, the
     * response is dropped.
     */
    fun refreshUserInfo(){
        RequestLauncher.launchInViewModel(this) {
            val params = RequestLauncher.buildMemberRequest(this, UserPrefs.getCurrentUserId().toString(), UserInfo.USER_LOCAL_INFO)
            val response = it.getMemberInfo(params)
            val _userInfo = userInfo.peekValue()
            _userInfo?.let { userInfo.updateValue(it.also { it.userLocalInfo = response.data.userLocalInfo }.apply { UserPrefs.mergeUserInfo(this); LiveDataBus.post("user_info_update", this) }) }
        }
    }

    /**
     * Works like loadFollowing but sends no memberId and reads from getFriendList.
     */
    fun loadFans(isRefresh: Boolean) {
        if (isRefresh)
            pageIndex = 1
        RequestLauncher.launchInViewModel(this, showLoading = isRefresh) {
            val params = JsonObject()
            params.addProperty("pageIndex", pageIndex)
            params.addProperty("pageSize", PAGE_SIZE)
            val fansList = it.getFriendList(params)
            if (fansList.data.isNotEmpty()) {
                val followItems = mutableListOf<FollowAndFansItem>()
                for (item in fansList.data) {
                    item.type = this@FollowAndFansViewModel.listType.peekValue() ?: 1
                    followItems.add(FollowAndFansItem(item))
                }
                if (isRefresh)
                    items.setNewData(followItems)
                else
                    items.addAll(followItems)
                pageIndex++
                mutableLiveData.value = 1
            } else {
                if (isRefresh) {
                    if (!items.isEmpty()) {
                        items.clear()
                    }
                    if (listType.peekValue() != 1) {
                        loadingState.updateValue(-2)
                    }
                }
            }
        }
    }
    /**
     * Opens a profile only for someone other than the current user; a null targetId never equals
     * the id string, so it still navigates.
     */
    fun openUserProfile(targetId: String?) {
        if (targetId != UserPrefs.getCurrentUserId().toString())
            RouteNavigator.openUserInfo(2, null, memberId = targetId)
    }

    /**
     * Works like loadFollowing but reads from getFollowList.
     */
    fun loadMemberFollowers(isRefresh: Boolean, memberId: String?) {
        if (isRefresh)
            pageIndex = 1
        RequestLauncher.launchInViewModel(this, showLoading = isRefresh) {
            val params = JsonObject()
            params.addProperty("pageIndex", pageIndex)
            params.addProperty("pageSize", PAGE_SIZE)
            memberId?.let { params.addProperty("memberId", it) }
            val followList = it.getFollowList(params)
            if (followList.data.isNotEmpty()) {
                val followItems = mutableListOf<FollowAndFansItem>()
                for (item in followList.data) {
                    item.type = this@FollowAndFansViewModel.listType.peekValue() ?: 1
                    followItems.add(FollowAndFansItem(item))
                }
                if (isRefresh)
                    items.setNewData(followItems)
                else
                    items.addAll(followItems)
                pageIndex++
                mutableLiveData.value = 1
            } else {
                if (isRefresh) {
                    if (!items.isEmpty()) {
                        items.clear()
                    }
                    if (listType.peekValue() != 1) {
                        loadingState.updateValue(-2)
                    }
                }
            }
        }
    }

    /**
     * A followType of 0 shows the cancel toast and any other value shows the success toast; both
     * happen after the request returns, and then success gets the response data.
     */
    fun followUser(followType: Int, targetId: Long, success: (OpFollowBean) -> Unit) {
        val params = JsonObject()
        params.addProperty("targetId", targetId)
        params.addProperty("followType", followType)
        RequestLauncher.launchInViewModel(this) {
            val res = it.updateFollow(params)
            if (followType == 0) {
                ToastHelper.showToast(TextFormatter.getStringRes(R.string.mine_follow_cancel))
            } else {
                ToastHelper.showToast(TextFormatter.getStringRes(R.string.mine_follow_success))
            }
            success.invoke(res.data)
        }
    }
}
