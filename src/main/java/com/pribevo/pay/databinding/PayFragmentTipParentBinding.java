/*
 * Declares the binding for a layout whose root is a single frame container, plus one view model
 * variable for that screen.
 */
package com.pribevo.pay.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.pay.ui.vm.PayTipParentViewModel;

public abstract class PayFragmentTipParentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  /**
   * Protected so the subclass's setViewModel can store it; it is published under the id
   * BR.viewModel.
   */
  @Bindable
  protected PayTipParentViewModel viewModel;

  protected PayFragmentTipParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }

  /**
   * Also reached through setVariable under the id BR.viewModel.
   */
  public abstract void setViewModel(@Nullable PayTipParentViewModel viewModel);
}
