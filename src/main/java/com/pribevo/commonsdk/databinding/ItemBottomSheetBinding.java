package com.pribevo.commonsdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One row of the bottom menu sheet; it declares no variables, the adapter sets the views.
 */
public abstract class ItemBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final TextView menuText;

  protected ItemBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView menuText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.menuText = menuText;
  }
}
