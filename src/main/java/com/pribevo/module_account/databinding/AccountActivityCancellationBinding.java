/*
 * Declares the views and bindable variables for the account cancellation layout: the cancel
 * TextView, the included header's own binding, and two nullable variables. It leaves the setters
 * abstract; AccountActivityCancellationBindingImpl implements them by storing the value, marking
 * it dirty and scheduling a rebind, while the getters here just return the stored field.
 */
package com.pribevo.module_account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.account.ui.vm.AccountCancellationViewModel;
import com.pribevo.commonsdk.databinding.PublicPartialHeaderBinding;
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

public abstract class AccountActivityCancellationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAccountCancel;

  @NonNull
  public final PublicPartialHeaderBinding headerBinding;

  /**
   * Written by the subclass setter before it requests a rebind, so getViewModel returns the latest
   * value even before the views have been updated.
   */
  @Bindable
  protected AccountCancellationViewModel viewModel;

  @Bindable
  protected PartialHeaderViewModel headerData;

  protected AccountActivityCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAccountCancel, PublicPartialHeaderBinding headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccountCancel = btnAccountCancel;
    this.headerBinding = headerBinding;
  }

  public abstract void setViewModel(@Nullable AccountCancellationViewModel viewModel);

  @Nullable
  public AccountCancellationViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Accepts null; the implementation then hands null on to the header binding during the next
   * bind.
   */
  public abstract void setHeaderData(@Nullable PartialHeaderViewModel headerData);

  @Nullable
  public PartialHeaderViewModel getHeaderData() {
    return headerData;
  }
}
