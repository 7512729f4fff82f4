/*
 * Exposes a rank tab's RecyclerView and a nullable MineCharmRankChildViewModel slot. The concrete
 * subclass implements setViewModel to store the model and request a rebind, and getViewModel
 * returns whatever was last stored, or null.
 */
package com.pribevo.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.mine.ui.vm.MineCharmRankChildViewModel;

/**
 * One charm rank tab (MineLuckyCharmRankChildFragment): the rank list of its view model.
 */
public abstract class MineFragmentCharmRankChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Used only by getViewModel and the subclass; no view reads it in this class.
   */
  @Bindable
  protected MineCharmRankChildViewModel mViewModel;

  protected MineFragmentCharmRankChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable MineCharmRankChildViewModel viewModel);

  @Nullable
  public MineCharmRankChildViewModel getViewModel() {
    return mViewModel;
  }
}
