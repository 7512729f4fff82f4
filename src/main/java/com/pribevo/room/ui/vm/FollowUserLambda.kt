/*
 * Runs one follow update through ApiService, then fans its result out in order: the view model's
 * LiveData first, then the event bus, then the success callback.
 */
package com.pribevo.room.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.ApiService
import com.pribevo.common.service.model.mine.FollowBean
import com.pribevo.common.service.model.mine.OpFollowBean
import com.pribevo.common.service.model.room.SendRoomMsgType
import com.pribevo.common.service.model.room.SendRoomPublicMsgBean
import com.pribevo.common.utils.UserPrefs

/**
 * 关注/取关成功回调 →
 *  ① 更新本地 roomUserInfo.followType；② 发 Bus 事件告知关注/粉丝列表刷新；
 *  ③ 通知 UI 成功；
 *  ④ 若 type==1 且关注的是 roomUserInfo 中的用户（memberId 为 0 时不校验），向房间公屏发一条"关注消息"
 */
internal class FollowUserLambda(
    private val params: JsonObject,
    private val viewModel: BaseRoomViewModel,
    private val success: (Int) -> Unit,
    private val type: Int,
    private val memberId: Long,
) {
    suspend fun ApiService.invoke() {
        val bean = updateFollow(params)
        val ui = viewModel.roomUserInfo.value
        ui?.userRelationInfo?.followType = (bean.data as OpFollowBean).followStatus
        // Reassigning the same object re-notifies roomUserInfo observers; LiveData.setValue must
        // be called on the main thread.
        viewModel.roomUserInfo.value = ui
        // Falls back to memberId 0 and followType 1 when roomUserInfo or its nested parts are
        // null.
        LiveDataBus.post("follow_fans_refresh", FollowBean(ui?.userBaseInfo?.memberId ?: 0L, ui?.userRelationInfo?.followType ?: 1))
        success(bean.data.followStatus)
        if (type == 1) {
            // For example, memberId 5 while the room user is 7 returns early, while memberId 0
            // skips this check.
            if (memberId != 0L && viewModel.roomUserInfo.value?.userBaseInfo?.memberId != memberId)
                return
            val info = UserPrefs.getUserInfo()
            // 取不到当前登录用户时不发公屏消息
            info ?: return
            LiveDataBus.post("SEND_MSG_TO_ROOM_PUBLIC", SendRoomPublicMsgBean(SendRoomMsgType.FOLLOW.value, info, viewModel.roomUserInfo.value?.userBaseInfo?.memberId.toString()))
        }
    }
}
