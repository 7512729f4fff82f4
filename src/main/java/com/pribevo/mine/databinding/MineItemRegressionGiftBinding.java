/*
 * Holds the gift row's icon and effect type views plus the bindable BackEffects; the concrete
 * binding stores the value in mBackEffects and renders it.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.mine.BackEffects;

/**
 * One returning-user gift (RegressionGiftDialogFragment): its picture and effect type.
 */
public abstract class MineItemRegressionGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvEffectType;

  @Bindable
  protected BackEffects mBackEffects;

  protected MineItemRegressionGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGift,
      TextView tvEffectType) {
    // _localFieldCount tells the base class how many observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.tvEffectType = tvEffectType;
  }

  /**
   * Implementations must mark the bindings dirty so the new value is drawn.
   */
  public abstract void setBackEffects(@Nullable BackEffects backEffects);

  @Nullable
  public BackEffects getBackEffects() {
    return mBackEffects;
  }
}
