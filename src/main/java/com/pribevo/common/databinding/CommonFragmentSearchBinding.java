/*
 * Abstract binding for a search layout. It holds eight views as final fields and two bindable
 * variables: a SearchViewModel with a getter and an abstract setter, and an event handler typed as
 * Object. The Impl subclass maps the views, passes them to the constructor, and implements
 * setViewModel.
 */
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


public abstract class CommonFragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView emptyText;

  /**
   * Stored by the subclass's setter; the getter below only reads it.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Typed as Object, so any handler instance can be stored, and this class declares no accessor
   * for it.
   */
  @Bindable
  protected Object mEventHandler;

  /**
   * The view arguments are assigned to fields in this fixed order, so a subclass must pass its
   * mapped views in exactly this sequence.
   */
  protected CommonFragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEditText, ImageView ivDelete, LinearLayout resultLayout,
      LinearLayout historyLayout, RecyclerView historyList, RecyclerView resultList,
      TextView tvCancel, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.ivDelete = ivDelete;
    this.resultLayout = resultLayout;
    this.historyLayout = historyLayout;
    this.historyList = historyList;
    this.resultList = resultList;
    this.tvCancel = tvCancel;
    this.emptyText = emptyText;
  }

  /**
   * getViewModel returns whatever was last stored in mViewModel, or null before any store.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }
}
