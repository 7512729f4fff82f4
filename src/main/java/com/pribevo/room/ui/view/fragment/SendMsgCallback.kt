/*
 * Runs after a chat message is sent. It records the send time, shows the message locally, posts it
 * as a barrage when asked, and cancels the pending msgJob.
 */
package com.pribevo.room.ui.view.fragment

import com.pribevo.room.ui.view.publicmsg.msg.TextMsg

class SendMsgCallback(
    private val fragment: RoomPublicMsgFragment,
    private val txtMsg: TextMsg,
    private val isShowBarrage: Boolean
) : () -> Unit {
    override fun invoke() {
        fragment.lastSendTime = System.currentTimeMillis()
        fragment.publicMsgViewModel.addMsg(txtMsg)
        if (this.isShowBarrage) {
            fragment.baseRoomVm.postSystemMsg(txtMsg)
        }
        fragment.msgJob?.cancel()
    }
}
