/*
 * Declares the views of the hb user-list layout as public final fields and holds the bound
 * RoomReceiveHbViewModel. A subclass maps the views and passes them to the constructor. It also
 * implements setViewModel to store the view model and schedule a rebind. getViewModel returns the
 * last value stored, or null before any is set.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class RoomLayoutReceiveHbUserListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUserList;

  @NonNull
  public final android.widget.ImageView ivMemberAvatar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUserList;

  @NonNull
  public final android.widget.TextView tvGoldHint;

  @NonNull
  public final android.widget.TextView tvDrawStar;

  @NonNull
  public final android.widget.ImageView ivGiftIcon;

  @NonNull
  public final android.widget.TextView tvReceivingHint;

  @NonNull
  public final android.widget.TextView tvNick;

  @NonNull
  public final android.widget.TextView tvReceiving;

  @Bindable
  protected com.pribevo.room.ui.vm.RoomReceiveHbViewModel mViewModel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutUserList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Each view is stored as passed. The argument order must match the subclass's casts by slot,
   * because several parameters share a type and a swap would still compile.
   */
  protected RoomLayoutReceiveHbUserListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRoot,
        androidx.constraintlayout.widget.ConstraintLayout clUserList,
        android.widget.ImageView ivMemberAvatar, androidx.recyclerview.widget.RecyclerView rvUserList,
        android.widget.TextView tvGoldHint, android.widget.TextView tvDrawStar,
        android.widget.ImageView ivGiftIcon, android.widget.TextView tvReceivingHint,
        android.widget.TextView tvNick, android.widget.TextView tvReceiving, androidx.constraintlayout.widget.ConstraintLayout layoutUserList, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
        this.layoutUserList = layoutUserList;
        this.recyclerView = recyclerView;
    this.clRoot = clRoot;
    this.clUserList = clUserList;
    this.ivMemberAvatar = ivMemberAvatar;
    this.rvUserList = rvUserList;
    this.tvGoldHint = tvGoldHint;
    this.tvDrawStar = tvDrawStar;
    this.ivGiftIcon = ivGiftIcon;
    this.tvReceivingHint = tvReceivingHint;
    this.tvNick = tvNick;
    this.tvReceiving = tvReceiving;
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable com.pribevo.room.ui.vm.RoomReceiveHbViewModel viewModel);

    @androidx.annotation.Nullable
    public com.pribevo.room.ui.vm.RoomReceiveHbViewModel getViewModel() {
        return mViewModel;
    }
}
