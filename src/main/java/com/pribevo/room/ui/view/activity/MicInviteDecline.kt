/*
 * Reports result 0 for the invite's msgId against the current room id; the NoOpCallback passed
 * does nothing, so this path never clears micInvitePending.
 */
package com.pribevo.room.ui.view.activity

import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.room.voicechat.MicInviteMsg

internal class MicInviteDecline(
    private val activity: AudienceRoomActivity,
    private val msg: MicInviteMsg
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.reportChatRoomResult(
            (activity.baseViewModel.roomInfo.value as OpenLiveStreamRES?)?.roomIdStr,
            0,
            msg.msgId,
            NoOpCallback
        )
    }
}
