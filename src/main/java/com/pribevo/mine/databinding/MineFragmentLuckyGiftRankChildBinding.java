/*
 * Declares a binding for a layout with a MultipleStatusView and a RecyclerView, kept as final
 * fields, plus two variables: a RankChildViewModel and a ListPresenter. Both setters are abstract
 * and left to a subclass, which can store the values in the protected @Bindable fields.
 */
package com.pribevo.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.commonsdk.view.statusview.MultipleStatusView;
import com.pribevo.mine.ui.vm.RankChildViewModel;

import app.binding.adapters.ListPresenter;

public abstract class MineFragmentLuckyGiftRankChildBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected RankChildViewModel mRankViewModel;

  @Bindable
  protected ListPresenter mRankInfo;

  protected MineFragmentLuckyGiftRankChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultipleStatusView statusView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.recyclerView = recyclerView;
  }

  public abstract void setRankViewModel(@Nullable RankChildViewModel rankViewModel);

  public abstract void setRankInfo(@Nullable ListPresenter rankInfo);
}
