/*
 * Declares the binding for a recharge-card layout; it exposes a close button, a title container
 * and the list view, and holds no variables.
 */
package com.pribevo.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PayFragmentRechargeCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RecyclerView rechargeList;

  /**
   * The subclass passes the three views in this order, together with its count of observed fields,
   * which is zero.
   */
  protected PayFragmentRechargeCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, LinearLayout titleLayout,
      RecyclerView rechargeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.titleLayout = titleLayout;
    this.rechargeList = rechargeList;
  }
}
