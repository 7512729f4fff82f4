/*
 * Shows a non-cancelable confirm dialog on the current top activity and reports the user's choice
 * to a PermissionUtils rationale callback: confirm calls again(true) and cancel calls
 * again(false).
 */
package com.pribevo.commonsdk.view.dialog

import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.pribevo.commonsdk.R

object PermissionDialogHelper {
    /**
     * 显示是否进入设置权限界面的提示框
     *
     * @param tips
     * @param shouldRequest
     */
    fun showPermissionDialog(tips: String, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
        val activity = ActivityUtils.getTopActivity()
        // With no top activity, nothing is shown and shouldRequest is never called.
        if (activity == null) return
        // With cancelable set to false, the two buttons are the user's way to close the dialog.
        AlertDialog.Builder(activity, R.style.BDAlertDialog)
            .setTitle("提示")
            .setMessage(tips)
            .setPositiveButton(
                R.string.confirm,
            ) { _, i ->
                shouldRequest.again(true)
            }
            .setNegativeButton(
                R.string.cancel,
            ) { _, i ->
                shouldRequest.again(false)
            }.setCancelable(false)
            .create()
            .show()
    }
}
