/*
 * Holds the search screen's state and runs its member search, room entry, follow change and
 * profile lookup, each as a network call inside launchInViewModel. Search results go into an
 * observable list, while the other calls report back through the callbacks their callers pass in.
 * The keyword field is not read by searchByKeyword, which takes its search text as a parameter.
 * Nothing here writes recommendResults.
 */
package com.pribevo.common.vm.viewmodel

import exception.ApiException
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.buildMemberRequest
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.common.SearchRES
import com.pribevo.common.service.model.mine.OpFollowBean
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField

@StabilityInferred(parameters = 0)
class SearchViewModel : BaseViewModel() {

    val keyword = ObservableItemField<String>()
    /**
     * Starts as an empty list rather than unset, so clearing it on error or binding to it works
     * before any search has finished.
     */
    val searchResults = ObservableAdapterList<SearchRES>().also {
        it.setNewData(arrayListOf<SearchRES>())
    }
    val recommendResults = ObservableAdapterList<SearchRES>()

    fun openLiveRoom(
        roomId: String,
        success: (OpenLiveStreamRES) -> Unit,
        error: (Throwable) -> Unit,
        roomType: Int
    ) {
        val params = JsonObject()
        params.addProperty("roomId", roomId)
        params.addProperty("roomType", roomType)
        // Inside onError the thrown Throwable is the receiver, so it is passed to the caller's
        // error callback as is.
        launchInViewModel(
            onError = { error(this) }
        ) {
            val response = enterRoom(params)
            // When the response has no data, neither success nor error is called.
            response.data?.let { success(it) }
        }
    }

    fun followUser(followType: Int, targetId: String, success: (Int) -> Unit) {
        val params = JsonObject()
        params.addProperty("targetId", targetId)
        params.addProperty("followType", followType)
        launchInViewModel {
            val response = updateFollow(params)
            // The response data is cast to OpFollowBean, and only its new follow status goes back
            // to the caller.
            success((response.data as OpFollowBean).followStatus)
        }
    }

    fun searchByKeyword(keyword: String?, finally: () -> Unit) {
        // Errors other than an ApiException with code 50005 leave the current results in place.
        launchInViewModel(
            onError = {
                // 错误码 50005 时清空搜索结果
                if (this is ApiException && this.response.code == 50005) {
                    searchResults.clear()
                }
            },
            onFinally = finally
        ) {
            val params = JsonObject()
            params.addProperty("keyword", keyword)
            // Always asks for the first page of at most 100 members, so results beyond that are
            // never fetched.
            params.addProperty("pageIndex", 1)
            params.addProperty("pageSize", 100)

            val response = searchMembers(params)
            // 成功时更新列表
            val list = response.data as List<SearchRES>?
            // 只有关键字非空时才更新结果
            if (!keyword.isNullOrEmpty()) searchResults.setNewData(list)
        }
    }

    fun getUserInfo(memberId: String) {
        launchInViewModel {
            val request =
                buildMemberRequest(memberId, UserInfo.Companion.USER_ALL_INFO)
            val response = getMemberInfo(request)
            response.data?.let {
                // The type is 1 when the profile is not the current user's, including when memberId
                // is null, else 0; the full info travels as JSON.
                RouteNavigator.openUserInfo(if (it.userBaseInfo?.memberId != UserPrefs.getCurrentUserId()) 1 else 0, Gson().toJson(it))
            }
        }
    }
}
