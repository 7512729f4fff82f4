/*
 * Exposes four views of the check-in reward popup as final fields: the root FrameLayout flContent,
 * the ConstraintLayout card, the reward row container and the finish button. The layout has no
 * variables, so the reward rows and the button's behaviour are set from outside this class.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Check-in reward popup (CheckinReceiveDialogFragment): reward rows and the go-to-room button.
 */
public abstract class MineFragmentDialogCheckinReceiveBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final TextView ivFinish;

  protected MineFragmentDialogCheckinReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent,
      ConstraintLayout clContent,
      LinearLayout llReward,
      TextView ivFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.clContent = clContent;
    this.llReward = llReward;
    this.ivFinish = ivFinish;
  }
}
