/*
 * Abstract binding for the fast-recharge fragment layout, exposing two text views, two image
 * views, a RecyclerView and a bindable view model. The model is set through the abstract
 * setViewModel, which PayFragmentFastRechargeBindingImpl implements by marking its state dirty and
 * scheduling a rebind.
 */
package com.pribevo.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.pay.ui.vm.FastRechargeViewModel;

public abstract class PayFragmentFastRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by the subclass during its binding pass; callers change it through setViewModel so that
   * the dirty flag is set.
   */
  @Bindable
  protected FastRechargeViewModel viewModel;

  protected PayFragmentFastRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstTextView, TextView secondTextView,
      ImageView firstImageView, ImageView secondImageView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable FastRechargeViewModel viewModel);
}
