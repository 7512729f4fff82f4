/*
 * Exposes the guide's cancel and go-to-teenager-mode buttons as public final fields assigned once
 * in the constructor, so callers use them without lookups; no binding variables are declared.
 */
package com.pribevo.dating.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for fragment_teenagers_guide bindings: the two buttons of the teenager mode guide.
 */
public abstract class FragmentTeenagersGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGotoTeenagersMode;

  protected FragmentTeenagersGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvGotoTeenagersMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvGotoTeenagersMode = tvGotoTeenagersMode;
  }
}
