/*
 * Declares typed handles for the stickers dialog views and a bindable RoomStickersViewModel. The
 * constructor stores each view it is given in a final field of the same name. setViewModel is
 * abstract, so storing the model and refreshing the views has to happen in a concrete subclass.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.room.ui.vm.RoomStickersViewModel;

public abstract class RoomDialogStickersBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clDialogContent;

  @NonNull
  public final ConstraintLayout clSticker;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flShowedStickers;

  @NonNull
  public final FrameLayout flStickersContent;

  @NonNull
  public final ImageView ivEditDel;

  @NonNull
  public final ImageView ivEditOk;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View lineView;

  /**
   * Returned by getViewModel; it stays null until an implementation of setViewModel stores a
   * model.
   */
  @Bindable
  protected RoomStickersViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots a subclass may register. Each
   * view argument is kept as passed, with no null check.
   */
  protected RoomDialogStickersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDialogContent, ConstraintLayout clSticker, EditText etInput,
      FrameLayout flShowedStickers, FrameLayout flStickersContent, ImageView ivEditDel, ImageView ivEditOk,
      LinearLayout linearLayout, RecyclerView recyclerView, TextView tvTitle, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDialogContent = clDialogContent;
    this.clSticker = clSticker;
    this.etInput = etInput;
    this.flShowedStickers = flShowedStickers;
    this.flStickersContent = flStickersContent;
    this.ivEditDel = ivEditDel;
    this.ivEditOk = ivEditOk;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.lineView = lineView;
  }

  /**
   * Abstract because storing the model and refreshing the bound views is left to the concrete
   * binding class.
   */
  public abstract void setViewModel(@Nullable RoomStickersViewModel viewModel);

    @androidx.annotation.Nullable
    public RoomStickersViewModel getViewModel() {
        return viewModel;
    }
}
