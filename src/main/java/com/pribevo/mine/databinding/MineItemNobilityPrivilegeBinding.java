/*
 * Abstract view binding for one nobility privilege cell: it exposes the icon image and the name
 * text, and stores the bindable PrivilegeInfo. The concrete subclass implements setItem; getItem
 * returns the last stored item or null.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.mine.PrivilegeInfo;

/**
 * One nobility privilege cell (MyNobilityContentFragment): icon and name, dimmed when the level lacks it.
 */
public abstract class MineItemNobilityPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Set only through setItem; its hasPrivileges value decides the cell's alpha on each pass.
   */
  @Bindable
  protected PrivilegeInfo mItem;

  protected MineItemNobilityPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable PrivilegeInfo item);

  @Nullable
  public PrivilegeInfo getItem() {
    return mItem;
  }
}
