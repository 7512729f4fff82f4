/*
 * Handles failed sends by error code. The not-enough-star code leads to a recharge dialog, and any
 * other failure is shown as a toast with the server message.
 */
package com.pribevo.room.ui.view.fragment

import android.view.View

import com.pribevo.common.router.RouteNavigator
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.commonsdk.view.dialog.AlertDialogUtil
import com.pribevo.room.R

class SendErrorHandler(private val fragment: RoomPublicMsgFragment) : (Int, String) -> Unit {
    private fun navigateToStartup(view: View) {
        RouteNavigator.openStartupFlow()
    }

    override fun invoke(code: Int, message: String) {
        // Code 10001 dismisses the loading dialog and shows the recharge dialog. Every other code only toasts the
        // message.
        if (code == 10001) {
            // Dismisses the loading dialog before the recharge dialog opens.
            fragment.releaseHelper()
            // The dialog's right button opens the startup flow through RouteNavigator; the clicked
            // view is not used.
            AlertDialogUtil.createAlertDialogWithGravity(
                fragment.requireContext(), fragment.getString(R.string.public_recharge_now),
                title = fragment.getString(R.string.public_not_enough_star),
                rightString = fragment.getString(R.string.public_recharge),
                rightListener = View.OnClickListener { view -> navigateToStartup(view) }
            )
        }else{
            ToastHelper.showToast(message)
        }
    }
}
