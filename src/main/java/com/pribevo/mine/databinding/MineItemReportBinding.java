/*
 * Holds the report reason row's name view and the bindable ReportItem, which the concrete binding
 * stores in mItem and draws.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.ui.vm.ReportItem;

/**
 * One report reason (ReportItem): its name.
 */
public abstract class MineItemReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Set only via setItem in the subclass; may be null.
   */
  @Bindable
  protected ReportItem mItem;

  protected MineItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Implementations mark the binding dirty and request a rebind.
   */
  public abstract void setItem(@Nullable ReportItem item);

  @Nullable
  public ReportItem getItem() {
    return mItem;
  }
}
