/*
 * Gives the privacy dialog's code typed access to its four text views and keeps the bindable
 * PrivacyProtocolViewModel. The Impl subclass finds the views and stores the model through
 * setViewModel, and getViewModel returns whatever was stored last, or null before any set.
 */
package com.pribevo.module_account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.account.ui.vm.PrivacyProtocolViewModel;

/**
 * Holds the views of the privacy dialog and the bindable viewModel. No view reads the view model;
 * PrivacyProtocolDialogFragment fills the texts itself.
 */
public abstract class AccountDialogPrivacyProtocolBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView des1Text;

  @NonNull
  public final TextView noAgreeText;

  @NonNull
  public final TextView privacyText;

  @Bindable
  protected PrivacyProtocolViewModel viewModel;

  /**
   * A subclass calls this once it has located the views; the four fields are final, so this is the
   * only place they are set.
   */
  protected AccountDialogPrivacyProtocolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agreeText, TextView des1Text, TextView noAgreeText,
      TextView privacyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeText = agreeText;
    this.des1Text = des1Text;
    this.noAgreeText = noAgreeText;
    this.privacyText = privacyText;
  }

  public abstract void setViewModel(@Nullable PrivacyProtocolViewModel viewModel);

  @Nullable
  public PrivacyProtocolViewModel getViewModel() {
    return viewModel;
  }
}
