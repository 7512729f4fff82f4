/*
 * Receives the outcome of a camera permission request started from PermissionActivity: a grant
 * does nothing here, and a denial shows a toast telling the user they refused the permission.
 */
package com.pribevo.mine.ui.view.activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.pribevo.commonsdk.utils.ToastHelper;

class CameraDeniedCallback implements PermissionUtils.SimpleCallback {
    final PermissionActivity activity;

    CameraDeniedCallback(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
    }

    @Override
    public void onDenied() {
        ToastHelper.showToast("您已拒绝了该权限");
    }
}
