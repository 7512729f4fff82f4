/*
 * Sets the live-room view model's micInvitePending value to false whenever invoked.
 */
package com.pribevo.room.ui.view.activity

internal class AcceptResetFlag(private val activity: AudienceRoomActivity) : () -> Unit {
    override fun invoke() {
        activity.liveRoomViewModel.micInvitePending().value = false
    }
}
