/*
 * Declares the binding for a tip layout with a message view, a cancel view and a go-recharge view,
 * and no variables.
 */
package com.pribevo.pay.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PayFragmentTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView goRechargeView;

  /**
   * The parameter order is cancel, content, go-recharge, which differs from the slot order its
   * subclass reads them from.
   */
  protected PayFragmentTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelView, TextView contentView, TextView goRechargeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.contentView = contentView;
    this.goRechargeView = goRechargeView;
  }
}
