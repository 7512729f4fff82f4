/*
 * Declares the views and bindable variables of the blacklist settings layout: an included header
 * binding, a RecyclerView and the root RelativeLayout, plus a ListPresenter and a
 * SettingBlacklistViewModel. A subclass supplies the view instances through the constructor and
 * implements both setters, and the getters just return the stored fields.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.mine.ui.vm.SettingBlacklistViewModel;

import app.binding.adapters.ListPresenter;

public abstract class MineFragmentSettingBlacklistBinding extends ViewDataBinding {
  @NonNull
  public final MinePartialHeaderBinding partialHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  protected ListPresenter mPresenter;

  @Bindable
  protected SettingBlacklistViewModel mViewModel;

  /**
   * The views are assigned once here and never change, while the two variables can be replaced at
   * any time through their setters.
   */
  protected MineFragmentSettingBlacklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MinePartialHeaderBinding partialHeader, RecyclerView recyclerView,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partialHeader = partialHeader;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  public abstract void setPresenter(@Nullable ListPresenter presenter);

  public abstract void setViewModel(@Nullable SettingBlacklistViewModel viewModel);

  @Nullable
  public ListPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public SettingBlacklistViewModel getViewModel() {
    return mViewModel;
  }
}
