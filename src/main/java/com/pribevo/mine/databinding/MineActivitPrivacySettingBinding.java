package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.ui.vm.PrivacySettingViewModel;

import GreetMessages.RecommendItem;

/**
 * Base binding for the privacy settings screen, including the shared header layout.
 */
public abstract class MineActivitPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView onText;

  @NonNull
  public final TextView offText;

  @NonNull
  public final CheckBox blacklistCheck;

  @NonNull
  public final CheckBox permissionCheck;

  @NonNull
  public final MinePartialHeaderBinding partialHeader;

  @NonNull
  public final RelativeLayout rlBlacklist;

  @NonNull
  public final RelativeLayout rlFansDndCharm;

  @NonNull
  public final RelativeLayout rlFansDndGuard;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlPermission;

  @NonNull
  public final RelativeLayout rlPush;

  @Bindable
  protected PrivacySettingViewModel viewModel;

  @Bindable
  protected RecommendItem headInfo;

  /**
   * Every view field is assigned exactly once here from views the subclass has already resolved;
   * partialHeader is the binding of the included header layout.
   */
  protected MineActivitPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView onText, TextView offText, CheckBox blacklistCheck, CheckBox permissionCheck,
      MinePartialHeaderBinding partialHeader, RelativeLayout rlBlacklist,
      RelativeLayout rlFansDndCharm, RelativeLayout rlFansDndGuard, RelativeLayout rlMessage,
      RelativeLayout rlPermission, RelativeLayout rlPush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onText = onText;
    this.offText = offText;
    this.blacklistCheck = blacklistCheck;
    this.permissionCheck = permissionCheck;
    this.partialHeader = partialHeader;
    this.rlBlacklist = rlBlacklist;
    this.rlFansDndCharm = rlFansDndCharm;
    this.rlFansDndGuard = rlFansDndGuard;
    this.rlMessage = rlMessage;
    this.rlPermission = rlPermission;
    this.rlPush = rlPush;
  }

  /**
   * Null is accepted; the bound views then show the default off state.
   */
  public abstract void setViewModel(@Nullable PrivacySettingViewModel viewModel);

  /**
   * Null is accepted and is passed on to the included header.
   */
  public abstract void setHeadInfo(@Nullable RecommendItem headInfo);
}
