package com.pribevo.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.common.vm.viewmodel.SearchViewModel;

import presenter.BR;

public abstract class CommonFragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView emptyText;

  @Bindable
  protected SearchViewModel viewModel;

  @Bindable
  protected BR presenter;

  protected CommonFragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEditText, ImageView searchIcon, LinearLayout resultLayout,
      LinearLayout historyLayout, RecyclerView historyList, RecyclerView resultList,
      TextView cancelText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.resultLayout = resultLayout;
    this.historyLayout = historyLayout;
    this.historyList = historyList;
    this.resultList = resultList;
    this.cancelText = cancelText;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);
}
