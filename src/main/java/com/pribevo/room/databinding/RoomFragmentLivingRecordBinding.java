package com.pribevo.room.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.room.ui.vm.LivingRecordViewModel;

import listener.RefreshListener;

/**
 * Holds the record list and the this-week label, which are driven by a view model and a
 * RefreshListener presenter.
 */
public abstract class RoomFragmentLivingRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recordRecyclerView;

  @NonNull
  public final TextView thisWeekTextView;

  @Bindable
  protected LivingRecordViewModel mLivingRecordViewModel;

  @Bindable
  protected RefreshListener mRecordPresenter;

  protected RoomFragmentLivingRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recordRecyclerView, TextView thisWeekTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordRecyclerView = recordRecyclerView;
    this.thisWeekTextView = thisWeekTextView;
  }

  public abstract void setLivingRecordViewModel(@Nullable LivingRecordViewModel livingRecordViewModel);

  /**
   * Null is accepted, and the presenter is passed on to both the error and refresh handlers.
   */
  public abstract void setRecordPresenter(@Nullable RefreshListener recordPresenter);
}
