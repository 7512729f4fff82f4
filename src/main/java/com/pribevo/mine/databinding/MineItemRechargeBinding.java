/*
 * Abstract view binding for one wallet recharge product cell: it exposes the amount and price text
 * views and stores the bindable GoodsItem. A concrete subclass implements setItem; getItem returns
 * the last stored item or null.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.ui.vm.GoodsItem;

/**
 * One recharge product (WalletRechargeFragment): coins, price and the selected state.
 */
public abstract class MineItemRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPrice;

  /**
   * Set only through setItem; getItem returns it as it was stored, possibly null.
   */
  @Bindable
  protected GoodsItem mItem;

  protected MineItemRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvPrice = tvPrice;
  }

  public abstract void setItem(@Nullable GoodsItem item);

  @Nullable
  public GoodsItem getItem() {
    return mItem;
  }
}
