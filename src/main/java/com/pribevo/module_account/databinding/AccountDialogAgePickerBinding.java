package com.pribevo.module_account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the container of the age picker dialog; AgePickerDialogFragment puts the picker view
 * into it.
 */
public abstract class AccountDialogAgePickerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected AccountDialogAgePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
