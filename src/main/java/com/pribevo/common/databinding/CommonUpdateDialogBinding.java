/*
 * Declares the update dialog's view references and the UpdateViewModel variable that a concrete
 * binding fills in. The subclass passes each view to the constructor and implements setViewModel
 * so that it can mark itself dirty when the model changes.
 */
package com.pribevo.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.vm.viewmodel.UpdateViewModel;

public abstract class CommonUpdateDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ScrollView svDesc;

  @NonNull
  public final TextView tvUpdateDesc;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final View vHeader;

  /**
   * Holds whatever setViewModel last stored, and getViewModel returns it unchanged, null included.
   */
  @Bindable
  protected UpdateViewModel mViewModel;

  protected CommonUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUpdate, FrameLayout flContent, ScrollView svDesc, TextView tvUpdateDesc,
      ProgressBar pbProgress, View vHeader) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.flContent = flContent;
    this.svDesc = svDesc;
    this.tvUpdateDesc = tvUpdateDesc;
    this.pbProgress = pbProgress;
    this.vHeader = vHeader;
  }

  public abstract void setViewModel(@Nullable UpdateViewModel viewModel);

  @Nullable
  public UpdateViewModel getViewModel() {
    return mViewModel;
  }

}
