/*
 * Abstract binding that holds the included header's own binding plus six groups of three views,
 * each a RelativeLayout and two TextViews, named location, camera, mic, storage, log and phone.
 * The subclass builds it with all nineteen objects already found and cast, and the constructor
 * stores them unchanged. One bindable PartialHeaderViewModel sits in a protected field, which the
 * subclass's setHeaderData writes and later forwards to the header during a binding pass.
 * getHeaderData returns the last value set, possibly null.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles for the app-permission page: one row, one detail link and one status label per permission group; headerData fills the included header.
 */
public abstract class MineActivityPermissionBinding extends ViewDataBinding {
    /**
     * This is a nested binding, not a view: the header layout has its own ViewDataBinding, so its
     * views and view model are reached through this object.
     */
    @NonNull
    public final com.pribevo.mine.databinding.MinePartialHeaderBinding partialHeader;
    /**
     * Each group follows the same order: row container, then tvX, then tvXContent, taken from
     * consecutive binding slots.
     */
    @NonNull
    public final android.widget.RelativeLayout rlLocation;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvLocationContent;
    @NonNull
    public final android.widget.RelativeLayout rlCamera;
    @NonNull
    public final android.widget.TextView tvCamera;
    @NonNull
    public final android.widget.TextView tvCameraContent;
    @NonNull
    public final android.widget.RelativeLayout rlMic;
    @NonNull
    public final android.widget.TextView tvMic;
    @NonNull
    public final android.widget.TextView tvMicContent;
    @NonNull
    public final android.widget.RelativeLayout rlStorage;
    @NonNull
    public final android.widget.TextView tvStorage;
    @NonNull
    public final android.widget.TextView tvStorageContent;
    @NonNull
    public final android.widget.RelativeLayout rlLog;
    @NonNull
    public final android.widget.TextView tvLog;
    @NonNull
    public final android.widget.TextView tvLogContent;
    @NonNull
    public final android.widget.RelativeLayout rlPhone;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvPhoneContent;
    @Bindable
    protected com.pribevo.common.vm.viewmodel.PartialHeaderViewModel headerData;

    /**
     * Arguments are positional and many share a type, so the order must match the subclass's super
     * call exactly; swapping two TextViews would compile and bind the wrong views.
     */
    protected MineActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pribevo.mine.databinding.MinePartialHeaderBinding partialHeader, android.widget.RelativeLayout rlLocation, android.widget.TextView tvLocation, android.widget.TextView tvLocationContent, android.widget.RelativeLayout rlCamera, android.widget.TextView tvCamera, android.widget.TextView tvCameraContent, android.widget.RelativeLayout rlMic, android.widget.TextView tvMic, android.widget.TextView tvMicContent, android.widget.RelativeLayout rlStorage, android.widget.TextView tvStorage, android.widget.TextView tvStorageContent, android.widget.RelativeLayout rlLog, android.widget.TextView tvLog, android.widget.TextView tvLogContent, android.widget.RelativeLayout rlPhone, android.widget.TextView tvPhone, android.widget.TextView tvPhoneContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partialHeader = partialHeader;
        this.rlLocation = rlLocation;
        this.tvLocation = tvLocation;
        this.tvLocationContent = tvLocationContent;
        this.rlCamera = rlCamera;
        this.tvCamera = tvCamera;
        this.tvCameraContent = tvCameraContent;
        this.rlMic = rlMic;
        this.tvMic = tvMic;
        this.tvMicContent = tvMicContent;
        this.rlStorage = rlStorage;
        this.tvStorage = tvStorage;
        this.tvStorageContent = tvStorageContent;
        this.rlLog = rlLog;
        this.tvLog = tvLog;
        this.tvLogContent = tvLogContent;
        this.rlPhone = rlPhone;
        this.tvPhone = tvPhone;
        this.tvPhoneContent = tvPhoneContent;
    }

    /**
     * The implementation marks the variable dirty and requests a rebind, so the header updates on
     * the next binding pass, not at once.
     */
    public abstract void setHeaderData(@Nullable com.pribevo.common.vm.viewmodel.PartialHeaderViewModel headerData);

    @Nullable
    public com.pribevo.common.vm.viewmodel.PartialHeaderViewModel getHeaderData() {
        return headerData;
    }
}
