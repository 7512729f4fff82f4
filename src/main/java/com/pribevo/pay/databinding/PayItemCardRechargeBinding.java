/*
 * Declares the binding for one recharge-card list item: two image views and a card item variable
 * that a subclass stores through setItem.
 */
package com.pribevo.pay.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.pay.RechargeCardRES;

public abstract class PayItemCardRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView primaryImage;

  @NonNull
  public final ImageView secondaryImage;

  /**
   * Protected so the implementing subclass can keep the value passed to setItem; the annotation
   * publishes it as a bindable property.
   */
  @Bindable
  protected RechargeCardRES item;

  /**
   * The views arrive already cast, primary first and then secondary. The field count is the number
   * of observables the subclass tracks.
   */
  protected PayItemCardRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView primaryImage, ImageView secondaryImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
  }

  public abstract void setItem(@Nullable RechargeCardRES item);
}
