package com.pribevo.module_account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.compose.ui.platform.ComposeView;

/**
 * Holds the ComposeView of the phone login bottom dialog; PhoneLoginDialogFragment sets its
 * content.
 */
public abstract class AccountFragmentDialogPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  protected AccountFragmentDialogPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }
}
