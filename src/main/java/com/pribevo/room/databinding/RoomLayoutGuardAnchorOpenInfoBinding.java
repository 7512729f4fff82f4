/*
 * Holds the view references and the view-model slot for one inflated layout, as a ViewDataBinding
 * subclass whose concrete binding fills every field once in the constructor. The fields are public
 * final, so callers reach the child views directly through them instead of looking them up by ID.
 * A subclass supplies setViewModel. RoomLayoutGuardAnchorOpenInfoBindingImpl's version stores the
 * model into mViewModel and schedules a rebind. getViewModel reads that field back, so it returns
 * null until a model has been set.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.room.ui.vm.RoomGuardAnchorViewModel;

public abstract class RoomLayoutGuardAnchorOpenInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView privilegeList;

  @NonNull
  public final TextView tvRewardExp;

  @NonNull
  public final TextView tvRewardToken;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTokenCount;

  @NonNull
  public final TextView tvToken;

  @NonNull
  public final LinearLayout rewardContainer;

  @NonNull
  public final View divider;

  @Bindable
  protected RoomGuardAnchorViewModel mViewModel;

    @NonNull
    public final android.widget.TextView expText;

    @NonNull
    public final android.widget.TextView wealthText;

    @NonNull
    public final android.widget.TextView timeText;

    @NonNull
    public final android.widget.TextView tvStartGuard;

    @NonNull
    public final android.widget.TextView tvCharge;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch, and
   * the Impl passes 1. Every view argument is stored as given without checks, so the caller must
   * resolve all of them before calling.
   */
  protected RoomLayoutGuardAnchorOpenInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, RecyclerView privilegeList,
      TextView tvRewardExp, TextView tvRewardToken, TextView tvTitle2, TextView tvTitle1,
      TextView tvTokenCount, TextView tvToken, LinearLayout rewardContainer, View divider, android.widget.TextView expText, android.widget.TextView wealthText, android.widget.TextView timeText, android.widget.TextView tvStartGuard, android.widget.TextView tvCharge) {
    super(_bindingComponent, _root, _localFieldCount);
        this.expText = expText;
        this.wealthText = wealthText;
        this.timeText = timeText;
        this.tvStartGuard = tvStartGuard;
        this.tvCharge = tvCharge;
    this.constraintLayout = constraintLayout;
    this.privilegeList = privilegeList;
    this.tvRewardExp = tvRewardExp;
    this.tvRewardToken = tvRewardToken;
    this.tvTitle2 = tvTitle2;
    this.tvTitle1 = tvTitle1;
    this.tvTokenCount = tvTokenCount;
    this.tvToken = tvToken;
    this.rewardContainer = rewardContainer;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable RoomGuardAnchorViewModel viewModel);
    @androidx.annotation.Nullable
    public RoomGuardAnchorViewModel getViewModel() {
        return mViewModel;
    }
}
