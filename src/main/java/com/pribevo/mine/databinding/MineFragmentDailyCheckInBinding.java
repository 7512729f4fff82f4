/*
 * Exposes three views of the check-in popup as final fields, set once in the constructor: the
 * inner FrameLayout with id root_layout, the check-in RecyclerView and the receive TextView. No
 * data variables exist, so list contents and clicks are set up by code that holds this binding.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Daily check-in popup (CheckinDialogFragment): the dimmed root that closes it, the seven-day grid and the receive button.
 */
public abstract class MineFragmentDailyCheckInBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView rvCheckIn;

  @NonNull
  public final TextView ivReceive;

  protected MineFragmentDailyCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout,
      RecyclerView rvCheckIn,
      TextView ivReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rvCheckIn = rvCheckIn;
    this.ivReceive = ivReceive;
  }
}
