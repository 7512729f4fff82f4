/*
 * Abstract binding whose five final view fields are filled once by the protected constructor. Here
 * the root FrameLayout itself is exposed as the public rootLayout field. No @Bindable variables
 * are declared.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Task box dialog (TaskReceiveDialogFragment): the reward row, the two hints and the receive button.
 */
public abstract class MineDialogFragmnentTaskReceiveBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final TextView hintText1;

  @NonNull
  public final TextView hintText2;

  @NonNull
  public final TextView tvReceive;

  /**
   * The parameter order matches the implementation's casts of bindings[0] through bindings[4],
   * with the root first.
   */
  protected MineDialogFragmnentTaskReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout,
      LinearLayout rewardLayout,
      TextView hintText1,
      TextView hintText2,
      TextView tvReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rewardLayout = rewardLayout;
    this.hintText1 = hintText1;
    this.hintText2 = hintText2;
    this.tvReceive = tvReceive;
  }
}
