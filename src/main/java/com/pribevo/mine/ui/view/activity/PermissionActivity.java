/*
 * Shows a system-permission screen with six rows and keeps a status label on each row in step with
 * the current grant state. onResume rereads every grant through PermissionUtils.isGranted, so
 * changes made in a permission dialog or in system settings appear once the user returns here.
 * Tapping a row's title opens PermissionDetailActivity, with an integer "type" extra that
 * identifies the row. Tapping the row itself opens the app's system settings page when the
 * permission is already held. Otherwise it starts a runtime request, and that request's callback
 * shows a toast if the user denies it.
 */
package com.pribevo.mine.ui.view.activity;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.pribevo.commonsdk.base.BaseActivity;
import com.pribevo.mine.R;
import com.pribevo.mine.databinding.MineActivityPermissionBinding;

import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

public class PermissionActivity extends BaseActivity<MineActivityPermissionBinding> {

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_permission;
    }


    /**
     * Sets each row's label to the "enabled" or "not enabled" text. No value is cached, so each
     * call reflects the live grant state.
     */
    private void refreshPermissionStatus() {
        // Location shows as enabled only when the fine and coarse location permissions are both
        // granted.
        binding.tvLocationContent.setText(PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION") ? "已开启" : "未开启");
        binding.tvCameraContent.setText(PermissionUtils.isGranted("CAMERA") ? "已开启" : "未开启");
        binding.tvMicContent.setText(PermissionUtils.isGranted("MICROPHONE") ? "已开启" : "未开启");
        binding.tvStorageContent.setText(PermissionUtils.isGranted("STORAGE") ? "已开启" : "未开启");
        // The log row and the phone row both read the "PHONE" grant, so these two labels always
        // show the same text.
        binding.tvLogContent.setText(PermissionUtils.isGranted("PHONE") ? "已开启" : "未开启");
        binding.tvPhoneContent.setText(PermissionUtils.isGranted("PHONE") ? "已开启" : "未开启");
    }

    @Override
    public void initView() {
        // Sets the header title to "system permission settings"; the other two header arguments
        // are null.
        binding.setHeaderData(new PartialHeaderViewModel("系统权限设置", null, null));

        binding.tvLocation.setOnClickListener(v -> startActivity(new Intent(this, PermissionDetailActivity.class).putExtra("type", 1)));
        binding.tvCamera.setOnClickListener(v -> startActivity(new Intent(this, PermissionDetailActivity.class).putExtra("type", 2)));
        binding.tvStorage.setOnClickListener(this::openDetailType3);
        binding.tvMic.setOnClickListener(this::openDetailType4);
        binding.tvLog.setOnClickListener(this::openDetailType5);
        binding.tvPhone.setOnClickListener(this::openDetailType6);

        // The row containers are separate click targets from the title text views above. They
        // grant or manage the permission instead of opening the detail page.
        binding.rlLocation.setOnClickListener(this::requestLocation);
        binding.rlCamera.setOnClickListener(this::requestCamera);
        binding.rlMic.setOnClickListener(this::requestMicrophone);
        binding.rlLog.setOnClickListener(this::requestPhoneRetry);
        binding.rlStorage.setOnClickListener(this::requestStorage);
        binding.rlPhone.setOnClickListener(this::requestPhone);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The refresh runs after super.onResume() on every resume, including the first one after
        // initView. Because of this, the labels pick up changes made in the permission dialog or
        // in the system settings screen.
        refreshPermissionStatus();
    }

    private void openDetailType3(View view) {
        startActivity(new Intent(this, PermissionDetailActivity.class).putExtra("type", 3));
    }

    private void openDetailType4(View view) {
        startActivity(new Intent(this, PermissionDetailActivity.class).putExtra("type", 4));
    }

    private void openDetailType5(View view) {
        startActivity(new Intent(this, PermissionDetailActivity.class).putExtra("type", 5));
    }

    private void openDetailType6(View view) {
        startActivity(new Intent(this, PermissionDetailActivity.class).putExtra("type", 6));
    }

    /**
     * A granted permission cannot be revoked from inside the app, so the tap sends the user to the
     * app details settings page. If the permission is not granted, the tap requests fine and
     * coarse location together.
     */
    private void requestLocation(View view) {
        if (PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
            PermissionUtils.launchAppDetailsSettings();
        } else {
            // The callback only handles denial; a grant updates the label through the next
            // onResume rather than through the callback.
            PermissionUtils.permission("android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION")
                    .callback(new LocationDeniedCallback(this))
                    .request();
        }
    }

    private void requestCamera(View view) {
        if (PermissionUtils.isGranted("CAMERA")) {
            PermissionUtils.launchAppDetailsSettings();
        } else {
            PermissionUtils.permission("CAMERA")
                    .callback(new CameraDeniedCallback(this))
                    .request();
        }
    }

    private void requestMicrophone(View view) {
        if (PermissionUtils.isGranted("MICROPHONE")) {
            PermissionUtils.launchAppDetailsSettings();
        } else {
            PermissionUtils.permission("MICROPHONE")
                    .callback(new MicrophoneDeniedCallback(this))
                    .request();
        }
    }

    /**
     * Requests the same "PHONE" permission as requestPhone below, but uses its own callback class.
     * The log row and the phone row therefore behave the same way.
     */
    private void requestPhoneRetry(View view) {
        if (PermissionUtils.isGranted("PHONE")) {
            PermissionUtils.launchAppDetailsSettings();
        } else {
            PermissionUtils.permission("PHONE")
                    .callback(new PhoneRetryDeniedCallback(this))
                    .request();
        }
    }

    private void requestStorage(View view) {
        if (PermissionUtils.isGranted("STORAGE")) {
            PermissionUtils.launchAppDetailsSettings();
        } else {
            PermissionUtils.permission("STORAGE")
                    .callback(new StorageDeniedCallback(this))
                    .request();
        }
    }

    private void requestPhone(View view) {
        if (PermissionUtils.isGranted("PHONE")) {
            PermissionUtils.launchAppDetailsSettings();
        } else {
            PermissionUtils.permission("PHONE")
                    .callback(new PhoneDeniedCallback(this))
                    .request();
        }
    }
}
