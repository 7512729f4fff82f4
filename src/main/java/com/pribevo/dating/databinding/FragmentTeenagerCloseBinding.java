package com.pribevo.dating.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pribevo.commonsdk.view.PasswordInputView;

/**
 * Base type for fragment_teenager_close bindings: the lock shown in teenager mode at night or
 * after the session limit, with the message, the code entry and the confirm button.
 */
public abstract class FragmentTeenagerCloseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final PasswordInputView passwordInput;

  @NonNull
  public final TextView tvConfirm;

  protected FragmentTeenagerCloseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, PasswordInputView passwordInput,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.passwordInput = passwordInput;
    this.tvConfirm = tvConfirm;
  }
}
