/*
 * Holds a VIP dialog's badge image and text view and declares a RoomVipDanMuViewModel variable,
 * which concrete subclasses store through setViewModel. getViewModel returns the last stored
 * value, or null until one is set.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.ui.vm.RoomVipDanMuViewModel;

public abstract class RoomVipDanMuDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVipBadge;

  @NonNull
  public final TextView tvDanMu;

  @Bindable
  protected RoomVipDanMuViewModel mViewModel;

  /**
   * Both view references are fixed at construction and never replaced.
   */
  protected RoomVipDanMuDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivVipBadge, TextView tvDanMu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVipBadge = ivVipBadge;
    this.tvDanMu = tvDanMu;
  }

  public abstract void setViewModel(@Nullable RoomVipDanMuViewModel viewModel);

    @androidx.annotation.Nullable
    public RoomVipDanMuViewModel getViewModel() {
        return mViewModel;
    }
}
