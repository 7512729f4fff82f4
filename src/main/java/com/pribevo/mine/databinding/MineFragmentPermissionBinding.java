/*
 * Declares the binding for the permission screen. It holds the included header binding, a content
 * text view and three bindable values; a subclass implements setViewModel and the binding logic.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

public abstract class MineFragmentPermissionBinding extends ViewDataBinding {
  @NonNull
  public final MinePartialHeaderBinding partialHeader;

  @NonNull
  public final TextView tvContent;

  /**
   * Written by setViewModel in the subclass and handed on to the included header.
   */
  @Bindable
  protected PartialHeaderViewModel mViewModel;

  @Bindable
  protected int mCount;

  @Bindable
  protected int mStatusCode;

  protected MineFragmentPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MinePartialHeaderBinding partialHeader, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partialHeader = partialHeader;
    this.tvContent = tvContent;
  }

  public abstract void setViewModel(@Nullable PartialHeaderViewModel viewModel);
}
