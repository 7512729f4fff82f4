/*
 * Holds the teenager mode screen's views as public final fields assigned once in the constructor,
 * so screen code reaches them without lookups. The @Bindable viewModel is stored by the subclass's
 * setViewModel, and getViewModel returns whatever was last stored, possibly null.
 */
package com.pribevo.dating.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.dating.ui.vm.TeenagerViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base type for activity_teenager_mode bindings: the room grid, its refresh layout and the exit
 * button. setVariable routes variable id 75 ("viewModel") to setViewModel.
 */
public abstract class ActivityTeenagerModeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvExit;

  @Bindable
  protected TeenagerViewModel viewModel;

  protected ActivityTeenagerModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvExit) {
    // _localFieldCount tells the base class how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvExit = tvExit;
  }

  public abstract void setViewModel(@Nullable TeenagerViewModel viewModel);

  @Nullable
  public TeenagerViewModel getViewModel() {
    return viewModel;
  }
}
