/*
 * Abstract data-binding base for the living record screen. The constructor stores the two views
 * once, and the setters are left abstract, so RoomFragmentLivingRecordBindingImpl can mark its own
 * dirty flags and request a rebind when a variable changes.
 */
package com.pribevo.room.databinding;

import app.binding.adapters.ListPresenter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.room.ui.vm.LivingRecordViewModel;


/**
 * Holds the record list and the this-week label, which are driven by a view model and a
 * ListPresenter presenter.
 */
public abstract class RoomFragmentLivingRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recordRecyclerView;

  @NonNull
  public final TextView thisWeekTextView;

  @Bindable
  protected LivingRecordViewModel mLivingRecordViewModel;

  @Bindable
  protected ListPresenter mRecordPresenter;

  /**
   * Passes the root and local field count to ViewDataBinding before storing the views; the
   * implementation passes 2, one slot per observed LiveData.
   */
  protected RoomFragmentLivingRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recordRecyclerView, TextView thisWeekTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordRecyclerView = recordRecyclerView;
    this.thisWeekTextView = thisWeekTextView;
  }

  public abstract void setLivingRecordViewModel(@Nullable LivingRecordViewModel livingRecordViewModel);

  public abstract void setRecordPresenter(@Nullable ListPresenter recordPresenter);
    /**
     * Both getters return the last value given to the matching setter, or null if none was given.
     */
    @androidx.annotation.Nullable
    public LivingRecordViewModel getLivingRecordViewModel() {
        return mLivingRecordViewModel;
    }

    @androidx.annotation.Nullable
    public ListPresenter getRecordPresenter() {
        return mRecordPresenter;
    }
}
