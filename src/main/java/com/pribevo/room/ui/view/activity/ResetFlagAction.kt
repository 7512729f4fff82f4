/*
 * Sets micInvitePending to false when invoked, just as AcceptResetFlag does.
 */
package com.pribevo.room.ui.view.activity

internal class ResetFlagAction(private val activity: AudienceRoomActivity) : () -> Unit {
    override fun invoke() {
        activity.liveRoomViewModel.micInvitePending().value = false
    }
}
