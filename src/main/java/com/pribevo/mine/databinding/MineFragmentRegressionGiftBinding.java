/*
 * Declares the binding for the regression gift screen. It exposes six views as final fields, set
 * once by the constructor, and holds one bindable RegressGiftRES whose setter a subclass
 * implements.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.common.service.model.mine.RegressGiftRES;

public abstract class MineFragmentRegressionGiftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RecyclerView rvGifts;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFinish;

  @Bindable
  protected RegressGiftRES mRegressGift;

  /**
   * A subclass passes each view in after mapBindings locates it. _localFieldCount is the number of
   * observable slots that subclass uses.
   */
  protected MineFragmentRegressionGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, ConstraintLayout clContent, ImageView ivGift,
      RecyclerView rvGifts, TextView tvDescription, TextView tvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clContent = clContent;
    this.ivGift = ivGift;
    this.rvGifts = rvGifts;
    this.tvDescription = tvDescription;
    this.tvFinish = tvFinish;
  }

  public abstract void setRegressGift(@Nullable RegressGiftRES regressGift);

  /**
   * Returns the last value stored by the subclass's setRegressGift, or null if none was ever set.
   */
  @Nullable
  public RegressGiftRES getRegressGift() {
    return mRegressGift;
  }
}
