/*
 * Declares the binding for a payment-choice layout: it holds the title view, a container and a
 * button for each of two payment options, and the view model slot that a subclass fills through
 * setViewModel.
 */
package com.pribevo.pay.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.pay.ui.vm.PayViewModel;

public abstract class PayFragmentPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView alipayButton;

  @NonNull
  public final TextView wechatButton;

  @NonNull
  public final LinearLayout alipayLayout;

  @NonNull
  public final LinearLayout wxpayLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Protected so the implementing subclass can store it; the annotation publishes it under the id
   * BR.viewModel.
   */
  @Bindable
  protected PayViewModel viewModel;

  /**
   * The field count tells the base class how many observables the subclass registers. The views
   * arrive already cast, in this parameter order.
   */
  protected PayFragmentPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alipayButton, TextView wechatButton, LinearLayout alipayLayout,
      LinearLayout wxpayLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayButton = alipayButton;
    this.wechatButton = wechatButton;
    this.alipayLayout = alipayLayout;
    this.wxpayLayout = wxpayLayout;
    this.titleView = titleView;
  }

  /**
   * This is also reached through setVariable, under the id BR.viewModel.
   */
  public abstract void setViewModel(@Nullable PayViewModel viewModel);
}
