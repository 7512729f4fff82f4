/*
 * Holds the three text views of a task item row, which a concrete binding passes in. It declares
 * no bindable variable, so these fields are its whole state.
 */
package com.pribevo.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTaskInfoBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvProgress;

  protected ItemTaskInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvReward, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvReward = tvReward;
    this.tvProgress = tvProgress;
  }

}
