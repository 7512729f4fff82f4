/*
 * Holds the state shown on a room member's profile card and sends the moderation and social
 * actions taken on that member. Several actions read the target's memberId from userInfo, so
 * playEnterEffect, which loads the profile into userInfo, has to run first; until then those
 * requests carry a null id or, where toString() is applied, the text "null". Each action makes its
 * API call inside launchInViewModel. Field updates, callbacks and toasts come after that call in
 * the same block. Results reach the screen through the ObservableItemField values, the
 * operateResult LiveData and LiveDataBus.
 */
package com.pribevo.room.ui.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.buildMemberRequest
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.mine.MemberTop
import com.pribevo.common.service.model.room.RoomRole
import com.pribevo.common.service.model.room.SendRoomMsgType
import com.pribevo.common.service.model.room.SendRoomPublicMsgBean
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.room.R

class RoomUserInfoViewModel : BaseViewModel() {

    val userInfo = ObservableItemField<UserInfo>()

    val isBlocked = ObservableItemField<Boolean>()
    val isSelf = ObservableItemField<Boolean>()

    /** 房间管理类型
     * @see RoomRole
     * */
    val userRole = ObservableItemField<Int>()

    /** 禁言 */
    val isGagged = ObservableItemField<Boolean>()
    private val canOperate = ObservableItemField<Boolean>()

    val isVoiceOwner = ObservableItemField<Boolean>()

    val muteType = ObservableItemField<Int>()

    /** 麦位状态
     *  false:麦位关闭
     *  true:麦位开放
     */
    val isAllowedSpeak = ObservableItemField<Boolean>()

    /** 操作结果：1 禁言成功，2 踢出房间成功 */
    val operateResult = MutableLiveData<Int>()

    /**
     * Only setChatRoomMute writes this value: 1 after mute 0 opens the seat, 2 after any other
     * mute value. For example, mute = 1 leaves isAllowedSpeak false and muteStatus 2.
     */
    var muteStatus: Int? = 1

    val memberTop = ObservableItemField<MemberTop>()
    val memberTopRank = ObservableItemField<MemberTop>()

    val isOperating = ObservableItemField<Boolean>()
    val isOnline = ObservableItemField<Boolean>()

    /**
     * These defaults apply before any profile loads: ordinary user role, not gagged, not a voice
     * owner, seat closed. isBlocked, isSelf, userInfo and the rank fields stay unset until
     * something writes them.
     */
    init {
        userRole.updateValue(RoomRole.USER.value)
        isGagged.updateValue(false)
        canOperate.updateValue(true)
        isVoiceOwner.updateValue(false)
        isAllowedSpeak.updateValue(false)
    }

    fun onMemberChanged(memberId: String) {}

    fun toggleMemberGag(roomId: String) {
        val params = JsonObject().apply {
            addProperty("roomId", roomId)
            addProperty("memberId", userInfo.value?.userBaseInfo?.memberId.toString())
            // The request asks for the opposite of the current gag state. A missing value counts
            // as not gagged, so it then asks for a gag.
            addProperty("gagOrNot", !(isGagged.value ?: false))
        }
        launchInViewModel { api ->
            api.gagChatroomUser(params)
            // The local flag flips only after gagChatroomUser returns, so it follows the server
            // instead of leading it.
            isGagged.value?.let { isGagged.updateValue(!it) }
            // Only a toggle that ends in the gagged state posts result 1; lifting a gag posts
            // nothing.
            if (isGagged.value == true) {
                operateResult.value = 1
            }
        }
    }

    fun setChatRoomMute(chatRoomId: String, mute: Int) {
        launchInViewModel { api ->
            val params = JsonObject().apply {
                addProperty("chatRoomId", chatRoomId)
                addProperty("memberId", userInfo.value?.userBaseInfo?.memberId)
                addProperty("mute", mute)
            }
            api.muteMic(params)
            isAllowedSpeak.updateValue(mute == 0)
            muteStatus = if (mute == 0) 1 else 2
        }
    }

    fun blockMember(roomId: String, type: Int, success: () -> Unit) {
        val params = JsonObject().apply {
            addProperty("roomId", roomId)
            addProperty("memberId", userInfo.value?.userBaseInfo?.memberId.toString())
            addProperty("blockOrNot", true)
        }
        launchInViewModel { api ->
            api.kickoutRoomMember(params)
            success()
            operateResult.value = 2
            ToastHelper.showStringRes(R.string.mine_operate_success)
        }
    }

