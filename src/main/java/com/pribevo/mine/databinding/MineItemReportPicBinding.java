/*
 * Holds the report picture view and the bindable ReportDetailItem; the concrete binding stores the
 * item in mItem and loads its picture.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.ui.vm.ReportDetailItem;

/**
 * One picture attached to a report (ReportDetailItem).
 */
public abstract class MineItemReportPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  /**
   * Set only through setItem in the subclass and may be null.
   */
  @Bindable
  protected ReportDetailItem mItem;

  protected MineItemReportPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
  }

  /**
   * Implementations mark the binding dirty and request a rebind so the new picture loads.
   */
  public abstract void setItem(@Nullable ReportDetailItem item);

  @Nullable
  public ReportDetailItem getItem() {
    return mItem;
  }
}
