/*
 * Abstract data binding for the privacy settings screen: the constructor stores eleven view
 * references, including the nested header binding, and a subclass supplies setViewModel and
 * setHeadInfo. Those setters fill the two @Bindable fields that the getters read back, so a getter
 * returns null until its setter has run.
 */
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

import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

public abstract class MineActivitPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView onText;

  @NonNull
  public final TextView offText;

  @NonNull
  public final CheckBox ckMsg;

  @NonNull
  public final CheckBox ckPush;

  @NonNull
  public final MinePartialHeaderBinding partialHeader;

  @NonNull
  public final RelativeLayout rlBlacklist;

  @NonNull
  public final RelativeLayout rlFansDoNotDisturbCharm;

  @NonNull
  public final RelativeLayout rlFansDoNotDisturbGuard;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlPermission;

  @NonNull
  public final RelativeLayout rlPush;

  /**
   * Last value passed to setViewModel; it may be null, and the getter returns whatever was set
   * last.
   */
  @Bindable
  protected PrivacySettingViewModel viewModel;

  /**
   * Header view model, which the subclass passes on to partialHeader when it binds.
   */
  @Bindable
  protected PartialHeaderViewModel headInfo;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed slots; each view argument
   * is stored as is in the matching final field and never reassigned.
   */
  protected MineActivitPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView onText, TextView offText, CheckBox ckMsg, CheckBox ckPush,
      MinePartialHeaderBinding partialHeader, RelativeLayout rlBlacklist,
      RelativeLayout rlFansDoNotDisturbCharm, RelativeLayout rlFansDoNotDisturbGuard, RelativeLayout rlMessage,
      RelativeLayout rlPermission, RelativeLayout rlPush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onText = onText;
    this.offText = offText;
    this.ckMsg = ckMsg;
    this.ckPush = ckPush;
    this.partialHeader = partialHeader;
    this.rlBlacklist = rlBlacklist;
    this.rlFansDoNotDisturbCharm = rlFansDoNotDisturbCharm;
    this.rlFansDoNotDisturbGuard = rlFansDoNotDisturbGuard;
    this.rlMessage = rlMessage;
    this.rlPermission = rlPermission;
    this.rlPush = rlPush;
  }

  public abstract void setViewModel(@Nullable PrivacySettingViewModel viewModel);

  public abstract void setHeadInfo(@Nullable PartialHeaderViewModel headInfo);

  @Nullable
  public PrivacySettingViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public PartialHeaderViewModel getHeadInfo() {
    return headInfo;
  }
}
