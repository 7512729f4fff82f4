/*
 * Stores the header views it is handed and the bound view model, leaving the actual binding to a
 * concrete subclass. The subclass finds the views, passes them to the constructor once, and writes
 * the model through setViewModel; getViewModel then reads it back.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

/**
 * View references for the room module's header layout (room_partial_header), plus the
 * PartialHeaderViewModel whose title and subtitle fill it. headerButtonRight is the right-hand
 * text (the subtitle), used by screens as their save/submit action.
 */
public abstract class RoomPartialHeaderBinding extends ViewDataBinding {

  @NonNull
  public final Button headerButtonLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView headerButtonRight;

  @NonNull
  public final Button headerTextLeft;

  @NonNull
  public final ImageView headerButtonRightImg;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final View vHeader;

  /**
   * Stays null until setViewModel stores a model, so getViewModel can return null.
   */
  @Bindable
  protected PartialHeaderViewModel viewModel;

  protected RoomPartialHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button headerButtonLeft, TextView headerText, TextView headerButtonRight,
      Button headerTextLeft, ImageView headerButtonRightImg, RelativeLayout headerLayout,
      View vHeader) {
    // The base binding must be set up first; each view is then stored once in a final field and
    // never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerButtonLeft = headerButtonLeft;
    this.headerText = headerText;
    this.headerButtonRight = headerButtonRight;
    this.headerTextLeft = headerTextLeft;
    this.headerButtonRightImg = headerButtonRightImg;
    this.headerLayout = headerLayout;
    this.vHeader = vHeader;
  }

  /**
   * Accepts null, which is the value getViewModel returns before any model is set.
   */
  public abstract void setViewModel(@Nullable PartialHeaderViewModel viewModel);

  @Nullable
  public PartialHeaderViewModel getViewModel() {
    return viewModel;
  }
}