    fun followUser(followType: Int, source: Int?, success: (UserInfo) -> Unit) {
        val params = JsonObject().apply {
            addProperty("targetId", userInfo.value?.userBaseInfo?.memberId)
            addProperty("followType", followType)
            addProperty("source", source ?: 0)
        }
        launchInViewModel { api ->
            val bean = api.updateFollow(params)
            userInfo.value?.let {
                // The follow status comes from the server response, not from the requested
                // followType. fansNum is kept when present and set to 1 only when it is null.
                it.userRelationInfo?.followType = bean.data.followStatus
                it.userLocalInfo?.fansNum =
                    it.userLocalInfo?.fansNum ?: 1
                // The same object is published again so observers see the in-place edits. The
                // success callback runs only when a profile is loaded.
                userInfo.updateValue(it)
                success(it)
            }
            // For followType 1, a FOLLOW message goes to the room's public screen through the bus.
            // The logged-in user is the sender and the target memberId is attached. Nothing is
            // sent when no logged-in user is stored.
            if (followType == 1) {
                val user = UserPrefs.getUserInfo()
                if (user != null) {
                    LiveDataBus.post(
                        "SEND_MSG_TO_ROOM_PUBLIC",
                        SendRoomPublicMsgBean(
                            SendRoomMsgType.FOLLOW.value,
                            user,
                            userInfo.value?.userBaseInfo?.memberId.toString()
                        )
                    )
                }
            }
        }
    }

    fun setRoomAdmin(manageMemberId: Long) {
        val params = JsonObject().apply {
            addProperty("manageMemberId", manageMemberId)
        }
        launchInViewModel { api ->
            api.saveRoomManager(params)
            // The card's role becomes ADMIN after saveRoomManager returns, whichever
            // manageMemberId was passed.
            userRole.updateValue(RoomRole.ADMIN.value)
            ToastHelper.showToast(TextFormatter.getStringRes(R.string.room_set_admin_success))
        }
    }

    fun leaveRoom(chatRoomId: String, success: () -> Unit) {
        launchInViewModel { api ->
            val params = JsonObject().apply {
                addProperty("chatRoomId", chatRoomId)
                addProperty("memberId", userInfo.value?.userBaseInfo?.memberId)
            }
            // success runs only after the inviteMic request returns; no field here changes.
            api.inviteMic(params)
            success()
        }
    }

    fun playEnterEffect(
        other_id: String, success: (String, Boolean) -> Unit, callback: (UserInfo) -> Unit
    ) {
        // This is set at once, before the profile request, by comparing the given id with the
        // current user id as text.
        isSelf.updateValue(other_id == UserPrefs.getCurrentUserId().toString())
        launchInViewModel { api ->
            val request =
                this@RoomUserInfoViewModel.buildMemberRequest(other_id, UserInfo.USER_ALL_INFO)
            val bean = api.getMemberInfo(request)
            userInfo.updateValue(bean.data)
            // The caller gets the profile as soon as it is stored, before the effect lookup.
            callback(bean.data)
            // 查找与用户资料卡对应的进场特效
            val config =
                ConfigCache.getDataCards(true)
                    ?.find { it.effectId == bean.data.userBaseInfo?.dataCardId }
            config?.let {
                val url = it.url
                // A url containing ".svga" is reported with true; otherwise effectIcon is reported
                // with false. When effectIcon also fails the StringUtils.isEmpty check, success is never
                // called.
                if (!StringUtils.isEmpty(url)) {
                    if (url != null && url.contains(".svga")) {
                        success(url, true)
                    } else {
                        if (!StringUtils.isEmpty(it.effectIcon)) {
                            success(it.effectIcon!!, false)
                        }
                    }
                } else {
                    if (!StringUtils.isEmpty(it.effectIcon)) {
                        success(it.effectIcon!!, false)
                    }
                }
            }
        }
    }

    /**
     * 设置房间用户成为公屏上麦用户
     */
    fun setRoomVoiceOwner(
        chatRoomId: String, memberId: String, type: Int, roomType: Int, success: () -> Unit
    ) {
        launchInViewModel { api ->
            api.revokeOrGrantMic(chatRoomId, memberId, type, roomType)
            success()
            // success runs before the toast. Type 1 shows the grant message and any other type
            // shows the removal message.
            if (type == 1) {
                ToastHelper.showToast(StringUtils.getString(R.string.room_set_room_voice_owner))
            } else {
                ToastHelper.showToast(StringUtils.getString(R.string.room_remove_room_voice_owner))
            }
        }
    }

    fun setMemberType(chatRoomId: String, type: Int, success: (Int) -> Unit) {
        launchInViewModel { api ->
            val params = JsonObject().apply {
                addProperty("chatRoomId", chatRoomId)
                addProperty("memberId", userInfo.value?.userBaseInfo?.memberId)
                addProperty("type", type)
            }
            api.closeMic(params)
            // The requested type is handed back unchanged after closeMic returns; no local field
            // is updated.
            success(type)
        }
    }

    fun removeRoomAdmin(manageMemberId: Long) {
        launchInViewModel { api ->
            val params = JsonObject().apply {
                addProperty("manageMemberId", manageMemberId)
            }
            api.deleteRoomManager(params)
            // The card's role returns to USER once deleteRoomManager returns.
            userRole.updateValue(RoomRole.USER.value)
            ToastHelper.showToast(TextFormatter.getStringRes(R.string.room_remove_admin_success))
        }
    }
}
