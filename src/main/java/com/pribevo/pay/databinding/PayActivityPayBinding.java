/*
 * Abstract binding for the pay activity layout, exposing its root FrameLayout as rootLayout;
 * PayActivityPayBindingImpl supplies that view from its mapped binding array.
 */
package com.pribevo.pay.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PayActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  protected PayActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
