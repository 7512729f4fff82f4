/*
 * Reports result 1 for the invite's msgId against the current room id, with AcceptResetFlag as the
 * callback that clears micInvitePending.
 */
package com.pribevo.room.ui.view.activity

import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.room.voicechat.MicInviteMsg

internal class MicInviteAccept(
    private val activity: AudienceRoomActivity,
    private val msg: MicInviteMsg
) : () -> Unit {

    override fun invoke() {
        // The room id is null when roomInfo holds no value.
        activity.viewModel.reportChatRoomResult(
            (activity.baseViewModel.roomInfo.value as OpenLiveStreamRES?)?.roomIdStr,
            1,
            msg.msgId,
            AcceptResetFlag(activity)
        )
    }
}
