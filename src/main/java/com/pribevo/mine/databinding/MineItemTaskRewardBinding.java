/*
 * Holds the reward row's icon and text views and the bindable Reward, which the concrete binding
 * stores in mReward and draws.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.mine.Reward;

/**
 * One reward of a task box (TaskReceiveDialogFragment): its icon and "name xN".
 */
public abstract class MineItemTaskRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvReward;

  /**
   * Set only through setReward in the subclass; may be null.
   */
  @Bindable
  protected Reward mReward;

  protected MineItemTaskRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReward,
      TextView tvReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReward = ivReward;
    this.tvReward = tvReward;
  }

  /**
   * Implementations mark the binding dirty and request a rebind so the icon and text redraw.
   */
  public abstract void setReward(@Nullable Reward reward);

  @Nullable
  public Reward getReward() {
    // Returns the stored Reward as is, possibly null.
    return mReward;
  }
}
