/*
 * Declares the bottom sheet's three view fields, which the subclass constructor assigns once, and
 * the headInfo variable, which the subclass setter stores.
 */
package com.pribevo.commonsdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the bottom menu sheet, plus the title text it is given as headInfo.
 */
public abstract class BottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final TextView tvClose;

  /**
   * getHeadInfo returns the value last stored here. It stays null until setHeadInfo runs.
   */
  @Bindable
  protected String mHeadInfo;

  /**
   * The views arrive already located by the subclass, in title, list, close order.
   */
  protected BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView menuList, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.menuList = menuList;
    this.tvClose = tvClose;
  }

  public abstract void setHeadInfo(@Nullable String headInfo);

  @Nullable
  public String getHeadInfo() {
    return mHeadInfo;
  }
}
