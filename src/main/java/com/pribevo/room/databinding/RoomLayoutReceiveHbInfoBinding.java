/*
 * Holds references to the receive layout's twenty-two child views and a RoomReceiveHbViewModel
 * slot, as a ViewDataBinding base. Its concrete subclass supplies the views through the
 * constructor and implements setViewModel. The fields are public final and assigned once, so
 * callers read views directly from them for the binding's whole life. getViewModel returns
 * whatever is stored in mViewModel, which is null before any model is set.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.ui.vm.RoomReceiveHbViewModel;

public abstract class RoomLayoutReceiveHbInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clHbInfo;

  @NonNull
  public final ConstraintLayout clSender;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @Bindable
  protected RoomReceiveHbViewModel mViewModel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout receiveLayout;

    @NonNull
    public final android.widget.ImageView ivReceiveHb;

    @NonNull
    public final android.widget.TextView tvGiving;

    @NonNull
    public final android.widget.TextView tvTimerStart;

  /**
   * _localFieldCount goes to the base class as the number of observed fields the subclass tracks.
   * Each view argument goes straight to its own final field without checks, so assignment order
   * has no effect.
   */
  protected RoomLayoutReceiveHbInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ConstraintLayout clHbInfo,
      ConstraintLayout clSender, ConstraintLayout clTime, FrameLayout flAvatar, ImageView ivIcon,
      ImageView ivBg, ImageView ivClose, TextView tvTitle, TextView tvSubtitle, TextView tvAmount,
      TextView tvCount, ImageView ivAvatar, TextView tvName, TextView tvDesc, TextView tvStatus,
      TextView tvTime, TextView tvTips, androidx.constraintlayout.widget.ConstraintLayout receiveLayout, android.widget.ImageView ivReceiveHb, android.widget.TextView tvGiving, android.widget.TextView tvTimerStart) {
    super(_bindingComponent, _root, _localFieldCount);
        this.receiveLayout = receiveLayout;
        this.ivReceiveHb = ivReceiveHb;
        this.tvGiving = tvGiving;
        this.tvTimerStart = tvTimerStart;
    this.clRoot = clRoot;
    this.clHbInfo = clHbInfo;
    this.clSender = clSender;
    this.clTime = clTime;
    this.flAvatar = flAvatar;
    this.ivIcon = ivIcon;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  /**
   * Abstract here, so what setting a model does is decided by the subclass; this class only
   * declares the slot that getViewModel reads back.
   */
  public abstract void setViewModel(@Nullable RoomReceiveHbViewModel viewModel);
    @androidx.annotation.Nullable
    public RoomReceiveHbViewModel getViewModel() {
        return mViewModel;
    }
}
