package com.pribevo.module_account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.account.ui.vm.AccountCancellationViewModel;
import com.pribevo.commonsdk.databinding.PublicPartialHeaderBinding;

import header.PartialHeaderViewModel;

/**
 * Holds the views of the cancellation screen and its two bindable variables. The generated
 * subclass supplies the setters and the rebinding logic.
 */
public abstract class AccountActivityCancellationBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final PublicPartialHeaderBinding headerBinding;

  @Bindable
  protected AccountCancellationViewModel viewModel;

  @Bindable
  protected PartialHeaderViewModel headerData;

  /**
   * The views arrive already found in the inflated layout and stay fixed for the binding's
   * lifetime.
   */
  protected AccountActivityCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, PublicPartialHeaderBinding headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.headerBinding = headerBinding;
  }

  public abstract void setViewModel(@Nullable AccountCancellationViewModel viewModel);

  public abstract void setHeaderData(@Nullable PartialHeaderViewModel headerData);
}
