/*
 * Holds the view references for the gift record dialog, plus a bindable GiftRecordViewModel. The
 * views are a record list, an empty-state icon and text, a hint, title and bottom containers, and
 * two plain views. Fields are assigned once from the views a subclass passes in, and setViewModel
 * is left to that subclass.
 */
package com.pribevo.gift.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.gift.mvvm.viewmodel.GiftRecordViewModel;

public abstract class GiftRecordDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvGiftRecord;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHint;

  @Bindable
  protected GiftRecordViewModel mViewModel;

  @NonNull
  public final View vContent;

  @NonNull
  public final View vLine;

  /**
   * Each argument is stored in the field at the same position, so callers must keep this parameter
   * order.
   */
  protected GiftRecordDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmpty, ConstraintLayout llBottom, LinearLayout llTitle,
      RecyclerView rvGiftRecord, TextView tvEmpty, TextView tvHint, View vContent, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.llBottom = llBottom;
    this.llTitle = llTitle;
    this.rvGiftRecord = rvGiftRecord;
    this.tvEmpty = tvEmpty;
    this.tvHint = tvHint;
    this.vContent = vContent;
    this.vLine = vLine;
  }

  public abstract void setViewModel(@Nullable GiftRecordViewModel viewModel);

}
