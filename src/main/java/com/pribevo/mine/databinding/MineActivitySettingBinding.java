/*
 * Abstract binding that exposes the settings rows as final RelativeLayout handles, along with the
 * logout TextView and the included header's own binding, all assigned once in the protected
 * constructor. Two @Bindable fields carry data. The SettingViewModel is written through the
 * abstract setViewModel and read back through getViewModel, and the UserPrefs value is reachable
 * only by subclasses.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.utils.UserPrefs;
import com.pribevo.mine.ui.vm.SettingViewModel;

/**
 * Typed handles for the settings screen: one row per setting, the logout button and the included
 * header. The view model fills the header title, bound mobile, cache size and version texts.
 */
public abstract class MineActivitySettingBinding extends ViewDataBinding {
    /**
     * This field holds a nested binding, not a view, so the header's own views and view model are
     * reached through it.
     */
    @NonNull
    public final MinePartialHeaderBinding partialHeader;
    @NonNull
    public final RelativeLayout rlAbout;
    @NonNull
    public final RelativeLayout rlAccountCancellation;
    @NonNull
    public final RelativeLayout rlChangeChannel;
    @NonNull
    public final RelativeLayout rlClearCache;
    @NonNull
    public final RelativeLayout rlContact;
    @NonNull
    public final RelativeLayout rlLog;
    @NonNull
    public final RelativeLayout rlPermission;
    @NonNull
    public final RelativeLayout rlPrivacy;
    @NonNull
    public final RelativeLayout rlProblems;
    @NonNull
    public final RelativeLayout rlTeenager;
    @NonNull
    public final TextView tvLogout;
    /**
     * Read by getViewModel. Because setViewModel is abstract, assigning this field is left to the
     * implementation.
     */
    @Bindable
    protected SettingViewModel settingViewModel;
    /**
     * The second bindable input. It is protected, so only subclasses can read or replace it.
     */
    @Bindable
    protected UserPrefs settingInfo;

    protected MineActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MinePartialHeaderBinding partialHeader, RelativeLayout rlAbout,
            RelativeLayout rlAccountCancellation, RelativeLayout rlChangeChannel,
            RelativeLayout rlClearCache, RelativeLayout rlContact, RelativeLayout rlLog,
            RelativeLayout rlPermission, RelativeLayout rlPrivacy, RelativeLayout rlProblems,
            RelativeLayout rlTeenager, TextView tvLogout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partialHeader = partialHeader;
        this.rlAbout = rlAbout;
        this.rlAccountCancellation = rlAccountCancellation;
        this.rlChangeChannel = rlChangeChannel;
        this.rlClearCache = rlClearCache;
        this.rlContact = rlContact;
        this.rlLog = rlLog;
        this.rlPermission = rlPermission;
        this.rlPrivacy = rlPrivacy;
        this.rlProblems = rlProblems;
        this.rlTeenager = rlTeenager;
        this.tvLogout = tvLogout;
    }

    /**
     * Null is accepted; the implementation decides how the new model reaches the views.
     */
    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    /**
     * Returns whatever was last stored in settingViewModel, which is null until a model has been
     * set.
     */
    @Nullable
    public SettingViewModel getViewModel() {
        return settingViewModel;
    }
}
