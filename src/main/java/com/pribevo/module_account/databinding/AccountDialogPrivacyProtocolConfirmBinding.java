/*
 * Gives the confirm dialog's code typed access to its three text views and keeps the bindable
 * PrivacyProtocolViewModel. The Impl subclass fills the final view fields through the constructor
 * and stores the model in setViewModel, which getViewModel reads back.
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
 * Holds the views of the second privacy dialog and the bindable viewModel. No view reads the view
 * model; PrivacyProtocolConfirmDialogFragment fills the text itself.
 */
public abstract class AccountDialogPrivacyProtocolConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView noAgreeText;

  @NonNull
  public final TextView privacyText;

  @Bindable
  protected PrivacyProtocolViewModel viewModel;

  /**
   * Called by a subclass once the views are located; the fields are final, so this is the only
   * place they are set.
   */
  protected AccountDialogPrivacyProtocolConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agreeText, TextView noAgreeText, TextView privacyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeText = agreeText;
    this.noAgreeText = noAgreeText;
    this.privacyText = privacyText;
  }

  public abstract void setViewModel(@Nullable PrivacyProtocolViewModel viewModel);

  @Nullable
  public PrivacyProtocolViewModel getViewModel() {
    return viewModel;
  }
}
