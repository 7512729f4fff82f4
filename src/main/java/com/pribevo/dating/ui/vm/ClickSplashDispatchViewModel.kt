/*
 * Turns a tapped splash entry into navigation. handleSplashClick branches on the entry's type and
 * does one of two things. For a web page or private chat it opens the target directly. Otherwise
 * it shows loading and hands off to openRoom or openUserProfile, which fetch data through
 * launchInViewModel before routing. The loading callbacks come from the caller, and each async
 * branch passes the dismissal along. Room requests post to LiveDataBus under ENTER_ROOM_DATA both
 * on success and on an API failure.
 */
package com.pribevo.dating.ui.vm

import exception.ApiException
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.buildMemberRequest
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.main.SplashRES
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.ActivityStack
import com.pribevo.commonsdk.base.BaseViewModel

class ClickSplashDispatchViewModel : BaseViewModel() {

    /**
     * Splash点击分发
     */
    fun handleSplashClick(splashRes: SplashRES, showLoading: () -> Unit, dismissLoading: () -> Unit) {
        // Types not matched below do nothing.
        when (splashRes.type) {
            2 -> { // 网页
                // url must be non-null here, or !! throws; an empty title opens the page as type 1
                // (no header title), otherwise type 0.
                RouteNavigator.openWebPage(splashRes.url!!, splashRes.title ?: "", if (TextUtils.isEmpty(splashRes.title)) 1 else 0)
            }

            3 -> {
                // An empty url ends the branch before loading is shown; past this point only room
                // drives navigation.
                if (TextUtils.isEmpty(splashRes.url)) {
                    return
                }
                showLoading()
                // With no room there is no request to dismiss loading, so the elvis dismisses it
                // at once.
                splashRes.room?.let { room ->
                    openRoom(room.roomId ?: "", room.roomType ?: RoomType.LIVE.value, room.anchorId) {
                        dismissLoading()
                    }
                } ?: dismissLoading()
            }

            4 -> { // 个人主页
                showLoading()
                openUserProfile(splashRes.memberId) {
                    dismissLoading()
                }
            }

            5 -> {
                // No loading is shown here, and if there is no top activity the chat is not
                // opened.
                ActivityStack.getTopActivity()?.let {
                    RouteNavigator.imProvider.goPrivateChat(it, splashRes.memberId, splashRes.nick ?: "")
                }
            }
        }
    }

    /**
     * 打开房间
     */
    private fun openRoom(roomId: String, roomType: Int, anchorId: String?, dismissLoading: () -> Unit) {
        val params = JsonObject()
        params.addProperty("roomId", roomId)
        params.addProperty("roomType", roomType)

        // The dismissal is passed to launchInViewModel rather than called here, so its timing is
        // up to that helper.
        launchInViewModel(
            false, false, false,
            {
                // On an API failure a fallback record built from the arguments is still posted,
                // with status 2 for response code 5107 and 1 for any other code. Other errors post
                // nothing.
                if (this is ApiException) {
                    val anchorIdLongValue = anchorId?.toLong() ?: 0L
                    val liveRoomType = if (this.response.code == 5107) 2 else 1
                    LiveDataBus.post(
                        "ENTER_ROOM_DATA",
                        OpenLiveStreamRES(memberId = anchorIdLongValue, roomIdStr = roomId, status = liveRoomType, roomType = roomType)
                    )
                }
            }, dismissLoading,
            {
                // Only non-null data posts and navigates, and it posts before opening. The room is
                // opened with the response's roomType, not the argument.
                val data = it.enterRoom(params).data
                if (data != null) {
                    LiveDataBus.post("ENTER_ROOM_DATA", data)
                    RouteNavigator.openLiveRoom(data.roomIdStr, data.icon, null, anchorId?.toLong(), roomType = data.roomType)
                }
            }
        )
    }

    /**
     * 打开用户画像
     */
    private fun openUserProfile(memberId: String, dismissLoading: () -> Unit) {
        launchInViewModel(
            false, false, false, null, dismissLoading,
            {
                val g = buildMemberRequest(memberId, UserInfo.USER_ALL_INFO)
                val childData = it.getMemberInfo(g).data
                // Null data opens nothing. The first argument is 0 when memberId is the current
                // user's id and 1 otherwise, and the info is passed as JSON text.
                childData?.let { basicInfo ->
                    RouteNavigator.openUserInfo(
                        if (memberId != UserPrefs.currentUserId.toString()) 1 else 0,
                        Gson().toJson(basicInfo)
                    )
                }
            }
        )
    }
}
